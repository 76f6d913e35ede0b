/*
 * Pairs a presenter that loads notice messages, taking no arguments and no paging, with a view
 * told a FirstLevelNoticeBean or a message.
 */
package com.velvolor.drgourd.di.contract;

import com.velvolor.drgourd.data.http.gourdbean.FirstLevelNoticeBean;
import com.velvolor.uiframework.mvp.RxMvpView;

/**
 * describe 通知消息
 */
public interface IFirstLevelListContract {

    interface IView extends RxMvpView {
        void firstLevelListSuccess(FirstLevelNoticeBean list);

        void firstLevelListFail(String message);
    }

    interface IPresenter {
        void firstLevelList();

    }

}
