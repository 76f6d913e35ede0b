/*
 * Declares one saveOrUpdate request whose success returns the resulting CmnyBean and whose failure
 * returns an int.
 */
package com.velvolor.drgourd.di.contract;

import com.velvolor.drgourd.data.http.gourdbean.CmnyBean;
import com.velvolor.uiframework.mvp.RxMvpView;

public interface ISaveOrUpdateContract {

    interface IView extends RxMvpView {

        void onSaveOrUpdateSuccess(CmnyBean result);

        void onSaveOrUpdateFail(int msg);


    }

    interface IPresenter {

        /**
         * cmnyId is a boxed Long and may be null. monthFee and callFee travel as Strings, while
         * the switches, cycleTime and qstLimit are ints.
         */
        void saveOrUpdate(
        Long cmnyId,
        String cmnyName,
        String cmnySummary,
        int cycleTime,
        int qstLimit,
        String serviceStartTime,
        String serviceEndTime,
        int charSwitch,
        int auditSwitch,
        int callSwitch,
        int recruitSwitch,
        String monthFee,
        String callFee,
        String backgroundUrl,
        String beanJson);

    }
}
