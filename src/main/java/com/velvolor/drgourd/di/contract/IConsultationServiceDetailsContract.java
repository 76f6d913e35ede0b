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
         * callingSuccess carries an int type alongside the details, and calling likewise takes a
         * type.
         */
        void callingSuccess(ConsultationDetailsBean details,int type);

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
         * Every action is keyed by a primitive long id. calling additionally takes a type and a
         * userId, and endCalling takes a name.
         */
        void getConsultationServiceDetails(long id);

        void cancelConsultationService(long dindId, int reason);

        void calling(long id, int type, String userId);

        void endCalling(long id, String name);

        void passCalling(long id);

        void refuseCalling(long id);
    }

}
