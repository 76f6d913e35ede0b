/*
 * Declares one paged request for WorkBean items. The view gets a BaseListBean on success, or a
 * message on failure.
 */
package com.velvolor.drgourd.di.contract;

import com.velvolor.drgourd.data.http.bean.BaseListBean;
import com.velvolor.drgourd.data.http.gourdbean.WorkBean;
import com.velvolor.uiframework.mvp.RxMvpView;

public interface IWorkEntertainmentContract {

    interface IView extends RxMvpView {
        void getWorkListSuccess(BaseListBean<WorkBean> bean);
        /**
         * Failure carries only a message, so no paging state returns with it.
         */
        void getWorkListFail(String msg);
    }


    interface IPresenter {
        /**
         * id comes first, then resourceType and resourceOrigin, then current and size.
         */
        void getWorkList(long id,int resourceType, int resourceOrigin, int current, int size);
    }
}
