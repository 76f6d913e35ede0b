/*
 * Declares one paged request, patients, taking page and pageSize; success delivers a BaseListBean
 * of NoticeDetailsBean, the same bean noticeDetails returns, and failure an int.
 */
package com.velvolor.drgourd.di.contract;

import com.velvolor.drgourd.data.http.bean.BaseListBean;
import com.velvolor.drgourd.data.http.gourdbean.NoticeDetailsBean;
import com.velvolor.uiframework.mvp.RxMvpView;

public interface IPatientsContract {

    interface IView extends RxMvpView {

        void onPatientsSuccess(BaseListBean<NoticeDetailsBean> result);

        void onPatientsFail(int msg);


    }

    interface IPresenter {


        void patients(int page, int pageSize);

    }
}
