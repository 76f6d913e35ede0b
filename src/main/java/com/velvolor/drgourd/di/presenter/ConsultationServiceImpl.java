/*
 * Presenter for a consultation-service list screen: it loads pages of services and performs
 * per-item cancel and promotion changes, each as one UserRepository request whose result goes to a
 * success or fail callback on the injected view. Both fields are field-injected and must be set
 * before any method runs, because mView.bindUntilDestroy() is called while each request is built.
 * Values the view needs in order to update its list, such as calendarType, position, id and
 * status, are captured by the anonymous subscribers and echoed back on success instead of being
 * read from the response.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.base.util.StringUtils;
import com.velvolor.drgourd.base.util.rxjava.UiSubscriber;
import com.velvolor.drgourd.data.entity.Result;
import com.velvolor.drgourd.data.exception.LiveException;
import com.velvolor.drgourd.data.http.bean.ResponseBean;
import com.velvolor.drgourd.data.http.gourdbean.ConsultationBean;
import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.IConsultationServiceContract;

import javax.inject.Inject;

public class ConsultationServiceImpl implements IConsultationServiceContract.IPresenter {

    @Inject
    UserRepository mUserRepository;

    @Inject
    IConsultationServiceContract.IView mView;

    @Inject
    public ConsultationServiceImpl() {

    }

    /**
     * startDate, calendarType, currentPage and pageSize go straight to the repository; success
     * needs isSuccess() and non-null data, and calendarType is returned to the view alongside the
     * page.
     */
    @Override
    public void getConsultationServiceList(String startDate, int calendarType, int currentPage, int pageSize) {

        mUserRepository.getConsultationServiceList(startDate,calendarType,currentPage,pageSize).compose(mView.bindUntilDestroy()).subscribe(new UiSubscriber<Result<ConsultationBean>>() {
            @Override
            protected void onNext(Result<ConsultationBean> consultationBeanResult, int nextCount) {
                if(mView != null){

                    if(consultationBeanResult.isSuccess() && consultationBeanResult.getData() != null){

                        mView.getConsultationServiceListSuccess(calendarType,consultationBeanResult.getData());
                    }else{

                        mView.getConsultationServiceListFail(StringUtils.isEmpty(consultationBeanResult.getMessage())?"获取服务列表失败,请重试":consultationBeanResult.getMessage());
                    }
                }
            }

            @Override
            protected void onError(LiveException e, int errorCount, int continueCount) {
                // The base handling runs before the view hears of the error.
                super.onError(e, errorCount, continueCount);
                if(mView != null){

                    mView.getConsultationServiceListFail(StringUtils.isEmpty(e.getMessage())?"获取服务列表失败,请重试":e.getMessage());
                }
            }
        });


    }

    /**
     * position is used only on the callback side: the view receives it on success, while the
     * repository sees just id and status.
     */
    @Override
    public void cancelConsultationService(long id, int status, int position) {

        mUserRepository.cancelConsultationService(id,status).compose(mView.bindUntilDestroy()).subscribe(new UiSubscriber<Result<ResponseBean>>() {
            @Override
            protected void onNext(Result<ResponseBean> result, int nextCount) {

                if(mView != null){

                    if(result.isSuccess()){

                        mView.cancelConsultationServiceSuccess(position);
                    }else{

                        mView.cancelConsultationServiceFail(StringUtils.isEmpty(result.getMessage())?"取消服务失败,请重试":result.getMessage());
                    }
                }
            }

            @Override
            protected void onError(LiveException e, int errorCount, int continueCount) {
                super.onError(e, errorCount, continueCount);

                if(mView != null){

                    mView.cancelConsultationServiceFail(StringUtils.isEmpty(e.getMessage())?"取消服务失败,请重试":e.getMessage());
                }
            }
        });

    }

    /**
     * The fallback message depends on status: 0 selects the cancel-recommendation text and any
     * other value selects the set-recommendation text. Example: with status 1 and an empty server
     * message the set text is reported, while a non-empty message is used whatever the status.
     */
    @Override
    public void setDiagnosePromotion(long id, int status) {

        mUserRepository.setDiagnosePromotion(id,status).compose(mView.bindUntilDestroy()).subscribe(new UiSubscriber<Result<ResponseBean>>() {
            @Override
            protected void onNext(Result<ResponseBean> result, int nextCount) {

                if(mView != null){

                    if(result.isSuccess()){

                        mView.setDiagnosePromotionSuccess(id,status);
                    }else{

                        mView.setDiagnosePromotionFail(StringUtils.isEmpty(result.getMessage())?(status==0?"取消推荐失败,请重试":"设置推荐失败,请重试"):result.getMessage());
                    }
                }
            }

            @Override
            protected void onError(LiveException e, int errorCount, int continueCount) {
                super.onError(e, errorCount, continueCount);

                if(mView != null){

                    mView.setDiagnosePromotionFail(StringUtils.isEmpty(e.getMessage())?(status==0?"取消推荐失败,请重试":"设置推荐失败,请重试"):e.getMessage());
                }
            }
        });
    }
}
