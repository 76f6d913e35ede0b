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
         * answerResourceType is a boxed Integer and may be null. answerResourceId and
         * questionIdsString are single strings.
         */
        void answer(String tags, Integer answerResourceType, String answerResourceId, String
                questionIdsString, String id);

    }

}
