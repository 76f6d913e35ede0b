/*
 * Pairs a presenter for a paged blacklist and removal with a view that reports each outcome. Every
 * failure is reported as a message.
 */
package com.velvolor.drgourd.di.contract;

import com.velvolor.drgourd.data.http.bean.BaseListBean;
import com.velvolor.drgourd.data.http.gourdbean.BlackNameBean;
import com.velvolor.uiframework.mvp.RxMvpView;

/**
 * describe 黑名单
 */
public interface IBlackNameContract {

    interface IView extends RxMvpView {
        void getBlackNameListSuccess(BaseListBean<BlackNameBean> list);

        void getBlackNameListFail(String message);

        void removeBlackNameSuccess(int position);

        void removeBlackNameFail(String message);
    }

    interface IPresenter {
        void getBlackNameList(int page, int pageSize);

        /**
         * The position is returned in removeBlackNameSuccess so the view can drop that row.
         */
        void removeBlackName(long doctorId, int position);
    }

}
