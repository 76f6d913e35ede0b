/*
 * Pairs a presenter whose getDepartmentList takes no arguments and no paging with a view told the
 * department list or a failure message.
 */
package com.velvolor.drgourd.di.contract;

import com.velvolor.drgourd.data.http.bean.BaseListBean;
import com.velvolor.drgourd.data.http.gourdbean.DepartmentParBean;
import com.velvolor.uiframework.mvp.RxMvpView;

/**
 * describe 科室列表
 */
public interface IDepartmentContract {

    interface IView extends RxMvpView {

        void getDepartmentListSuccess(BaseListBean<DepartmentParBean> list);

        void getDepartmentListFail(String message);
    }

    interface IPresenter {

        void getDepartmentList();
    }

}
