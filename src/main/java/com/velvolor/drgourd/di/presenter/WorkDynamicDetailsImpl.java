/*
 * Presenter for one dynamic's detail screen. Each public method starts one UserRepository request,
 * composes it with the transformer the injected view returns from bindUntilDestroy, and reports
 * back through a matching success or fail callback on that view. The repository and view are
 * field-injected and shared by every call, so both must be set before any method runs. Comment
 * list, child list and posting count as success only when isSuccess() holds and the data is
 * non-null, while praise and delete need only isSuccess(). Failures pass on the server message, or
 * a fixed fallback text when that message is empty.
 */
package com.velvolor.drgourd.di.presenter;

import android.text.TextUtils;
import android.view.View;

import com.velvolor.drgourd.base.util.StringUtils;
import com.velvolor.drgourd.base.util.rxjava.UiSubscriber;
import com.velvolor.drgourd.data.entity.Result;
import com.velvolor.drgourd.data.exception.LiveException;
import com.velvolor.drgourd.data.http.bean.ResponseBean;
import com.velvolor.drgourd.data.http.gourdbean.CommentListBean;
import com.velvolor.drgourd.data.http.gourdbean.CommentResponseBean;
import com.velvolor.drgourd.data.http.gourdbean.DynamicResponBean;
import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.IWorkDynamicDetailsContract;

import javax.inject.Inject;

public class WorkDynamicDetailsImpl implements IWorkDynamicDetailsContract.IPresenter {

    /**
     * Every network call below goes through this field. It is set by field injection, not by the
     * constructor.
     */
    @Inject
    UserRepository mUserRepository;

    /**
     * Receives all results and also supplies the bindUntilDestroy transformer that each request is
     * composed with.
     */
    @Inject
    IWorkDynamicDetailsContract.IView mView;

    /**
     * The empty constructor lets the injector create the object. Both fields stay null until
     * members are injected afterward.
     */
    @Inject
    public WorkDynamicDetailsImpl() {
    }

    /**
     * Loads top-level comments using two paging pairs, current/size and secondCurrent/secondSize,
     * and passes all nine arguments to the repository unchanged. For example, current 1, size 10,
     * secondCurrent 1 and secondSize 3 are sent as exactly those four values.
     */
    @Override
    public void getCommentList(int type, long id, Long cmnyId, Long cmnyTrendId, boolean responseFlag, int current, int size, int secondCurrent, int secondSize) {
        mUserRepository.getCommentList(type, id, cmnyId, cmnyTrendId, responseFlag, current, size, secondCurrent, secondSize)
                .compose(mView.bindUntilDestroy())
                .subscribe(new UiSubscriber<Result<CommentListBean>>() {
                    @Override
                    protected void onNext(Result<CommentListBean> commentListBeanResult, int itemIndex) {
                        if (mView != null) {
                            // Success needs both the flag and non-null data, so a successful
                            // result whose data is null goes to the fail callback.
                            if (commentListBeanResult.isSuccess() && commentListBeanResult.getData() != null) {
                                mView.getCommentListSuccess(commentListBeanResult.getData());
                            } else {
                                // An empty server message is replaced by the fixed fallback text,
                                // so the view gets that text instead.
                                mView.getCommentListFail(StringUtils.isEmpty(commentListBeanResult.getMessage()) ? "获取评论列表失败,请重试" : commentListBeanResult.getMessage());
                            }
                        }
                    }

                    @Override
                    protected void onError(LiveException e, int itemIndex, int errorType) {
                        // The base handler runs before the view callback, so the subscriber's
                        // shared error handling still applies to every request here.
                        super.onError(e, itemIndex, errorType);
                        if (mView != null) {
                            mView.getCommentListFail(StringUtils.isEmpty(e.getMessage()) ? "获取评论列表失败,请重试" : e.getMessage());
                        }
                    }
                });
    }

    /**
     * Pages one comment's child list. parPosition is not sent to the repository; it is captured
     * and handed back in both callbacks so the view can tell which parent row the answer belongs
     * to.
     */
    @Override
    public void getCommentSonList(int parPosition, int type, long id, Long cmnyId, Long cmnyTrendId, boolean responseFlag, int current, int size) {
        mUserRepository.getCommentSonList(type, id, cmnyId, cmnyTrendId, responseFlag, current, size)
                .compose(mView.bindUntilDestroy())
                .subscribe(new UiSubscriber<Result<CommentListBean>>() {
                    @Override
                    protected void onNext(Result<CommentListBean> commentListBeanResult, int itemIndex) {
                        if (mView != null) {
                            if (commentListBeanResult.isSuccess() && commentListBeanResult.getData() != null) {
                                mView.getCommentSonListSuccess(parPosition, commentListBeanResult.getData());
                            } else {
                                // The fail callback takes only the position, so any server message
                                // is not passed on along this path.
                                mView.getCommentSonListFail(parPosition);
                            }
                        }
                    }

                    @Override
                    protected void onError(LiveException e, int itemIndex, int errorType) {
                        super.onError(e, itemIndex, errorType);
                        if (mView != null) {
                            mView.getCommentSonListFail(parPosition);
                        }
                    }
                });
    }

    /**
     * Posts content for the given type and id. parPosition, sonPosition, commentPerson and content
     * are not used in the request beyond content itself; they are returned with the created
     * DynamicResponBean so the view can place the new entry.
     */
    @Override
    public void applyCommon(int parPosition, int sonPosition, int type, long id, String content, Long cmnyId, Long cmnyTrendId, CommentResponseBean commentPerson) {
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
     * Sends a praise request. The clicked View and oppositeType are captured and returned in the
     * callbacks so the caller can update that same widget.
     */
    @Override
    public void praiseCommon(final View view, int praiseType, long id, int oppositeType, Long cmnyId, Long cmnyTrendId) {
        mUserRepository.praise(praiseType, id, oppositeType, cmnyId, cmnyTrendId)
                .compose(mView.bindUntilDestroy())
                .subscribe(new UiSubscriber<Result<String>>() {
                    @Override
                    protected void onNext(Result<String> commonResult, int itemIndex) {
                        if (mView != null) {
                            if (commonResult.isSuccess()) {
                                // Success here needs only isSuccess(), not non-null data. The data
                                // string is parsed as an int, and a null or empty string gives 0;
                                // for example "12" yields 12.
                                mView.praiseCommonSuccess(view, oppositeType, TextUtils.isEmpty(commonResult.getData()) ? 0 : Integer.valueOf(commonResult.getData()));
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
     * Deletes the shown dynamic by id. Success is judged by isSuccess() alone because the response
     * body is never read.
     */
    @Override
    public void deleteDynamic(long id) {
        mUserRepository.deleteDynamic(id)
                .compose(mView.bindUntilDestroy())
                .subscribe(new UiSubscriber<Result<ResponseBean>>() {
                    @Override
                    protected void onNext(Result<ResponseBean> responseBeanResult, int itemIndex) {
                        if (mView != null) {
                            if (responseBeanResult.isSuccess()) {
                                mView.deleteDynamicSuccess();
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
