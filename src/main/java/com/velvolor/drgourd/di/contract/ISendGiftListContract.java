/*
 * Declares a paged request for sent-gift records. The view receives a BaseListBean of
 * SendGiftListBean on success, or a message on failure.
 */
package com.velvolor.drgourd.di.contract;

import com.velvolor.drgourd.data.http.bean.BaseListBean;
import com.velvolor.drgourd.data.http.gourdbean.SendGiftListBean;
import com.velvolor.uiframework.mvp.RxMvpView;

public interface ISendGiftListContract {
    interface IView extends RxMvpView {
        void sendGiftListSuccess(BaseListBean<SendGiftListBean> bean);
        void sendGiftListFail(String msg);
    }
    interface IPresenter {
        /**
         * page and pageSize are primitive ints, so null cannot be passed.
         */
        void sendGiftList(int page,int pageSize);
    }
}
