package com.velvolor.drgourd.di.contract;

import com.velvolor.drgourd.data.http.bean.BaseListBean;
import com.velvolor.drgourd.data.http.gourdbean.WorkBean;
import com.velvolor.uiframework.mvp.RxMvpView;

public interface IWorkEntertainmentContract {

    interface IView extends RxMvpView {
        void getWorkListSuccess(BaseListBean<WorkBean> bean);
        void getWorkListFail(String msg);
    }


    interface IPresenter {
        /**
         * id comes first, then page and pageSize, then type and status.
         */
        void getWorkList(long id,int page, int pageSize, int type, int status);
    }
}
