package com.velvolor.drgourd.di.contract;

import com.velvolor.uiframework.mvp.RxMvpView;

public interface IPhoneUpdateContract {

    interface IView extends RxMvpView {
        void onPhoneUpdateSuccess();

        void onPhoneUpdateFail(int msg);


    }

    interface IPresenter {


        /**
         * phone comes before captcha, and both are Strings, so a swapped call still compiles.
         */
        void phoneUpdate(String phone, String captcha);

    }
}
