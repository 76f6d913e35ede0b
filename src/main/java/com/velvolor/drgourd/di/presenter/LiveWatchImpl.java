/*
 * Presenter that asks UserRepository for the data of one live item by cid and reports it to the
 * injected view. The stream is bound with the view's bindUntilDestroy transformer. onNext forwards
 * result.getData() to onLiveWatchSuccess. onError runs UiSubscriber's base handling before passing
 * the error count to onLiveWatchFail.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.base.util.rxjava.UiSubscriber;
import com.velvolor.drgourd.data.entity.Result;
import com.velvolor.drgourd.data.exception.LiveException;
import com.velvolor.drgourd.data.http.gourdbean.LiveWatchBean;
import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.ILiveWatchContract;

import javax.inject.Inject;

public class LiveWatchImpl implements ILiveWatchContract.IPresenter {

    @Inject
    ILiveWatchContract.IView mView;

    @Inject
    UserRepository mUserRepository;

    @Inject
    public LiveWatchImpl() {
    }

    @Override
    public void liveWatch(String cid) {
        // mView is dereferenced here before any null check, so injection must have run before
        // liveWatch is called.
        mUserRepository.liveWatch(cid)
                .compose(mView.bindUntilDestroy())
                .subscribe(new UiSubscriber<Result<LiveWatchBean>>() {
                    @Override
                    protected void onNext(Result<LiveWatchBean> result, int itemIndex) {
                        if (mView != null) {
                            mView.onLiveWatchSuccess(result.getData());
                        }
                    }

                    @Override
                    protected void onError(LiveException e, int itemIndex, int errorCount) {
                        super.onError(e, itemIndex, errorCount);
                        if (mView != null) {
                            mView.onLiveWatchFail(errorCount);
                        }
                    }
                });
    }

}
