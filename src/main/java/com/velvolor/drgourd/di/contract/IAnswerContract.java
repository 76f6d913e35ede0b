package com.velvolor.drgourd.di.contract;

import com.velvolor.uiframework.mvp.RxMvpView;

/**
 * describe 添加回答
 */
public interface IAnswerContract {

    interface IView extends RxMvpView {

        void onAnswerSuccess();

        void onAnswerFail(int status);
    }

    interface IPresenter {

        /**
         * answerType is a boxed Integer and may be null. imgs and voice are single strings.
         */
        void answer(String questionId, Integer answerType, String content, String
                imgs, String voice);

    }

}
