/*
 * Declares four paged requests for bill-style records. All four report to the same success
 * callback, which takes a BaseListBean of IncomeBillBean, and the same fail callback. The callback
 * alone does not tell the view which request answered.
 */
package com.velvolor.drgourd.di.contract;

import com.velvolor.drgourd.data.http.bean.BaseListBean;
import com.velvolor.drgourd.data.http.gourdbean.IncomeBillBean;
import com.velvolor.uiframework.mvp.RxMvpView;

public interface IncomeBillContract {
    interface IView extends RxMvpView {
        void getIncomeBillListSuccess(BaseListBean<IncomeBillBean> bean);
        void getIncomeBillListFail(String msg);
    }

    interface IPresenter {
        void getRechargeRecord(int page,int pageSize);
        void getBeansRecordList(int page,int pageSize);
        /**
         * Unlike the other three requests, this one takes a status, and it sizes pages with limit
         * instead of pageSize.
         */
        void getIncomeBillList(int status,int page,int limit);
        void liveBeansPageByGt0(int page,int pageSize);
    }
}
