package com.velvolor.drgourd.di.contract;

import com.velvolor.drgourd.data.http.bean.BaseListBean;
import com.velvolor.drgourd.data.http.gourdbean.CollectionBean;
import com.velvolor.uiframework.mvp.RxMvpView;

public interface ISearchContract {
    interface IView extends RxMvpView {
        void getSearchListSuccess(BaseListBean<CollectionBean> bean);
        void getSearchListFail(String msg);
    }
    interface IPresenter {
        /**
         * current and size select one slice of results, which the view receives as a
         * BaseListBean.
         */
        void getSearchList(String content,int searchType,int current,int size);
    }
}
