/*
 * Declares a request with no arguments that loads an invite QrCodeBean, with a message on failure.
 */
package com.velvolor.drgourd.di.contract;

import com.velvolor.drgourd.data.http.gourdbean.QrCodeBean;
import com.velvolor.uiframework.mvp.RxMvpView;

public interface InviteContract {
    interface IView extends RxMvpView {
        void getInviteQrcodeSuccess(QrCodeBean bean);
        void getInviteQrcodeFail(String msg);
    }
    interface IPresenter {
        void getInviteQrcode();
    }
}
