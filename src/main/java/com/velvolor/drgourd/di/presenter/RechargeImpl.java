/*
 * Presenter that starts a recharge through the injected UserRepository and reports the payment
 * result, or a failure, to the injected view. RechargeImpl_MembersInjector fills both fields after
 * construction, and the request is bound to the view's lifecycle before subscribing.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.base.util.rxjava.UiSubscriber;
import com.velvolor.drgourd.data.entity.Result;
import com.velvolor.drgourd.data.exception.LiveException;
import com.velvolor.drgourd.data.http.gourdbean.RechargeBean;
import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.IRechargeContract;

import javax.inject.Inject;

public class RechargeImpl implements IRechargeContract.IPresenter {

    @Inject
    IRechargeContract.IView mView;

    @Inject
    UserRepository mUserRepository;

    @Inject
    public RechargeImpl() {
    }

    @Override
    public void recharge(String payCode, int pay) {
        // payCode and pay go to the repository unchanged. compose dereferences mView, so the view
        // must already be injected.
        mUserRepository.recharge(payCode, pay).compose(mView.<Result<RechargeBean>>bindUntilDestroy())
                .subscribe(new UiSubscriber<Result<RechargeBean>>() {
                    @Override
                    protected void onNext(Result<RechargeBean> beanResult, int requestType) {
                        mView.onRechargeSuccess(beanResult.getData());
                    }

                    @Override
                    protected void onError(LiveException e, int requestType, int errorCode) {
                        super.onError(e, requestType, errorCode);
                        // After the superclass handler runs, the view receives the first int the
                        // subscriber was given, not a constant and not errorCode.
                        mView.onRechargeFail(requestType);
                    }
                });
    }
}
