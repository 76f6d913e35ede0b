package com.velvolor.drgourd.di.contract;

import com.velvolor.drgourd.data.http.bean.BaseListBean;
import com.velvolor.drgourd.data.http.gourdbean.QuestionBean;
import com.velvolor.uiframework.mvp.RxMvpView;

public interface IQuestionListContract {

    interface IView extends RxMvpView {

        void onQuestionListSuccess(BaseListBean<QuestionBean> result);

        void onQuestionListFail(int msg);


    }

    interface IPresenter {


        /**
         * Each of the seven arguments is boxed and may be null, including the paging arguments
         * currentPage and size.
         */
        void questionList(Long creater, Long cmnyId, Long receiveId, Long answerId, String content, Integer currentPage, Integer size);

    }
}
