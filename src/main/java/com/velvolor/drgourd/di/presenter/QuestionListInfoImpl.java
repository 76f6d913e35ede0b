/*
 * Presenter that loads one question by id through the injected UserRepository and passes it, or a
 * failure, to the injected view. QuestionListInfoImpl_MembersInjector sets both fields after the
 * empty constructor, and the request follows the view's lifecycle through bindUntilDestroy.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.base.util.rxjava.UiSubscriber;
import com.velvolor.drgourd.data.entity.Result;
import com.velvolor.drgourd.data.exception.LiveException;
import com.velvolor.drgourd.data.http.gourdbean.QuestionBean;
import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.IQuestionListInfoContract;

import javax.inject.Inject;

public class QuestionListInfoImpl implements IQuestionListInfoContract.IPresenter {

    @Inject
    IQuestionListInfoContract.IView mView;

    @Inject
    UserRepository mUserRepository;

    @Inject
    public QuestionListInfoImpl() {

    }

    @Override
    public void questionListInfo(Long qid) {
        // qid is forwarded as given, null included. mView is dereferenced for the transformer, so
        // it must be injected first.
        mUserRepository.questionListInfo(qid).compose(mView.<Result<QuestionBean>>bindUntilDestroy())
                .subscribe(new UiSubscriber<Result<QuestionBean>>() {
                    @Override
                    protected void onNext(Result<QuestionBean> baseListBeanResult, int itemIndex) {
                        mView.onQuestionListInfoSuccess(baseListBeanResult.getData());
                    }

                    @Override
                    protected void onError(LiveException e, int itemIndex, int errorCount) {
                        super.onError(e, itemIndex, errorCount);
                        // Once the superclass handler has run, the view gets the constant 1, not
                        // anything taken from the exception.
                        mView.onQuestionListInfoFail(1);
                    }
                });

    }
}
