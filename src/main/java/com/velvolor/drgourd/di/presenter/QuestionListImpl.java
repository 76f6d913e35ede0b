/*
 * Presenter that requests a page of questions through the injected UserRepository and hands the
 * result, or a failure, to the injected view. QuestionListImpl_MembersInjector fills both fields
 * after construction, and the request is bound to the view's lifecycle with bindUntilDestroy
 * before subscribing.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.base.util.rxjava.UiSubscriber;
import com.velvolor.drgourd.data.entity.Result;
import com.velvolor.drgourd.data.exception.LiveException;
import com.velvolor.drgourd.data.http.bean.BaseListBean;
import com.velvolor.drgourd.data.http.gourdbean.QuestionBean;
import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.IQuestionListContract;

import javax.inject.Inject;

public class QuestionListImpl implements IQuestionListContract.IPresenter {

    @Inject
    IQuestionListContract.IView mView;

    @Inject
    UserRepository mUserRepository;

    @Inject
    public QuestionListImpl() {

    }

    @Override
    public void questionList(Long creater, Long cmnyId, Long receiveId, Long answerId, String content, Integer currentPage, Integer size) {
        // The boxed filter and paging arguments are forwarded exactly as given, nulls included.
        // compose dereferences mView, so injection must have happened first.
        mUserRepository.questionList(creater, cmnyId, receiveId, answerId, content, currentPage, size).compose(mView.<Result<BaseListBean<QuestionBean>>>bindUntilDestroy())
                .subscribe(new UiSubscriber<Result<BaseListBean<QuestionBean>>>() {
                    @Override
                    protected void onNext(Result<BaseListBean<QuestionBean>> baseListBeanResult, int itemIndex) {
                        // The view is called without a null check, and the page payload goes
                        // through exactly as getData() returns it.
                        mView.onQuestionListSuccess(baseListBeanResult.getData());
                    }

                    @Override
                    protected void onError(LiveException e, int itemIndex, int errorCount) {
                        super.onError(e, itemIndex, errorCount);
                        // After the superclass handler runs, the view receives the constant 1, not
                        // the exception's message or code.
                        mView.onQuestionListFail(1);
                    }
                });

    }
}
