/*
 * Presenter that loads one trial good by id from UserRepository and passes the bean, or an error
 * type, to its view. The request is subscribed through the view's bindUntilDestroy transformer and
 * a UiSubscriber. Both injected fields must be set before onTrialGood is called.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.base.util.rxjava.UiSubscriber;
import com.velvolor.drgourd.data.entity.Result;
import com.velvolor.drgourd.data.exception.LiveException;
import com.velvolor.drgourd.data.http.gourdbean.TrialGoodBean;
import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.ITrialGoodContract;

import javax.inject.Inject;

public class TrialGoodImpl implements ITrialGoodContract.IPresenter {
    @Inject
    UserRepository userRepository;
    @Inject
    ITrialGoodContract.IView mView;


    @Inject
    public TrialGoodImpl() {

    }

    @Override
    public void onTrialGood(String id) {
        userRepository.trialGoods(id)
                .compose(mView.bindUntilDestroy())
                .subscribe(new UiSubscriber<Result<TrialGoodBean>>() {
                    @Override
                    protected void onNext(Result<TrialGoodBean> responseBeanResult, int retryTime) {
                        // The bean inside the Result is handed over as is.
                        mView.onTrialGoodSuccess(responseBeanResult.getData());
                    }

                    @Override
                    protected void onError(LiveException ex, int retryTime, int type) {
                        // The base UiSubscriber handling runs first; the view then gets only the
                        // error type.
                        super.onError(ex, retryTime, type);
                        mView.onTrialGoodFail(type);
                    }
                });
    }


}
