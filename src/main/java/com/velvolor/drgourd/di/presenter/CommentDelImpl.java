/*
 * Presenter that asks UserRepository to delete a comment by id and tells the injected view whether
 * it worked. mView and mUserRepository must be injected before commentDel is called, since both
 * are used right away. The outcome depends only on the result's isSuccess flag; the response body
 * is never read.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.base.util.StringUtils;
import com.velvolor.drgourd.base.util.rxjava.UiSubscriber;
import com.velvolor.drgourd.data.entity.Result;
import com.velvolor.drgourd.data.exception.LiveException;
import com.velvolor.drgourd.data.http.bean.ResponseBean;
import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.ICommentDelContract;

import javax.inject.Inject;

public class CommentDelImpl implements ICommentDelContract.IPresenter{
    @Inject ICommentDelContract.IView mView;
    @Inject UserRepository mUserRepository;

    @Inject
    public CommentDelImpl(){}

    @Override
    public void commentDel(String id) {
        // The id string is passed to the repository as given. The transformer from
        // mView.bindUntilDestroy() is composed in before subscribing, so mView must already be set
        // here.
        mUserRepository.commentDel(id).compose(mView.bindUntilDestroy())
                .subscribe(new UiSubscriber<Result<ResponseBean>>(){

                    @Override
                    protected void onNext(Result<ResponseBean> commentBeanResult, int subId) {
                        if (mView != null) {
                            if (commentBeanResult.isSuccess()){
                                mView.getCommentDelSuccess();
                            } else {
                                // A failed result shows the server message, or fixed fallback text
                                // when StringUtils.isEmpty reports that message empty.
                                mView.getCommentDelFail(StringUtils.isEmpty(commentBeanResult.getMessage())? "删除失败,请重试" : commentBeanResult.getMessage());
                            }
                        }
                    }

                    @Override
                    protected void onError(LiveException e, int subId, int retryTime) {
                        // The parent's error handling runs first. The view then gets the exception
                        // message, or the same fallback text.
                        super.onError(e, subId, retryTime);
                        if (mView != null) {
                            mView.getCommentDelFail(StringUtils.isEmpty(e.getMessage())? "删除失败,请重试" : e.getMessage());
                        }
                    }
                });
    }
}
