/*
 * Sends a stop-or-delete style operation for a user to UserRepository and tells the injected view
 * whether it worked. The repository and view arrive through field injection after the empty
 * constructor, which must happen before updateStopDelete is called.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.base.util.rxjava.UiSubscriber;
import com.velvolor.drgourd.data.entity.Result;
import com.velvolor.drgourd.data.exception.LiveException;
import com.velvolor.drgourd.data.http.bean.ResponseBean;
import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.IUpdateStopDeleteContract;

import javax.inject.Inject;

public class UpdateStopDeleteImpl implements IUpdateStopDeleteContract.IPresenter {

    @Inject
    UserRepository mUserRepository;

    @Inject
    IUpdateStopDeleteContract.IView mView;

    @Inject
    public UpdateStopDeleteImpl() {

    }

    @Override
    public void updateStopDelete(Long userKey, Integer operate) {
        // On success the view receives the operate value the caller passed in, not anything read
        // from the ResponseBean, which is ignored. On error the base handler runs first, then the
        // view gets the fixed code 1.
        mUserRepository.updateStopDelete(userKey, operate)
                .compose(mView.bindUntilDestroy())
                .subscribe(new UiSubscriber<Result<ResponseBean>>() {
                    @Override
                    protected void onNext(Result<ResponseBean> responseBeanResult, int itemIndex) {
                        mView.onUpdateStopDeleteSuccess(operate);
                    }

                    @Override
                    protected void onError(LiveException e, int itemIndex, int errorCount) {
                        super.onError(e, itemIndex, errorCount);
                        mView.onUpdateStopDeleteFail(1);
                    }
                });
    }


}
