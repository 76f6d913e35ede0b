/*
 * Declares a request with no arguments for a WorkBenchBean, with only an int code on failure.
 */
package com.velvolor.drgourd.di.contract;

import com.velvolor.drgourd.data.http.gourdbean.WorkBenchBean;
import com.velvolor.uiframework.mvp.RxMvpView;

public interface IWorkbenchContract {
    interface IView extends RxMvpView {
        void onWorkbenchSuccess(WorkBenchBean bean);
        void onWorkbenchFail(int code);
    }
    interface IPresenter {
        void workbench();
    }
}
