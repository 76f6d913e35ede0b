/*
 * Declares a request with no arguments that still returns a BaseListBean of JobTitleBean, so the
 * list arrives in the paged wrapper although no page arguments are sent.
 */
package com.velvolor.drgourd.di.contract;

import com.velvolor.drgourd.data.http.bean.BaseListBean;
import com.velvolor.drgourd.data.http.gourdbean.JobTitleBean;
import com.velvolor.uiframework.mvp.RxMvpView;

public interface IJobTitleContract {
    interface IView extends RxMvpView {
        void getJobTitleListSuccess(BaseListBean<JobTitleBean> result);
        void getJobTitleListFail(String msg);

    }

    interface IPresenter {
      void getJobTitleList();

    }
}
