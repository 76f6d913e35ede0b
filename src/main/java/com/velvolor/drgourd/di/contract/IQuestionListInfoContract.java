/*
 * Declares one request, questionListInfo, keyed by a boxed Long questionId; the view receives a
 * single QuestionBean, or an int on failure.
 */
package com.velvolor.drgourd.di.contract;

import com.velvolor.drgourd.data.http.gourdbean.QuestionBean;
import com.velvolor.uiframework.mvp.RxMvpView;

public interface IQuestionListInfoContract {

    interface IView extends RxMvpView {

        void onQuestionListInfoSuccess(QuestionBean result);

        void onQuestionListInfoFail(int msg);


    }

    interface IPresenter {


        void questionListInfo(Long questionId);

    }
}
