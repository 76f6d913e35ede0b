/*
 * Declares a request that sends a verification code to a phone number for a given type. Success
 * returns a data string.
 */
package com.velvolor.drgourd.di.contract;

import com.velvolor.uiframework.mvp.RxMvpView;

public interface ISendCodeContract {
    interface IView extends RxMvpView {
        void onSendVeriCodeSuccess(String data);

        /**
         * Unlike most fail callbacks in these contracts, this one carries both an int code and a
         * message.
         */
        void onSendVeriCodeFail(int code, String msg);
    }

    interface IPresenter {
        void sendVeriCode(String phoneNumber, Integer type);
    }
}
