/*
 * Declares one paged request for NoticeBean items of a given noticeType. The view receives a
 * BaseListBean on success or a message on failure.
 */
package com.velvolor.drgourd.di.contract;

import com.velvolor.drgourd.data.http.bean.BaseListBean;
import com.velvolor.drgourd.data.http.gourdbean.NoticeBean;
import com.velvolor.uiframework.mvp.RxMvpView;

public interface ISecondaryListContract {
    interface IView extends RxMvpView {
        void secondaryListSuccess(BaseListBean<NoticeBean> bean);
        void secondaryListFail(String msg);
    }
    interface IPresenter {
        /**
         * All three arguments are boxed Integer, so the signature accepts null for the type or the
         * paging values.
         */
        void secondaryList(Integer noticeType, Integer current, Integer size);
    }
}
