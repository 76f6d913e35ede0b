/*
 * Declares a request for update information, keyed by an int platform and an int appType. The view
 * gets an UpdateBean on success, or a message on failure.
 */
package com.velvolor.drgourd.di.contract;

import com.velvolor.drgourd.data.http.gourdbean.UpdateBean;
import com.velvolor.uiframework.mvp.RxMvpView;

public interface IUpdateContract {
    interface IView extends RxMvpView {
        void getUpdateInfoSuccess(UpdateBean bean);

        void getUpdateInfoFail(String msg);
    }

    interface IPresenter {
        void getUpdateInfo(int platform,int appType);
    }
}
