package com.velvolor.drgourd.di.contract;

import com.velvolor.drgourd.data.http.gourdbean.UserInfoBean;
import com.velvolor.uiframework.mvp.RxMvpView;

public interface ILoginContract {

    interface IView extends RxMvpView {
        void onLoginSuccess(UserInfoBean user);

        void onLoginFail(int msg);


    }

    interface IPresenter {


        /**
         * loginType is a boxed Integer and may be null; the other three arguments are Strings.
         */
        void login(String mobileNumber, String password,String verifyCode,Integer loginType);

    }
}
