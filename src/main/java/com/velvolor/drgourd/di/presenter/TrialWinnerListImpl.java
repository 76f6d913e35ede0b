/*
 * Presenter that loads the trial winner list from UserRepository for a goods id, a current value
 * and a size. It passes the result or an error type to its view. The request is subscribed through
 * the view's bindUntilDestroy transformer and a UiSubscriber. Both injected fields must be set
 * before onTrialWinnerList is called.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.base.util.rxjava.UiSubscriber;
import com.velvolor.drgourd.data.entity.Result;
import com.velvolor.drgourd.data.exception.LiveException;
import com.velvolor.drgourd.data.http.bean.BaseListBean;
import com.velvolor.drgourd.data.http.gourdbean.TrialWinnerBean;
import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.ITrialWinnerListContract;

import javax.inject.Inject;

public class TrialWinnerListImpl implements ITrialWinnerListContract.IPresenter {

    @Inject
    UserRepository userRepository;
    @Inject
    ITrialWinnerListContract.IView mView;

    @Inject
    public TrialWinnerListImpl() {

    }
    // 获取试用品获奖人员列表
    @Override
    public void onTrialWinnerList(int current, int size, String goodsId) {
        // The arguments are passed through as given: onTrialWinnerList(2, 10, "g1") calls
        // getTrialWinnerList(2, 10, "g1"), with no range check here.
        userRepository.getTrialWinnerList(current, size, goodsId)
                .compose(mView.bindUntilDestroy())
                .subscribe(new UiSubscriber<Result<BaseListBean<TrialWinnerBean>>>() {
                    @Override
                    protected void onNext(Result<BaseListBean<TrialWinnerBean>> responseBeanResult, int retryTime) {
                        // The whole BaseListBean is forwarded, unlike the feedback list presenter,
                        // which passes on only its records.
                        mView.onTrialWinnerListSuccess(responseBeanResult.getData());
                    }

                    @Override
                    protected void onError(LiveException ex, int retryTime, int type) {
                        // The base UiSubscriber handling runs first; the view then gets only the
                        // error type.
                        super.onError(ex, retryTime, type);
                        mView.onTrialWinnerListFail(type);
                    }
                });
    }

}
