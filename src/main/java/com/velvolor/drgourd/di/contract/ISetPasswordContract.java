/*
 * Declares a password-setting request that sends a mobile number, the new password, its
 * confirmation and a verification code. Failure reaches the view only as an int code.
 */
package com.velvolor.drgourd.di.contract;

import com.velvolor.uiframework.mvp.RxMvpView;

public interface ISetPasswordContract {
    interface IView extends RxMvpView {
        void onSetPasswordSuccess();

        void onSetPasswordFail(int code);
    }

    interface IPresenter {
        void setPassword(String mobileNumber, String password, String confirmPwd, String verifyCode);
    }
}
