/*
 * Declares one request, getRemarks, keyed by two boxed Long ids; the view receives a
 * CmnyMemberBean on success or a String message on failure.
 */
package com.velvolor.drgourd.di.contract;

import com.velvolor.drgourd.data.http.gourdbean.CmnyMemberBean;
import com.velvolor.uiframework.mvp.RxMvpView;

public interface IGetRemarksContract {
    interface IView extends RxMvpView {
        void getRemarksSuccess(CmnyMemberBean remarksBean);
        void getRemarksFail(String msg);

    }

    interface IPresenter {
        void getRemarks(Long id, Long cmnyId);

    }
}
