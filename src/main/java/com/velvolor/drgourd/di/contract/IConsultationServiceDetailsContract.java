package com.velvolor.drgourd.di.contract;

import com.velvolor.drgourd.data.http.gourdbean.ConsultationDetailsBean;
import com.velvolor.uiframework.mvp.RxMvpView;

/**
 * describe 问诊详情
 */
public interface IConsultationServiceDetailsContract {

    interface IView extends RxMvpView {

        void getConsultationServiceDetailsSuccess(ConsultationDetailsBean details);

        void getConsultationServiceDetailsFail(String message);

        void cancelConsultationServiceSuccess();

        void cancelConsultationServiceFail(String message);

        /**
         * callingSuccess carries the int position that calling takes alongside the details.
         */
        void callingSuccess(ConsultationDetailsBean details,int position);

        void callingFail(String message);

        /**
         * The calling, end, pass and refuse actions return a details bean on success.
         * cancelConsultationServiceSuccess carries nothing.
         */
        void endCallingSuccess(ConsultationDetailsBean details);

        void endCallingFail(String message);

        void passCallingSuccess(ConsultationDetailsBean details);

        void passCallingFail(String message);

        void refuseCallingSuccess(ConsultationDetailsBean details);

        void refuseCallingFail(String message);
    }

    interface IPresenter {

        /**
         * Every action is keyed by a primitive long id. calling additionally takes a position and a
         * nextId, and endCalling takes the doctor's advice.
         */
        void getConsultationServiceDetails(long id);

        void cancelConsultationService(long id, int status);

        void calling(long id, int position, String nextId);

        void endCalling(long id, String doctorAdvice);

        void passCalling(long id);

        void refuseCalling(long id);
    }

}
