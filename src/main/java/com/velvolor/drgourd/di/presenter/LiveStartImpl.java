/*
 * Presenter that asks the user repository to start a live session and reports the result to its
 * view. Both fields come from injection, which must be complete before liveStart runs.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.base.util.rxjava.UiSubscriber;
import com.velvolor.drgourd.data.entity.Result;
import com.velvolor.drgourd.data.exception.LiveException;
import com.velvolor.drgourd.data.http.gourdbean.LiveStartBean;
import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.ILiveStartContract;

import javax.inject.Inject;

public class LiveStartImpl implements ILiveStartContract.IPresenter {
    @Inject
    ILiveStartContract.IView mView;

    @Inject
    UserRepository mUserRepository;

    @Inject
    public LiveStartImpl() {
    }

    @Override
    public void liveStart(String title, String cover, String cmnyId) {
        // title, cover and cmnyId go to the repository unchanged and in the same order.
        mUserRepository.liveStart(title, cover, cmnyId)
                .compose(mView.bindUntilDestroy())
                .subscribe(new UiSubscriber<Result<LiveStartBean>>() {

                    @Override
                    protected void onNext(Result<LiveStartBean> data, int count) {
                        if (mView != null) {
                            // Each delivered result's payload goes to onLiveStartSuccess without a
                            // check of the success flag.
                            mView.onLiveStartSuccess(data.getData());
                        }
                    }

                    @Override
                    protected void onError(LiveException exception, int count, int what) {
                        super.onError(exception, count, what);
                        if (mView != null) {
                            // Failures report only the integer what code to the view.
                            mView.onLiveStartFail(what);
                        }
                    }
                });
    }
}
