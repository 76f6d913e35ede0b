/*
 * Declares one request, noticeDetails, keyed by a boxed Long id; the view gets a NoticeDetailsBean
 * or a String message.
 */
package com.velvolor.drgourd.di.contract;

import com.velvolor.drgourd.data.http.gourdbean.NoticeDetailsBean;
import com.velvolor.uiframework.mvp.RxMvpView;

public interface INoticeDetailsContract {
    interface IView extends RxMvpView {
     void getNoticeDetailsSuccess(NoticeDetailsBean bean);
        void getNoticeDetailsFail(String msg);

    }

    interface IPresenter {
      void noticeDetails(Long id);

    }
}
