/*
 * Presenter for a consultation-service detail screen: each public method sends one request through
 * UserRepository, applies the view's bindUntilDestroy() transformer, and routes the outcome to a
 * matching success or fail callback on the injected view. The repository and view are
 * field-injected, so both are null until the members injector has run, and each method needs them
 * set before it is called. The five actions that return details count as successful only when
 * Result.isSuccess() is true and the data is non-null, while cancelConsultationService checks
 * isSuccess() alone. Failure text is the server or exception message when non-empty, otherwise a
 * fixed fallback string for that action.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.base.util.StringUtils;
import com.velvolor.drgourd.base.util.rxjava.UiSubscriber;
import com.velvolor.drgourd.data.entity.Result;
import com.velvolor.drgourd.data.exception.LiveException;
import com.velvolor.drgourd.data.http.bean.ResponseBean;
import com.velvolor.drgourd.data.http.gourdbean.ConsultationDetailsBean;
import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.IConsultationServiceDetailsContract;

import javax.inject.Inject;

public class ConsultationServiceDetailsImpl implements IConsultationServiceDetailsContract.IPresenter {

    /**
     * Source of every request below; assigned by the members injector, not by the constructor.
     */
    @Inject
    UserRepository mUserRepository;

    /**
     * Receives all results; its bindUntilDestroy() is also called synchronously while each request
     * is built, so it must be set before any method runs.
     */
    @Inject
    IConsultationServiceDetailsContract.IView mView;

    @Inject
    public ConsultationServiceDetailsImpl() {
    }

    /**
     * Loads one service's details by id. Example: a Result with isSuccess() true but null data
     * goes to getConsultationServiceDetailsFail, carrying the server message, or the fallback text
     * when that message is empty.
     */
    @Override
    public void getConsultationServiceDetails(long id) {

        mUserRepository.getConsultationServiceDetails(id).compose(mView.bindUntilDestroy()).subscribe(new UiSubscriber<Result<ConsultationDetailsBean>>() {
            @Override
            protected void onNext(Result<ConsultationDetailsBean> consultationBeanResult, int nextCount) {

                if (mView != null) {

                    if (consultationBeanResult.isSuccess() && consultationBeanResult.getData() != null) {

                        mView.getConsultationServiceDetailsSuccess(consultationBeanResult.getData());
                    } else {

                        mView.getConsultationServiceDetailsFail(StringUtils.isEmpty(consultationBeanResult.getMessage())?"获取服务详情失败,请重试":consultationBeanResult.getMessage());
                    }
                }
            }

            @Override
            protected void onError(LiveException e, int errorCount, int continueCount) {
                // The base subscriber's onError runs first, then the view is told; the message
                // falls back to the fixed text when the exception carries none.
                super.onError(e, errorCount, continueCount);
                if (mView != null) {

                    mView.getConsultationServiceDetailsFail(StringUtils.isEmpty(e.getMessage())?"获取服务详情失败,请重试":e.getMessage());
                }
            }
        });

    }

    /**
     * Ends the call for id and sends doctorAdvice with the request; on success the returned
     * details go to endCallingSuccess.
     */
    @Override
    public void endCalling(long id,String doctorAdvice) {

        mUserRepository.endCalling(id,doctorAdvice).compose(mView.bindUntilDestroy()).subscribe(new UiSubscriber<Result<ConsultationDetailsBean>>() {
            @Override
            protected void onNext(Result<ConsultationDetailsBean> result, int nextCount) {

                if(mView != null){

                    if(result.isSuccess() && result.getData() != null){

                        mView.endCallingSuccess(result.getData());
                    }else{

                        mView.endCallingFail(StringUtils.isEmpty(result.getMessage())?"结束失败,请重试":result.getMessage());
                    }
                }
            }

            @Override
            protected void onError(LiveException e, int errorCount, int continueCount) {
                super.onError(e, errorCount, continueCount);

                if(mView != null){

                    mView.endCallingFail(StringUtils.isEmpty(e.getMessage())?"结束失败,请重试":e.getMessage());
                }
            }
        });
    }

    /**
     * Refuses the call for id, with the same success and failure routing as the other
     * detail-returning actions and its own fallback text.
     */
    @Override
    public void refuseCalling(long id) {
        mUserRepository.refuseCalling(id).compose(mView.bindUntilDestroy()).subscribe(new UiSubscriber<Result<ConsultationDetailsBean>>() {
            @Override
            protected void onNext(Result<ConsultationDetailsBean> result, int nextCount) {

                if(mView != null){

                    if(result.isSuccess() && result.getData() != null){

                        mView.refuseCallingSuccess(result.getData());
                    }else{

                        mView.refuseCallingFail(StringUtils.isEmpty(result.getMessage())?"拒绝失败,请重试":result.getMessage());
                    }
                }

            }

            @Override
            protected void onError(LiveException e, int errorCount, int continueCount) {
                super.onError(e, errorCount, continueCount);

                if(mView != null){

                    mView.refuseCallingFail(StringUtils.isEmpty(e.getMessage())?"拒绝失败,请重试":e.getMessage());
                }
            }
        });
    }

    /**
     * Only id and nextId are sent to the repository; position is held by the anonymous subscriber
     * and passed back to callingSuccess together with the returned details.
     */
    @Override
    public void calling(long id,int position,String nextId) {

        mUserRepository.calling(id,nextId).compose(mView.bindUntilDestroy()).subscribe(new UiSubscriber<Result<ConsultationDetailsBean>>() {
            @Override
            protected void onNext(Result<ConsultationDetailsBean> result, int nextCount) {

                if(mView != null){

                    if(result.isSuccess() && result.getData() != null){

                        mView.callingSuccess(result.getData(),position);
                    }else{

                        mView.callingFail(StringUtils.isEmpty(result.getMessage())?"叫号失败,请重试":result.getMessage());
                    }
                }
            }

            @Override
            protected void onError(LiveException e, int errorCount, int continueCount) {
                super.onError(e, errorCount, continueCount);

                if(mView != null){

                    mView.callingFail(StringUtils.isEmpty(e.getMessage())?"叫号失败,请重试":e.getMessage());
                }
            }
        });

    }

    /**
     * Sends passCalling for id and reports either the returned details or a failure message, using
     * the same checks as the other actions.
     */
    @Override
    public void passCalling(long id) {

        mUserRepository.passCalling(id).compose(mView.bindUntilDestroy()).subscribe(new UiSubscriber<Result<ConsultationDetailsBean>>() {
            @Override
            protected void onNext(Result<ConsultationDetailsBean> result, int nextCount) {

                if(mView != null){

                    if(result.isSuccess() && result.getData() != null){

                        mView.passCallingSuccess(result.getData());
                    }else{

                        mView.passCallingFail(StringUtils.isEmpty(result.getMessage())?"过号失败,请重试":result.getMessage());
                    }
                }
            }

            @Override
            protected void onError(LiveException e, int errorCount, int continueCount) {
                super.onError(e, errorCount, continueCount);

                if(mView != null){

                    mView.passCallingFail(StringUtils.isEmpty(e.getMessage())?"过号失败,请重试":e.getMessage());
                }
            }
        });

    }

    /**
     * Unlike the other actions, no response body reaches the view: success needs only isSuccess(),
     * and cancelConsultationServiceSuccess takes no arguments. status is forwarded unchanged to
     * the repository.
     */
    @Override
    public void cancelConsultationService(long id,int status) {

        mUserRepository.cancelConsultationService(id,status).compose(mView.bindUntilDestroy()).subscribe(new UiSubscriber<Result<ResponseBean>>() {
            @Override
            protected void onNext(Result<ResponseBean> result, int nextCount) {

                if(mView != null){

                    if(result.isSuccess()){

                        mView.cancelConsultationServiceSuccess();
                    }else{

                        mView.cancelConsultationServiceFail(StringUtils.isEmpty(result.getMessage())?"结束服务失败,请重试":result.getMessage());
                    }
                }
            }

            @Override
            protected void onError(LiveException e, int errorCount, int continueCount) {
                super.onError(e, errorCount, continueCount);

                if(mView != null){

                    mView.cancelConsultationServiceFail(StringUtils.isEmpty(e.getMessage())?"结束服务失败,请重试":e.getMessage());
                }
            }
        });

    }

}
