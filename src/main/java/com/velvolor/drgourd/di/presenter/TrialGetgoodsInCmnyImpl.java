/*
 * Presenter that asks UserRepository for the trial goods of one cmnyId and hands the resulting
 * list, or an error type, to its view. The request is subscribed through the view's
 * bindUntilDestroy transformer and a UiSubscriber. Both injected fields must be set before
 * onTrialGetgoodsInCmny is called.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.base.util.rxjava.UiSubscriber;
import com.velvolor.drgourd.data.entity.Result;
import com.velvolor.drgourd.data.exception.LiveException;
import com.velvolor.drgourd.data.http.gourdbean.TrialListBean;
import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.ITrialGetgoodsInCmnyContract;

import java.util.List;

import javax.inject.Inject;

public class TrialGetgoodsInCmnyImpl implements ITrialGetgoodsInCmnyContract.IPresenter {

    @Inject
    UserRepository userRepository;
    @Inject
    ITrialGetgoodsInCmnyContract.IView mView;

    @Inject
    public TrialGetgoodsInCmnyImpl() {

    }

    @Override
    public void onTrialGetgoodsInCmny(String cmnyId) {
        userRepository.getTrialGoodsInCmny(cmnyId)
                .compose(mView.bindUntilDestroy())
                .subscribe(new UiSubscriber<Result<List<TrialListBean>>>() {
                    @Override
                    protected void onNext(Result<List<TrialListBean>> responseBeanResult, int retryTime) {
                        // The list inside the Result is forwarded whole; no filtering or null
                        // check happens here.
                        mView.onTrialGetgoodsInCmnySuccess(responseBeanResult.getData());
                    }

                    @Override
                    protected void onError(LiveException ex, int retryTime, int type) {
                        // The base handling runs before the view is told the failure type.
                        super.onError(ex, retryTime, type);
                        mView.onTrialGetgoodsInCmnyFail(type);
                    }
                });
    }

}
