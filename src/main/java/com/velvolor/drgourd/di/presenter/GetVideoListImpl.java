/*
 * Presenter for a video screen that loads a video's details and follows or unfollows its author,
 * reporting each outcome to the injected view. Every request is bound to the view's lifecycle with
 * bindUntilDestroy before a UiSubscriber is attached. The two follow calls share one pattern with
 * two failure paths. A response whose isSuccess is false fails with its own message, and a
 * LiveException fails with the exception's message, each replaced by a fixed text when empty.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.base.util.StringUtils;
import com.velvolor.drgourd.base.util.rxjava.UiSubscriber;
import com.velvolor.drgourd.data.entity.Result;
import com.velvolor.drgourd.data.exception.LiveException;
import com.velvolor.drgourd.data.http.bean.ResponseBean;
import com.velvolor.drgourd.data.http.gourdbean.VideoListBean;
import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.IGetVideoListContract;

import javax.inject.Inject;

public class GetVideoListImpl implements IGetVideoListContract.IPresenter {
    @Inject
    UserRepository mUserRepository;

    @Inject
    IGetVideoListContract.IView mView;

    @Inject
    public GetVideoListImpl(){}
    @Override
    public void getVideoDetail(long id, int originType, int actionType, long userId) {
        // All four arguments go to the repository; actionType is also kept for the success
        // callback.
        mUserRepository.getVideoDetail(id, originType, actionType, userId)
                .compose(mView.bindUntilDestroy())
                .subscribe(new UiSubscriber<Result<VideoListBean>>() {
                    @Override
                    protected void onNext(Result<VideoListBean> result, int index) {
                        if (mView != null){
                            // actionType is captured from the call and sent back with the data
                            // unchanged.
                            mView.getVideoDetailSuccess(result.getData(), actionType);
                        }
                    }

                    @Override
                    protected void onError(LiveException e, int retryCount, int retryLimit) {
                        super.onError(e, retryCount, retryLimit);
                        // On error the view receives retryLimit from the subscriber, not the
                        // exception or its message.
                        mView.getVideoDetailFail(retryLimit);
                    }
                });
    }

    @Override
    public void cancelAttention(long authorId, int position) {
        // Only authorId goes to the repository; position stays in the closure and reaches the view
        // only on success.
        mUserRepository.cancelAttention(authorId)
                .compose(mView.bindUntilDestroy())
                .subscribe(new UiSubscriber<Result<ResponseBean>>() {
                    @Override
                    protected void onNext(Result<ResponseBean> result, int index) {
                        if (mView != null){
                            // A delivered response can still report failure, so isSuccess picks
                            // the success or failure callback.
                            if (result.isSuccess()){
                                mView.cancelAttentionSuccess(position);
                            } else {
                                // Example: a response with isSuccess false and an empty message
                                // gives the view the fixed fallback text; a non-empty message is
                                // shown instead.
                                mView.cancelAttentionFail(StringUtils.isEmpty(result.getMessage())? "取消关注失败,请重试" : result.getMessage());
                            }
                        }
                    }

                    @Override
                    protected void onError(LiveException e, int retryCount, int retryLimit) {
                        super.onError(e, retryCount, retryLimit);
                        if (mView != null){
                            // Errors raised while the request runs arrive here rather than in
                            // onNext; the same fallback applies when the message is empty.
                            mView.cancelAttentionFail(StringUtils.isEmpty(e.getMessage())? "取消关注失败,请重试" : e.getMessage());
                        }
                    }
                });
    }

    @Override
    public void addAttention(long authorId, int position) {
        // Same flow as cancelAttention, with the follow request, the add callbacks and its own
        // fallback text.
        mUserRepository.addAttention(authorId)
                .compose(mView.bindUntilDestroy())
                .subscribe(new UiSubscriber<Result<ResponseBean>>() {
                    @Override
                    protected void onNext(Result<ResponseBean> result, int index) {
                        if (mView != null){
                            if (result.isSuccess()){
                                mView.addAttentionSuccess(position);
                            } else {
                                mView.addAttentionFail(StringUtils.isEmpty(result.getMessage())? "关注失败,请重试" : result.getMessage());
                            }
                        }
                    }

                    @Override
                    protected void onError(LiveException e, int retryCount, int retryLimit) {
                        super.onError(e, retryCount, retryLimit);
                        if (mView != null){
                            mView.addAttentionFail(StringUtils.isEmpty(e.getMessage())? "关注失败,请重试" : e.getMessage());
                        }
                    }
                });
    }
}
