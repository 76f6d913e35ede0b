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
         * type is a boxed Integer and may be null; the other three arguments are Strings.
         */
        void login(String typeToke, String mobile,String code,Integer type);

    }
}
