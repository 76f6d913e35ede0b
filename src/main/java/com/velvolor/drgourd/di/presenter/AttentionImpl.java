/*
 * Presenter for a follow list: it loads a page of followed users and adds or cancels a follow for
 * one user. Each time it sends the repository's stream through the view's bindUntilDestroy
 * transformer and routes the outcome to paired success and fail callbacks on the view. Each onNext
 * checks result.isSuccess(), and every handler checks that mView is non-null before calling it.
 * Every failure message falls back to a fixed text when the server or exception message is empty.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.base.util.StringUtils;
import com.velvolor.drgourd.base.util.rxjava.UiSubscriber;
import com.velvolor.drgourd.data.entity.Result;
import com.velvolor.drgourd.data.exception.LiveException;
import com.velvolor.drgourd.data.http.bean.BaseListBean;
import com.velvolor.drgourd.data.http.bean.ResponseBean;
import com.velvolor.drgourd.data.http.gourdbean.AttentionBean;
import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.IAttentionContract;

import javax.inject.Inject;

public class AttentionImpl implements IAttentionContract.IPresenter {

    @Inject
    UserRepository mUserRepository;

    @Inject
    IAttentionContract.IView mView;

    @Inject
    public AttentionImpl() {
    }

    @Override
    public void getAttentionList(int type, int current, int size) {
        // The request arguments pass through unchanged; paging rules belong to the repository.
        mUserRepository.getAttentionList(type, current, size)
                .compose(mView.bindUntilDestroy())
                .subscribe(new UiSubscriber<Result<BaseListBean<AttentionBean>>>() {
                    @Override
                    protected void onNext(Result<BaseListBean<AttentionBean>> result, int itemIndex) {
                        if (mView != null) {
                            // A success flag with a null payload counts as failure, so
                            // getAttentionListSuccess never receives null data.
                            if (result.isSuccess() && (result.getData() != null)) {
                                mView.getAttentionListSuccess(result.getData());
                            } else {
                                // StringUtils.isEmpty chooses the fixed fallback text when the
                                // server message is empty; otherwise the view shows the server's
                                // own message. onError applies the same rule to the exception's
                                // message.
                                mView.getAttentionListFail(StringUtils.isEmpty(result.getMessage()) ? "获取数据失败,请重试" : result.getMessage());
                            }
                        }
                    }

                    @Override
                    protected void onError(LiveException e, int itemIndex, int errorCount) {
                        super.onError(e, itemIndex, errorCount);
                        if (mView != null) {
                            mView.getAttentionListFail(StringUtils.isEmpty(e.getMessage()) ? "获取数据失败,请重试" : e.getMessage());
                        }
                    }
                });
    }

    @Override
    public void cancelAttention(long toUserId, int position) {
        // position is not sent to the server; it is only echoed back on success so the view can
        // update that row.
        mUserRepository.cancelAttention(toUserId)
                .compose(mView.bindUntilDestroy())
                .subscribe(new UiSubscriber<Result<ResponseBean>>() {
                    @Override
                    protected void onNext(Result<ResponseBean> result, int itemIndex) {
                        if (mView != null) {
                            // Only isSuccess() is checked here; the ResponseBean payload is
                            // ignored.
                            if (result.isSuccess()) {
                                mView.cancelAttentionSuccess(position);
                            } else {
                                mView.cancelAttentionFail(StringUtils.isEmpty(result.getMessage()) ? "取消关注失败,请重试" : result.getMessage());
                            }
                        }
                    }

                    @Override
                    protected void onError(LiveException e, int itemIndex, int errorCount) {
                        super.onError(e, itemIndex, errorCount);
                        if (mView != null) {
                            mView.cancelAttentionFail(StringUtils.isEmpty(e.getMessage()) ? "取消关注失败,请重试" : e.getMessage());
                        }
                    }
                });
    }

    @Override
    public void addAttention(long toUserId, int position) {
        // Mirrors cancelAttention, but calls addAttention on the repository and the add callbacks
        // on the view, each with its own fallback text.
        mUserRepository.addAttention(toUserId)
                .compose(mView.bindUntilDestroy())
                .subscribe(new UiSubscriber<Result<ResponseBean>>() {
                    @Override
                    protected void onNext(Result<ResponseBean> result, int itemIndex) {
                        if (mView != null) {
                            if (result.isSuccess()) {
                                mView.addAttentionSuccess(position);
                            } else {
                                mView.addAttentionFail(StringUtils.isEmpty(result.getMessage()) ? "关注失败,请重试" : result.getMessage());
                            }
                        }
                    }

                    @Override
                    protected void onError(LiveException e, int itemIndex, int errorCount) {
                        // super.onError runs before the view is told, so the base-class error
                        // handling still happens.
                        super.onError(e, itemIndex, errorCount);
                        if (mView != null) {
                            mView.addAttentionFail(StringUtils.isEmpty(e.getMessage()) ? "关注失败,请重试" : e.getMessage());
                        }
                    }
                });
    }
}
