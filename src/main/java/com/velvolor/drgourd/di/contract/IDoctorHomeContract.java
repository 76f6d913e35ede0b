/*
 * Pairs a presenter for a doctor's home page, follow and blacklist actions with a view that
 * reports each outcome. Add and cancel attention share the single dealAttentionFail callback.
 */
package com.velvolor.drgourd.di.contract;

import com.velvolor.drgourd.data.http.gourdbean.DoctorHomeBean;
import com.velvolor.uiframework.mvp.RxMvpView;

/**
 * describe 医生主页
 */
public interface IDoctorHomeContract {

    interface IView extends RxMvpView {
        void getDoctorHomeInforSuccess(DoctorHomeBean doctorHomeBean);

        void getDoctorHomeInforFail(String message);

        void dealAttentionFail(String message);

        void addAttentionSuccess();

        void cancelAttentionSuccess();

        void addBlackNameSuccess();

        void cancelBlackNameSuccess();
    }

    interface IPresenter {
        void getDoctorHomeInfor(long doctorId);

        void addAttention(long doctorId);

        void cancelAttention(long doctorId);

        /**
         * A single method keyed by an int type covers the blacklist, while the view has separate
         * add and cancel success callbacks and no failure callback for it.
         */
        void dealBlackName(int type, long doctorId);
    }

}
