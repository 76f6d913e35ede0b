/*
 * Loads one page of health record detail entries for an order from UserRepository and hands the
 * list data to the injected IHealthyRecordDetailContract view. The view and repository are set by
 * field injection after the empty constructor, and the request is tied to the view's lifecycle
 * through bindUntilDestroy. On failure the view receives only the requestTimes value passed to
 * onError, never the exception itself.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.base.util.rxjava.UiSubscriber;
import com.velvolor.drgourd.data.entity.Result;
import com.velvolor.drgourd.data.exception.LiveException;
import com.velvolor.drgourd.data.http.bean.BaseListBean;
import com.velvolor.drgourd.data.http.gourdbean.HealthyRecordDetailBean;
import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.IHealthyRecordDetailContract;

import javax.inject.Inject;

public class HealthyRecordDetailImpl implements IHealthyRecordDetailContract.IPresenter {


    @Inject
    IHealthyRecordDetailContract.IView mView;

    @Inject
    UserRepository userRepository;


    @Inject
    public HealthyRecordDetailImpl() {
    }

    @Override
    public void healthyRecordDetail(String orderId, int pageNum, int pageSize, boolean loadMore) {
        // orderId, pageNum, pageSize and loadMore are passed to the repository unchanged; this
        // method keeps no paging state of its own.
        userRepository.healthyRecordServiceList(orderId,pageNum, pageSize,loadMore)
                .compose(mView.bindUntilDestroy())
                .subscribe(new UiSubscriber<Result<BaseListBean<HealthyRecordDetailBean>>>() {
                    @Override
                    protected void onNext(Result<BaseListBean<HealthyRecordDetailBean>> responseBeanResult, int i) {
                        // getData() is forwarded as is, with no isSuccess or mView check, so the
                        // view receives whatever the Result holds, including null.
                        mView.onHealthyRecordDetailSuccess(responseBeanResult.getData());
                    }

                    @Override
                    protected void onError(LiveException e, int arg, int requestTimes) {
                        // The base UiSubscriber handling runs before the view is told, keeping its
                        // error behaviour ahead of the screen update.
                        super.onError(e, arg, requestTimes);
                        // The exception and the arg value are not passed on; requestTimes is the
                        // only detail the view gets.
                        mView.onHealthyRecordDetailFail(requestTimes);
                    }
                });
    }
}
