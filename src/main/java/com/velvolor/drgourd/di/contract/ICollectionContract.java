/*
 * Pairs a presenter that loads one page of collections, by page and page size, with a view told
 * the list or a failure message.
 */
package com.velvolor.drgourd.di.contract;

import com.velvolor.drgourd.data.http.bean.BaseListBean;
import com.velvolor.drgourd.data.http.gourdbean.CollectionBean;
import com.velvolor.uiframework.mvp.RxMvpView;

/**
 * describe 收藏列表
 */
public interface ICollectionContract {

    interface IView extends RxMvpView {

        void getCollectionListSuccess(BaseListBean<CollectionBean> list);

        void getCollectionListFail(String message);
    }

    interface IPresenter {

        void getCollectionList(int page, int pageSize);

    }

}
