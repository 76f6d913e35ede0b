/*
 * Submits a new password. setPassword sends the mobile number, both password entries and the
 * verification code to UserRepository, passes the stream through the view's bindUntilDestroy
 * transformer, and reports success or failure to the view.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.base.util.rxjava.UiSubscriber;
import com.velvolor.drgourd.data.entity.Result;
import com.velvolor.drgourd.data.exception.LiveException;
import com.velvolor.drgourd.data.http.bean.ResponseBean;
import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.ISetPasswordContract;

import javax.inject.Inject;

/**
 * 设置密码页面逻辑
 */
public class SetPasswordPresenterImpl implements ISetPasswordContract.IPresenter {

    @Inject
    UserRepository mUserRepository;

    @Inject
    ISetPasswordContract.IView mView;

    @Inject
    public SetPasswordPresenterImpl() {
    }

    @Override
    public void setPassword(String mobileNumber, String password, String confirmPwd, String verifyCode) {
        // Both password fields are forwarded as given, and this class does not check that they
        // match.
        mUserRepository.setPassword(mobileNumber, password, confirmPwd, verifyCode)
                .compose(mView.bindUntilDestroy())
                .subscribe(new UiSubscriber<Result<ResponseBean>>() {
                    @Override
                    protected void onNext(Result<ResponseBean> responseBeanResult, int itemIndex) {
                        // The view hears of success only when the result's success flag is set;
                        // otherwise onNext makes no callback.
                        if (responseBeanResult.isSuccess()) {
                            mView.onSetPasswordSuccess();
                        }
                    }

                    @Override
                    protected void onError(LiveException e, int itemIndex, int errorCount) {
                        super.onError(e, itemIndex, errorCount);
                        // The failure callback receives the errorCount that UiSubscriber passes to
                        // onError, not the exception or its message.
                        mView.onSetPasswordFail(errorCount);
                    }
                });
    }
}
