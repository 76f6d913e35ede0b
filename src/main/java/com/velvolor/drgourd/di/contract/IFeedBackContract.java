/*
 * Pairs a presenter that loads an upload token and submits feedback with a view that reports each
 * outcome. The token arrives as an ALiYunBean, not the URL path used in IALiYunContract.
 */
package com.velvolor.drgourd.di.contract;

import com.velvolor.drgourd.data.http.bean.ALiYunBean;
import com.velvolor.uiframework.mvp.RxMvpView;

/**
 * describe 意见反馈
 */
public interface IFeedBackContract {

    interface IView extends RxMvpView {

        void onLoadTokenSuccess(ALiYunBean bean);

        void onLoadTokenFail(String message);

        void uploadFeedbackSuccess();

        void uploadFeedbackFail(String message);

    }

    interface IPresenter {

        void loadToken();

        void uploadFeedback(int feedbackType, String feedbackContent, String attachment);

    }

}
