/*
 * Requests one page of video health records from UserRepository, keyed by a diagnose id and a user
 * id, and gives the list data to the injected IHealthyRecordVideoContract view. Fields are set by
 * field injection after the empty constructor. The subscription is tied to the view's lifecycle
 * through bindUntilDestroy. On failure the view receives only the requestTimes value from onError.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.base.util.rxjava.UiSubscriber;
import com.velvolor.drgourd.data.entity.Result;
import com.velvolor.drgourd.data.exception.LiveException;
import com.velvolor.drgourd.data.http.bean.BaseListBean;
import com.velvolor.drgourd.data.http.gourdbean.HealthyRecordVideoBean;
import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.IHealthyRecordVideoContract;

import javax.inject.Inject;

public class HealthyRecordVideoImpl implements IHealthyRecordVideoContract.IPresenter {


    @Inject
    IHealthyRecordVideoContract.IView mView;

    @Inject
    UserRepository userRepository;


    @Inject
    public HealthyRecordVideoImpl() {
    }

    @Override
    public void healthyRecordVideo(String userDiagnoseId,String userId,int pageNum, int pageSize) {
        // All four arguments are forwarded unchanged in the same order; this presenter keeps no
        // paging state between calls.
        userRepository.healthyRecordVideoList(userDiagnoseId,userId,pageNum,pageSize)
                .compose(mView.bindUntilDestroy())
                .subscribe(new UiSubscriber<Result<BaseListBean<HealthyRecordVideoBean>>>() {
                    @Override
                    protected void onNext(Result<BaseListBean<HealthyRecordVideoBean>> responseBeanResult, int i) {
                        // getData() is forwarded with no isSuccess or null check, so the view
                        // receives whatever the Result holds.
                        mView.onHealthyRecordVideoSuccess(responseBeanResult.getData());
                    }

                    @Override
                    protected void onError(LiveException e,int arg,int requestTimes) {
                        // The base UiSubscriber handling runs before the view callback; the
                        // exception and arg are not passed on.
                        super.onError(e,arg, requestTimes);
                        mView.onHealthyRecordVideoFail(requestTimes);
                    }
                });
    }
}
