package com.velvolor.drgourd.di.contract;

import com.velvolor.drgourd.data.http.gourdbean.ConsultationServiceBean;
import com.velvolor.uiframework.mvp.RxMvpView;

/**
 * describe 添加问诊服务
 */
public interface IAddConsultationServiceContract {

    interface IView extends RxMvpView {

        void addConsultationServiceSuccess(ConsultationServiceBean service);

        void addConsultationServiceFail(String message);

    }

    interface IPresenter {

        /**
         * The price and the order limit are passed as strings. Success returns the resulting
         * ConsultationServiceBean.
         */
        void addConsultationService(String consultationDate, String startTime, String endTime, int referralsFree,
                                    String priceString, String orderLimitString);

    }

}
