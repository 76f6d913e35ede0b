/*
 * Presenter that loads consultation data for a numeric id from UserRepository and hands it to the
 * injected view. Both fields must be injected before getConsultationData runs. A result counts as
 * success only when isSuccess is true and the data is non-null. Every other reply, and every
 * error, reaches getConsultationDataFail with a message.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.base.util.StringUtils;
import com.velvolor.drgourd.base.util.rxjava.UiSubscriber;
import com.velvolor.drgourd.data.entity.Result;
import com.velvolor.drgourd.data.exception.LiveException;
import com.velvolor.drgourd.data.http.gourdbean.ConsultationDataBean;
import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.IConsultationDataContract;

import javax.inject.Inject;

public class ConsultationDataImpl implements IConsultationDataContract.IPresenter{
    @Inject IConsultationDataContract.IView mView;
    @Inject UserRepository mUserRepository;

    @Inject
    public ConsultationDataImpl(){}

    @Override
    public void getConsultationData(long id) {
        // The long id is passed to the repository unchanged. The transformer from
        // mView.bindUntilDestroy() is composed in before subscribing, so mView must already be
        // injected here.
        mUserRepository.getConsultationData(id).compose(mView.bindUntilDestroy())
                .subscribe(new UiSubscriber<Result<ConsultationDataBean>>(){

                    @Override
                    protected void onNext(Result<ConsultationDataBean> consultationDataBeanResult, int subId) {
                        if (mView != null) {
                            // For example, isSuccess true with getData null is reported as a
                            // failure, never as a success carrying null.
                            if (consultationDataBeanResult.isSuccess() && consultationDataBeanResult.getData() != null){
                                mView.getConsultationDataSuccess(consultationDataBeanResult.getData());
                            } else {
                                // The server message is used when StringUtils.isEmpty says it is
                                // not empty; otherwise fixed fallback text is shown.
                                mView.getConsultationDataFail(StringUtils.isEmpty(consultationDataBeanResult.getMessage())? "获取详情失败,请下拉重试" : consultationDataBeanResult.getMessage());
                            }
                        }
                    }

                    @Override
                    protected void onError(LiveException e, int subId, int retryTime) {
                        // The parent's handling runs first. The view then gets the exception
                        // message, or the same fallback text when that message is empty.
                        super.onError(e, subId, retryTime);
                        if (mView != null) {
                            mView.getConsultationDataFail(StringUtils.isEmpty(e.getMessage())? "获取详情失败,请下拉重试" : e.getMessage());

                        }
                    }
                });
    }
}
