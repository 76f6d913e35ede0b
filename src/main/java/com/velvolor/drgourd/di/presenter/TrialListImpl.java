/*
 * Presenter that loads the trial list for one goodsTypeId from UserRepository and hands the list,
 * or an error type, to its view. The request is subscribed through the view's bindUntilDestroy
 * transformer and a UiSubscriber. Both injected fields must be set before onTrialList is called.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.base.util.rxjava.UiSubscriber;
import com.velvolor.drgourd.data.entity.Result;
import com.velvolor.drgourd.data.exception.LiveException;
import com.velvolor.drgourd.data.http.gourdbean.TrialListBean;
import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.ITrialListContract;

import java.util.List;

import javax.inject.Inject;

public class TrialListImpl implements ITrialListContract.IPresenter {

    @Inject
    UserRepository userRepository;
    @Inject
    ITrialListContract.IView mView;

    @Inject
    public TrialListImpl() {

    }

    @Override
    public void onTrialList(String goodsTypeId) {

        // goodsTypeId goes to the repository unchanged; an empty or null id is not checked here.
        userRepository.getTrialList(goodsTypeId)
                .compose(mView.bindUntilDestroy())
                .subscribe(new UiSubscriber<Result<List<TrialListBean>>>() {
                    @Override
                    protected void onNext(Result<List<TrialListBean>> responseBeanResult, int retryTime) {
                        mView.onTrialListSuccess(responseBeanResult.getData());
                    }

                    @Override
                    protected void onError(LiveException ex, int retryTime, int type) {
                        // The base handling runs before the view is told the failure type.
                        super.onError(ex, retryTime, type);
                        mView.onTrialListFail(type);
                    }
                });
    }

}
