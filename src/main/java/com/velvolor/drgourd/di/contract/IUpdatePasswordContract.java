/*
 * Declares a password change that sends the old password, the new one and its confirmation.
 * Success carries no data; failure carries an int code.
 */
package com.velvolor.drgourd.di.contract;

import com.velvolor.uiframework.mvp.RxMvpView;

public interface IUpdatePasswordContract {

    interface IView extends RxMvpView {
        void onUpdatePwdSuccess();

        void onUpdatePwdFail(int code);
    }

    interface IPresenter {
        void updatePassword(String oldPwd, String password, String confirmPwd);
    }
}
