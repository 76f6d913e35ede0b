package com.velvolor.drgourd.di.contract;

import com.velvolor.drgourd.data.http.gourdbean.ConsultationBean;
import com.velvolor.uiframework.mvp.RxMvpView;

/**
 * describe 问诊列表
 */
public interface IConsultationServiceContract {

    interface IView extends RxMvpView {

        /**
         * Success for the list carries the int calendarType alongside the data.
         */
        void getConsultationServiceListSuccess(int calendarType, ConsultationBean list);

        void getConsultationServiceListFail(String message);

        void cancelConsultationServiceSuccess(int position);

        void cancelConsultationServiceFail(String message);

        void setDiagnosePromotionSuccess(long id, int setOrCancel);

        void setDiagnosePromotionFail(String message);
    }

    interface IPresenter {

        void getConsultationServiceList(String startDate, int calendarType, int currentPage, int pageSize);

        /**
         * The cancel call takes a position and the promotion call a status that their success
         * callbacks report back. setDiagnosePromotionSuccess also returns a long id.
         */
        void cancelConsultationService(long id, int status, int position);

        void setDiagnosePromotion(long id, int status);

    }

}
