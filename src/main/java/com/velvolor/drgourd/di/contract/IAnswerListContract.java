/*
 * Pairs a presenter listing a user's answers with a view that reports the outcome. Load failures
 * carry an int status, and delete failures carry a message.
 */
package com.velvolor.drgourd.di.contract;

import com.velvolor.drgourd.data.http.bean.BaseListBean;
import com.velvolor.drgourd.data.http.gourdbean.AnswerBean;
import com.velvolor.uiframework.mvp.RxMvpView;

/**
 * describe 用户拥有的回答
 */
public interface IAnswerListContract {

    interface IView extends RxMvpView {

        void onAnswerListSuccess(BaseListBean<AnswerBean> data);

        void onAnswerListFail(int status);

        void onUpdateDeleteSuccess(int position);

        void onUpdateDeleteFail(String message);
    }

    interface IPresenter {

        void answerList(Long creater, Integer currentPage, Integer size);

        /**
         * The position is handed back in onUpdateDeleteSuccess so the view knows which row
         * changed.
         */
        void updateDelete(Long id, Integer isValidate, int position);

    }

}
