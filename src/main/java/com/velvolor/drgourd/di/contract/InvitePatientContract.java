/*
 * Declares two requests, patient invite details and an invite link. Both share the single
 * getDataFail callback.
 */
package com.velvolor.drgourd.di.contract;

import com.velvolor.drgourd.data.http.gourdbean.QrCodeBean;
import com.velvolor.uiframework.mvp.RxMvpView;

public interface InvitePatientContract {
    interface IView extends RxMvpView {

        void getDataFail(String msg);
        void getInvitePatientDetailsSuccess(QrCodeBean bean);

        /**
         * The link comes back as a String, together with an int type.
         */
        void getInvitePatientLinkSuccess(String result, int type);
    }
    interface IPresenter {
        void getInvitePatientDetails();
        /**
         * isLive is an int, not a boolean.
         */
        void getInvitePatientLink(int isLive);
    }
}
