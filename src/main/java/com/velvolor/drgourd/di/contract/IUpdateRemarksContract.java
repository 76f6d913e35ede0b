/*
 * Declares one request that updates the remarks for a userKey. The view gets the resulting
 * CmnyMemberBean on success, or only an int code on failure.
 */
package com.velvolor.drgourd.di.contract;

import com.velvolor.drgourd.data.http.gourdbean.CmnyMemberBean;
import com.velvolor.uiframework.mvp.RxMvpView;

public interface IUpdateRemarksContract {

    interface IView extends RxMvpView {
        void onUpdateRemarksSuccess(CmnyMemberBean bean);
        void onUpdateRemarksFail(int code);
    }

    interface IPresenter {
        /**
         * userRemarksOther is typed as a String. Success returns a CmnyMemberBean.
         */
        void updateRemarks(Long userKey,String userRemark,String userRemarksOther);
    }
}
