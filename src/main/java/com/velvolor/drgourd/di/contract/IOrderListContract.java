package com.velvolor.drgourd.di.contract;

import com.velvolor.drgourd.data.http.bean.BaseListBean;
import com.velvolor.drgourd.data.http.gourdbean.OrderListBean;
import com.velvolor.uiframework.mvp.RxMvpView;

public interface IOrderListContract {

    interface IView extends RxMvpView {
        void orderListSuccess(BaseListBean<OrderListBean> result);

        void orderListFail(String msg);
    }

    interface IPresenter {
        /**
         * doctor is sent along with the paging values, but the view callbacks do not return it.
         */
        void getOrderList(boolean doctor, int current, int size);
    }
}
