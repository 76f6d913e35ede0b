/*
 * Requests one page of phone health records for a user from UserRepository and gives the returned
 * list data to the injected IHealthyRecordPhoneContract view. Both fields come from field
 * injection after the empty constructor. The subscription is bound to the view's lifecycle through
 * bindUntilDestroy. Failures reach the view only as the requestTimes count from onError.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.base.util.rxjava.UiSubscriber;
import com.velvolor.drgourd.data.entity.Result;
import com.velvolor.drgourd.data.exception.LiveException;
import com.velvolor.drgourd.data.http.bean.BaseListBean;
import com.velvolor.drgourd.data.http.gourdbean.HealthyRecordPhoneBean;
import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.IHealthyRecordPhoneContract;

import javax.inject.Inject;

public class HealthyRecordPhoneImpl implements IHealthyRecordPhoneContract.IPresenter {


    @Inject
    IHealthyRecordPhoneContract.IView mView;

    @Inject
    UserRepository userRepository;


    @Inject
    public HealthyRecordPhoneImpl() {
    }

    @Override
    public void healthyRecordPhone(String userId,int pageNum, int pageSize) {
        // userId, pageNum and pageSize go to the repository unchanged; no page state is kept in
        // the presenter between calls.
        userRepository.healthyRecordPhoneList(userId,pageNum, pageSize)
                .compose(mView.bindUntilDestroy())
                .subscribe(new UiSubscriber<Result<BaseListBean<HealthyRecordPhoneBean>>>() {
                    @Override
                    protected void onNext(Result<BaseListBean<HealthyRecordPhoneBean>> responseBeanResult, int i) {
                        // No isSuccess or null check is made, so the view must cope with a null or
                        // unsuccessful payload from getData().
                        mView.onHealthyRecordPhoneSuccess(responseBeanResult.getData());
                    }

                    @Override
                    protected void onError(LiveException e, int arg, int requestTimes) {
                        // The base UiSubscriber error handling runs first; afterwards only
                        // requestTimes is forwarded, and the exception is dropped here.
                        super.onError(e, arg, requestTimes);
                        mView.onHealthyRecordPhoneFail(requestTimes);
                    }
                });
    }
}
