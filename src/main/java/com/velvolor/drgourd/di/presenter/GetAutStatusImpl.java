/*
 * Presenter that requests a status string from the user repository and passes the result, or the
 * failure message, to the injected view. Its fields are set by field injection after construction,
 * and that must happen before getAutStatus is called.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.base.util.rxjava.UiSubscriber;
import com.velvolor.drgourd.data.entity.Result;
import com.velvolor.drgourd.data.exception.LiveException;
import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.IGetAutStatusContract;

import javax.inject.Inject;

public class GetAutStatusImpl implements IGetAutStatusContract.IPresenter {

    @Inject
    UserRepository userRepository;
    @Inject
    IGetAutStatusContract.IView mView;

    @Inject
    public GetAutStatusImpl() {
    }

    @Override
    public void getAutStatus() {
        userRepository.getAutStatus().compose(mView.bindUntilDestroy())
                .subscribe(new UiSubscriber<Result<String>>() {
                    @Override
                    protected void onNext(Result<String> responseBeanResult, int showCode) {
                        // The view receives the raw String payload. The Result's success flag is
                        // not consulted, so a delivered Result always counts as success.
                        mView.getAutStatusSuccess(responseBeanResult.getData());
                    }

                    @Override
                    protected void onError(LiveException e, int showCode, int errorCode) {
                        // Base error handling runs before the view is told. Only the message
                        // reaches the view, and the error codes are not passed on.
                        super.onError(e, showCode, errorCode);
                        mView.getAutStatusFail(e.getMessage());
                    }
                });
    }
}
