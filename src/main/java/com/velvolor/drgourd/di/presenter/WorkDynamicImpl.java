/*
 * Presenter for a list of dynamics. It loads pages, posts comments, sends praise and deletes
 * entries through the injected UserRepository, composing each request with the view's
 * bindUntilDestroy transformer and reporting through matching view callbacks. List position
 * arguments are never sent to the server; the subscriber captures them and returns them in the
 * success callbacks so the view can update the right row. List and comment results need
 * isSuccess() and non-null data, while praise and delete need only isSuccess(). Failure callbacks
 * receive the server message, or a fixed fallback text when it is empty.
 */
package com.velvolor.drgourd.di.presenter;

import android.text.TextUtils;
import android.view.View;

import com.velvolor.drgourd.base.util.StringUtils;
import com.velvolor.drgourd.base.util.rxjava.UiSubscriber;
import com.velvolor.drgourd.data.entity.Result;
import com.velvolor.drgourd.data.exception.LiveException;
import com.velvolor.drgourd.data.http.bean.BaseListBean;
import com.velvolor.drgourd.data.http.bean.ResponseBean;
import com.velvolor.drgourd.data.http.gourdbean.DynamicBean;
import com.velvolor.drgourd.data.http.gourdbean.DynamicResponBean;
import com.velvolor.drgourd.data.http.gourdbean.DynamicSonBean;
import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.IWorkDynamicContract;

import javax.inject.Inject;

public class WorkDynamicImpl implements IWorkDynamicContract.IPresenter {

    /**
     * Every request below goes through this field, which is filled by field injection after
     * construction.
     */
    @Inject
    UserRepository mUserRepository;

    /**
     * Receives every callback and supplies the lifecycle transformer. Like the repository, it is
     * null until injection.
     */
    @Inject
    IWorkDynamicContract.IView mView;

    @Inject
    public WorkDynamicImpl() {
    }

    /**
     * Requests one page of dynamics for the id and resourceType. The id, resourceType, current and
     * size arguments pass to the repository unchanged, with no bounds check here.
     */
    @Override
    public void getWorkDynamicList(long id, int resourceType, int current, int size) {
        mUserRepository.getWorkDynamicList(id, resourceType, current, size)
                .compose(mView.bindUntilDestroy())
                .subscribe(new UiSubscriber<Result<BaseListBean<DynamicBean>>>() {
                    @Override
                    protected void onNext(Result<BaseListBean<DynamicBean>> workResult, int itemIndex) {
                        if (mView != null) {
                            // A success flag with null data still takes the fail path, so
                            // getWorkListSuccess never receives null.
                            if (workResult.isSuccess() && workResult.getData() != null) {
                                mView.getWorkListSuccess(workResult.getData());
                            } else {
                                mView.getWorkListFail(StringUtils.isEmpty(workResult.getMessage()) ? "获取图文列表失败,请重试" : workResult.getMessage());
                            }
                        }
                    }

                    // Base error handling runs first; then the view gets the exception message, or
                    // the fallback text if that message is empty.
                    @Override
                    protected void onError(LiveException e, int itemIndex, int errorType) {
                        super.onError(e, itemIndex, errorType);
                        if (mView != null) {
                            mView.getWorkListFail(StringUtils.isEmpty(e.getMessage()) ? "获取图文列表失败,请重试" : e.getMessage());
                        }
                    }
                });
    }

    /**
     * This follows the same posting flow as the detail presenter, except that the echoed
     * commentPerson is a DynamicSonBean. The positions and content are returned only on success.
     */
    @Override
    public void applyCommon(int parPosition, int sonPosition, int type, long id, String content, Long cmnyId, Long cmnyTrendId, DynamicSonBean commentPerson) {
        mUserRepository.applyCommon(type, id, content, cmnyId, cmnyTrendId)
                .compose(mView.bindUntilDestroy())
                .subscribe(new UiSubscriber<Result<DynamicResponBean>>() {
                    @Override
                    protected void onNext(Result<DynamicResponBean> commonResult, int itemIndex) {
                        if (mView != null) {
                            if (commonResult.isSuccess() && commonResult.getData() != null) {
                                mView.applyCommonSuccess(commonResult.getData(), parPosition, sonPosition, commentPerson, content);
                            } else {
                                mView.applyCommonFail(StringUtils.isEmpty(commonResult.getMessage()) ? "评论失败,请重试" : commonResult.getMessage());
                            }
                        }
                    }

                    @Override
                    protected void onError(LiveException e, int itemIndex, int errorType) {
                        super.onError(e, itemIndex, errorType);
                        if (mView != null) {
                            mView.applyCommonFail(StringUtils.isEmpty(e.getMessage()) ? "评论失败,请重试" : e.getMessage());
                        }
                    }
                });
    }

    /**
     * position is never sent to the server. It is returned only in the success callback along with
     * the View, so a failed praise is reported by oppositeType alone.
     */
    @Override
    public void praiseCommon(final View view, int position, int praiseType, long id, int oppositeType, Long cmnyId, Long cmnyTrendId) {
        mUserRepository.praise(praiseType, id, oppositeType, cmnyId, cmnyTrendId)
                .compose(mView.bindUntilDestroy())
                .subscribe(new UiSubscriber<Result<String>>() {
                    @Override
                    protected void onNext(Result<String> commonResult, int itemIndex) {
                        if (mView != null) {
                            if (commonResult.isSuccess()) {
                                // A null or empty data string becomes 0; otherwise it is parsed as
                                // an int, so "5" gives a count of 5.
                                mView.praiseCommonSuccess(view, position, oppositeType, TextUtils.isEmpty(commonResult.getData()) ? 0 : Integer.valueOf(commonResult.getData()));
                            } else {
                                mView.praiseCommonFail(oppositeType, StringUtils.isEmpty(commonResult.getMessage()) ? "操作失败,请重试" : commonResult.getMessage());
                            }
                        }
                    }

                    @Override
                    protected void onError(LiveException e, int itemIndex, int errorType) {
                        super.onError(e, itemIndex, errorType);
                        if (mView != null) {
                            mView.praiseCommonFail(oppositeType, StringUtils.isEmpty(e.getMessage()) ? "操作失败,请重试" : e.getMessage());
                        }
                    }
                });
    }

    /**
     * position is captured by the subscriber and reaches only deleteDynamicSuccess. A failed
     * delete reports just a message, with no row index.
     */
    @Override
    public void  deleteDynamic(long id, final int position) {
        mUserRepository.deleteDynamic(id)
                .compose(mView.bindUntilDestroy())
                .subscribe(new UiSubscriber<Result<ResponseBean>>() {
                    @Override
                    protected void onNext(Result<ResponseBean> responseBeanResult, int itemIndex) {
                        if (mView != null) {
                            // Only the flag is checked, because the ResponseBean payload is never
                            // read on success.
                            if (responseBeanResult.isSuccess()) {
                                mView.deleteDynamicSuccess(position);
                            } else {
                                mView.deleteDynamicFail(StringUtils.isEmpty(responseBeanResult.getMessage()) ? "删除动态失败失败,请重试" : responseBeanResult.getMessage());
                            }
                        }
                    }

                    @Override
                    protected void onError(LiveException e, int itemIndex, int errorType) {
                        super.onError(e, itemIndex, errorType);
                        if (mView != null) {
                            mView.deleteDynamicFail(StringUtils.isEmpty(e.getMessage()) ? "删除动态失败失败,请重试" : e.getMessage());
                        }
                    }
                });
    }
}
