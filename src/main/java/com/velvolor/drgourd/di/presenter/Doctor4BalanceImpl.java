/*
 * Fetches a balance record for the doctor from the user repository and reports it to the injected
 * view. The stream goes through the view's bindUntilDestroy transformer, then a UiSubscriber sends
 * a delivered result to onDoctor4BalanceSuccess and an error to onDoctor4BalanceFail.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.base.util.rxjava.UiSubscriber;
import com.velvolor.drgourd.data.entity.Result;
import com.velvolor.drgourd.data.exception.LiveException;
import com.velvolor.drgourd.data.http.gourdbean.Doctor4BalanceBean;
import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.IDoctor4BalanceContract;

import javax.inject.Inject;

public class Doctor4BalanceImpl implements IDoctor4BalanceContract.IPresenter {

    @Inject
    UserRepository mUserRepository;
    @Inject
    IDoctor4BalanceContract.IView mView;

    @Inject
    public Doctor4BalanceImpl() {

    }

    @Override
    public void getDoctor4Balancer() {
        mUserRepository.getDoctor4Balancer()
                .compose(mView.<Result<Doctor4BalanceBean>>bindUntilDestroy())
                .subscribe(new UiSubscriber<Result<Doctor4BalanceBean>>() {
                    @Override
                    protected void onNext(Result<Doctor4BalanceBean> result, int responseCode) {
                        // The view receives whatever getData returns, regardless of the result's
                        // success flag, and mView is not null-checked here.
                        mView.onDoctor4BalanceSuccess(result.getData());
                    }

                    @Override
                    protected void onError(LiveException le, int errorCode, int responseCode) {
                        // The base error handling runs before the view receives the numeric error
                        // code.
                        super.onError(le, errorCode, responseCode);
                        mView.onDoctor4BalanceFail(errorCode);
                    }
                });
    }
}
