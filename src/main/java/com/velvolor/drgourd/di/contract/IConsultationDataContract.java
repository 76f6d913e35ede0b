/*
 * Pairs a presenter fetching consultation data by a primitive long id with a view told the
 * ConsultationDataBean or a message.
 */
package com.velvolor.drgourd.di.contract;

import com.velvolor.drgourd.data.http.gourdbean.ConsultationDataBean;
import com.velvolor.uiframework.mvp.RxMvpView;

/**
 * describe 问诊数据
 */
public interface IConsultationDataContract {

    interface IView extends RxMvpView {

        void getConsultationDataSuccess(ConsultationDataBean details);

        void getConsultationDataFail(String message);
    }

    interface IPresenter {

        void getConsultationData(long consultationId);

    }

}
