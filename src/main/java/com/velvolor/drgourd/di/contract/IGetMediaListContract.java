package com.velvolor.drgourd.di.contract;

import com.velvolor.drgourd.data.http.bean.BaseListBean;
import com.velvolor.drgourd.data.http.gourdbean.CollectionBean;
import com.velvolor.uiframework.mvp.RxMvpView;

/**
 * This is a paged list request; medicalType is passed with current and size, and the result arrives
 * wrapped in BaseListBean.
 */
public interface IGetMediaListContract {
    interface IView extends RxMvpView {
        void getMediaListSuccess(BaseListBean<CollectionBean> result);
        void getMediaListFail(String msg);

    }

    interface IPresenter {
      void getMediaList(int medicalType, int current, int size);
    }
}
