/*
 * Presenter that fetches the current living info from the user repository and reports it to its
 * view. mView and mUserRepository must be injected before getLivingInfo is called, because both
 * are used right away.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.base.util.rxjava.UiSubscriber;
import com.velvolor.drgourd.data.entity.Result;
import com.velvolor.drgourd.data.exception.LiveException;
import com.velvolor.drgourd.data.http.gourdbean.GetLivingInfoBean;
import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.ILiveGetInfoContract;

import javax.inject.Inject;

public class LiveGetInfoImpl implements ILiveGetInfoContract.IPresenter {
    @Inject
    ILiveGetInfoContract.IView mView;

    @Inject
    UserRepository mUserRepository;

    @Inject
    public LiveGetInfoImpl() {
    }

    @Override
    public void getLivingInfo() {
        mUserRepository.getLivingInfo()
                .compose(mView.bindUntilDestroy())
                .subscribe(new UiSubscriber<Result<GetLivingInfoBean>>() {

                    @Override
                    protected void onNext(Result<GetLivingInfoBean> data, int count) {
                        if (mView != null) {
                            // Every delivered result goes to the success callback with its
                            // payload, and the result's success flag is not checked here.
                            mView.onGetLivingInfoSucess(data.getData());
                        }
                    }

                    @Override
                    protected void onError(LiveException exception, int count, int what) {
                        super.onError(exception, count, what);
                        if (mView != null) {
                            // The view gets the integer what code from the error callback, not a
                            // message.
                            mView.onGetLivingInfoFail(what);
                        }
                    }
                });
    }
}
