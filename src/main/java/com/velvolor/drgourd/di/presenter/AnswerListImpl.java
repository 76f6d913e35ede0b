/*
 * Presenter for a list of answers: it asks UserRepository for a page of answers or for an update
 * of one answer. It ties each stream to the view through bindUntilDestroy and reports the outcome
 * through the view's success and fail callbacks. Both injected fields must be set before any
 * method runs, because each call uses mView and mUserRepository without checks.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.base.util.rxjava.UiSubscriber;
import com.velvolor.drgourd.data.entity.Result;
import com.velvolor.drgourd.data.exception.LiveException;
import com.velvolor.drgourd.data.http.bean.BaseListBean;
import com.velvolor.drgourd.data.http.bean.ResponseBean;
import com.velvolor.drgourd.data.http.gourdbean.AnswerBean;
import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.IAnswerListContract;

import javax.inject.Inject;

public class AnswerListImpl implements IAnswerListContract.IPresenter {

    @Inject
    IAnswerListContract.IView mView;

    @Inject
    UserRepository mUserRepository;

    @Inject
    public AnswerListImpl() {
    }

    @Override
    public void answerList(Long creater, Integer currentPage, Integer size) {
        // The paging arguments go to the repository unchanged. onNext forwards result.getData()
        // without checking isSuccess or a null payload, so the view receives whatever the Result
        // holds.
        mUserRepository.answerList(creater, currentPage, size)
                .compose(mView.bindUntilDestroy())
                .subscribe(new UiSubscriber<Result<BaseListBean<AnswerBean>>>() {
                    @Override
                    protected void onNext(Result<BaseListBean<AnswerBean>> baseListBeanResult, int itemIndex) {
                        mView.onAnswerListSuccess(baseListBeanResult.getData());
                    }

                    @Override
                    protected void onError(LiveException e, int itemIndex, int errorCount) {
                        super.onError(e, itemIndex, errorCount);
                        // On failure the view receives the fixed value 1, not the exception's
                        // message; the exception itself goes only to the base-class handler.
                        mView.onAnswerListFail(1);
                    }
                });
    }

    @Override
    public void updateDelete(Long id, Integer isValidate,int position) {
        mUserRepository.updateDelete(id, isValidate)
                .compose(mView.bindUntilDestroy())
                .subscribe(new UiSubscriber<Result<ResponseBean>>() {
                    @Override
                    protected void onNext(Result<ResponseBean> responseBeanResult, int itemIndex) {
                        // Success echoes back the caller's position so the view can act on that
                        // row; the response body is not read.
                        mView.onUpdateDeleteSuccess(position);
                    }

                    @Override
                    protected void onError(LiveException e, int itemIndex, int errorCount) {
                        super.onError(e, itemIndex, errorCount);
                        mView.onUpdateDeleteFail(e.getMessage());
                    }
                });
    }
}
