/*
 * Submits an answer through UserRepository and reports the outcome to the injected view, with the
 * stream tied to the view through bindUntilDestroy.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.base.util.rxjava.UiSubscriber;
import com.velvolor.drgourd.data.entity.Result;
import com.velvolor.drgourd.data.exception.LiveException;
import com.velvolor.drgourd.data.http.bean.ResponseBean;
import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.IAnswerContract;

import javax.inject.Inject;

public class AnswerImpl implements IAnswerContract.IPresenter {

    @Inject
    UserRepository mUserRepository;
    @Inject
    IAnswerContract.IView mView;

    @Inject
    public AnswerImpl() {

    }

    @Override
    public void answer(String tags, Integer answerResourceType, String answerResourceId, String questionIdsString, String id) {
        // All five arguments, including the Integer answerResourceType, which may be null, are
        // forwarded unchanged.
        mUserRepository
                .answer(tags, answerResourceType, answerResourceId, questionIdsString, id)
                .compose(mView.<Result<ResponseBean>>bindUntilDestroy())
                .subscribe(
                        new UiSubscriber<Result<ResponseBean>>() {
                            @Override
                            protected void onNext(Result<ResponseBean> result, int caseTypeId) {
                                // Every emitted Result counts as success: isSuccess() is not
                                // consulted and mView is not null-checked here.
                                mView.onAnswerSuccess();
                            }

                            @Override
                            protected void onError(LiveException error, int caseTypeId, int serverCode) {
                                super.onError(error, caseTypeId, serverCode);
                                // Any error is passed on as the fixed code 1, after the base
                                // UiSubscriber handling.
                                mView.onAnswerFail(1);
                            }
                        }
                );
    }
}
