package com.velvolor.drgourd.di.contract;

import com.velvolor.drgourd.data.http.gourdbean.AssociatedProblemsBean;
import com.velvolor.uiframework.mvp.RxMvpView;

/**
 * describe 问题相关
 */
public interface IAssociatedProblemsContract {

    interface IView extends RxMvpView {

        void onAssociatedProblemsSuccess(AssociatedProblemsBean data);

        void onAssociatedProblemsFail(int status);

    }

    interface IPresenter {

        /**
         * All filters are boxed types, so any of them can be null. currentPage selects the result page.
         */
        void associatedProblems(Long id, Long cmnyId, Long trendId, Long answerResourceId, Integer currentPage,
                                Integer size);

    }

}
