/*
 * Creates a consultation service entry for the injected view. The six inputs go to UserRepository
 * unchanged, and the single outcome becomes either addConsultationServiceSuccess with the returned
 * ConsultationServiceBean or addConsultationServiceFail with a message. Both fields are set by
 * member injection after construction, so the presenter must be injected before use.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.base.util.StringUtils;
import com.velvolor.drgourd.base.util.rxjava.UiSubscriber;
import com.velvolor.drgourd.data.entity.Result;
import com.velvolor.drgourd.data.exception.LiveException;
import com.velvolor.drgourd.data.http.gourdbean.ConsultationServiceBean;
import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.IAddConsultationServiceContract;

import javax.inject.Inject;

public class AddConsultationServiceImpl implements IAddConsultationServiceContract.IPresenter {

    @Inject
    UserRepository mUserRepository;
    @Inject
    IAddConsultationServiceContract.IView mView;

    @Inject
    public AddConsultationServiceImpl() {

    }

    @Override
    public void addConsultationService(String consultationDate, String startTime, String endTime, int referralsFree, String priceString, String orderLimitString) {
        // The price and order limit stay strings and referralsFree stays an int, exactly as
        // received; no parsing or validation is done here.
        mUserRepository.addConsultationService(consultationDate, startTime, endTime, referralsFree, priceString, orderLimitString)
                .compose(mView.<Result<ConsultationServiceBean>>bindUntilDestroy())
                .subscribe(
                        new UiSubscriber<Result<ConsultationServiceBean>>() {
                            @Override
                            protected void onNext(Result<ConsultationServiceBean> result, int caseTypeId) {
                                if (mView != null) {
                                    // A Result whose isSuccess() is false still arrives in onNext,
                                    // so the server's refusal is handled here, not in onError.
                                    if (result.isSuccess()) {
                                        mView.addConsultationServiceSuccess(result.getData());
                                    } else {
                                        mView.addConsultationServiceFail(StringUtils.isEmpty(result.getMessage()) ? "新增咨询服务失败,请重试" : result.getMessage());
                                    }

                                }
                            }

                            @Override
                            protected void onError(LiveException error, int caseTypeId, int serverCode) {
                                // super.onError runs first. The view then gets the exception's
                                // message, or the fixed fallback text if StringUtils.isEmpty deems
                                // that message empty.
                                super.onError(error, caseTypeId, serverCode);
                                if (mView != null) {
                                    mView.addConsultationServiceFail(StringUtils.isEmpty(error.getMessage()) ? "新增咨询服务失败,请重试" : error.getMessage());
                                }
                            }
                        }
                );
    }
}
