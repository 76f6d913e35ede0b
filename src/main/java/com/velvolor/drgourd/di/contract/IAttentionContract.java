/*
 * Pairs a presenter for the attention list and follow actions with a view. Every failure is
 * reported as a message string.
 */
package com.velvolor.drgourd.di.contract;

import com.velvolor.drgourd.data.http.bean.BaseListBean;
import com.velvolor.drgourd.data.http.gourdbean.AttentionBean;
import com.velvolor.uiframework.mvp.RxMvpView;

/**
 * describe 关注列表
 */
public interface IAttentionContract {

    interface IView extends RxMvpView {

        void getAttentionListSuccess(BaseListBean<AttentionBean> list);

        void getAttentionListFail(String message);

        void addAttentionSuccess(int position);

        void addAttentionFail(String message);

        void cancelAttentionSuccess(int position);

        void cancelAttentionFail(String message);
    }

    interface IPresenter {

        /**
         * The int type filters the list; current and size page it.
         */
        void getAttentionList(int type, int current, int size);

        /**
         * The add and cancel calls both take a row position, which their success callbacks report
         * back.
         */
        void addAttention(long toUserId, int position);

        void cancelAttention(long toUserId, int position);
    }

}
