/*
 * Presenter that sends the chosen trial goods id with a JSON body to
 * UserRepository.putTrialGoodsToCmny and tells the injected view whether it worked.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.base.util.rxjava.UiSubscriber;
import com.velvolor.drgourd.data.entity.Result;
import com.velvolor.drgourd.data.exception.LiveDataException;
import com.velvolor.drgourd.data.exception.LiveException;
import com.velvolor.drgourd.data.http.bean.ResponseBean;
import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.ITrialChooseCmnyContract;

import javax.inject.Inject;

public class TrialChooseCmnyImpl implements ITrialChooseCmnyContract.IPresenter {

    @Inject
    ITrialChooseCmnyContract.IView mView;
    @Inject
    UserRepository userRepository;

    @Inject
    public TrialChooseCmnyImpl() {

    }

    @Override
    public void onTrialChooseCmny(String trialGoodsId, String json) {
        // json is passed through as is; the view must be non-null here because bindUntilDestroy is
        // called on it.
        userRepository.putTrialGoodsToCmny(trialGoodsId, json)
                .compose(mView.bindUntilDestroy())
                .subscribe(new UiSubscriber<Result<ResponseBean>>() {
                    @Override
                    protected void onNext(Result<ResponseBean> responseBeanResult, int itemIndex) {
                        // Any Result that arrives here counts as success; its content is not read.
                        mView.onTrialChooseCmnySuccess();
                    }

                    @Override
                    protected void onError(LiveException e, int itemIndex, int errorCount) {
                        super.onError(e, itemIndex, errorCount);
                        // Only a LiveDataException reaches the view, and then only its error code;
                        // any other LiveException gets the base UiSubscriber handling and no fail
                        // callback.
                        if (e instanceof LiveDataException) {
                            LiveDataException liveDataException = (LiveDataException) e;
                            mView.onTrialChooseCmnyFail(liveDataException.getErrorCode());
                        }
                    }
                });
    }
}
