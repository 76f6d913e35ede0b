/*
 * Presenter that loads the questions associated with an answer. It forwards the ids and paging
 * values to UserRepository.answerJoinQuestionList and binds the stream to the view's
 * bindUntilDestroy transformer. It then reports the unwrapped data, or a failure, to the view.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.base.util.rxjava.UiSubscriber;
import com.velvolor.drgourd.data.entity.Result;
import com.velvolor.drgourd.data.exception.LiveException;
import com.velvolor.drgourd.data.http.gourdbean.AssociatedProblemsBean;
import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.IAssociatedProblemsContract;

import javax.inject.Inject;

public class AssociatedProblemsImpl implements IAssociatedProblemsContract.IPresenter {

    @Inject
    IAssociatedProblemsContract.IView mView;

    @Inject
    UserRepository mUserRepository;

    @Inject
    public AssociatedProblemsImpl() {
    }

    @Override
    public void associatedProblems(Long id,Long cmnyId,Long trendId,Long answerResourceId,Integer currentPage,Integer size) {
        // All six arguments pass through unchanged and in order; how nulls among them are handled
        // is up to the repository call.
        mUserRepository.answerJoinQuestionList(id,cmnyId,trendId,answerResourceId,currentPage,size)
                .compose(mView.bindUntilDestroy())
                .subscribe(new UiSubscriber<Result<AssociatedProblemsBean>>() {
                    @Override
                    protected void onNext(Result<AssociatedProblemsBean> associatedProblemsBeanResult, int itemIndex) {
                        mView.onAssociatedProblemsSuccess(associatedProblemsBeanResult.getData());
                    }

                    @Override
                    protected void onError(LiveException e, int itemIndex, int errorCount) {
                        super.onError(e, itemIndex, errorCount);
                        // Failure hands the view the fixed value 1, while the exception itself
                        // goes only to the base-class handler.
                        mView.onAssociatedProblemsFail(1);
                    }
                });
    }

}
