/*
 * Presenter for a trend list and its entries: it fetches a page of trends, loads one trend's
 * details, changes an entry through updateDelete, and posts a comment via apply. Each method calls
 * the matching UserRepository method, passes the stream through the view's bindUntilDestroy
 * transformer and forwards the outcome to a success or fail callback on the injected view. List
 * positions supplied by the caller are captured and passed back so the view can update that row.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.base.util.rxjava.UiSubscriber;
import com.velvolor.drgourd.data.entity.Result;
import com.velvolor.drgourd.data.exception.LiveException;
import com.velvolor.drgourd.data.http.bean.ResponseBean;
import com.velvolor.drgourd.data.http.gourdbean.CmnyDynamicBean;
import com.velvolor.drgourd.data.http.gourdbean.CmnyDynamicDetailsBean;
import com.velvolor.drgourd.data.http.gourdbean.CommentResponseBean;
import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.ITrendListContract;

import javax.inject.Inject;

public class TrendListImpl implements ITrendListContract.IPresenter {

    /**
     * The field is named userRepository here, so its injector uses injectUserRepository; both
     * fields must stay package-private for that class to assign them.
     */
    @Inject
    UserRepository userRepository;
    @Inject
    ITrendListContract.IView mView;

    @Inject
    public TrendListImpl() {

    }

    @Override
    public void trendList(Long cmnyId, Integer currentPage, Integer pageSize) {
        userRepository.trendList(cmnyId, currentPage, pageSize)
                .compose(mView.bindUntilDestroy())
                .subscribe(new UiSubscriber<Result<CmnyDynamicBean>>() {
                    @Override
                    protected void onNext(Result<CmnyDynamicBean> responseBeanResult, int itemIndex) {
                        // Only errors surfaced as LiveException reach the fail callback; any
                        // Result delivered to onNext goes to onTrendListSuccess whatever its
                        // success flag.
                        mView.onTrendListSuccess(responseBeanResult.getData());
                    }

                    @Override
                    protected void onError(LiveException e, int itemIndex, int errorCount) {
                        super.onError(e, itemIndex, errorCount);
                        mView.onTrendListFail(e.getMessage());
                    }
                });
    }

    @Override
    public void trendInfo(Long id, final int position) {
        userRepository.trendInfo(id)
                .compose(mView.bindUntilDestroy())
                .subscribe(new UiSubscriber<Result<CmnyDynamicDetailsBean>>() {
                    @Override
                    protected void onNext(Result<CmnyDynamicDetailsBean> cmnyDynamicDetailsBeanResult, int itemIndex) {
                        mView.onTrendInfoSuccess(cmnyDynamicDetailsBeanResult.getData(), position);
                    }

                    @Override
                    protected void onError(LiveException e, int itemIndex, int errorCount) {
                        super.onError(e, itemIndex, errorCount);
                        mView.onTrendInfoFail(e.getMessage());
                    }
                });
    }

    @Override
    public void updateDelete(Long id, Integer isValidate, final int position) {
        userRepository.updateDelete(id, isValidate)
                .compose(mView.bindUntilDestroy())
                .subscribe(new UiSubscriber<Result<ResponseBean>>() {
                    @Override
                    protected void onNext(Result<ResponseBean> responseBeanResult, int itemIndex) {
                        mView.onUpdateDeleteSuccess(position);
                    }

                    @Override
                    protected void onError(LiveException e, int itemIndex, int errorCount) {
                        super.onError(e, itemIndex, errorCount);
                        mView.onUpdateDeleteFail(e.getMessage());
                    }
                });
    }

    @Override
    public void apply(final int position, int commentType, long commentId, String commentContent, long cmnyId, long cmnyTrendId) {
        userRepository.apply(commentType, commentId, commentContent, cmnyId, cmnyTrendId)
                .compose(mView.bindUntilDestroy())
                .subscribe(new UiSubscriber<Result<CommentResponseBean>>() {
                    @Override
                    protected void onNext(Result<CommentResponseBean> commentResponseBeanResult, int itemIndex) {
                        mView.onApplySuccess(commentResponseBeanResult.getData(), position);
                    }

                    @Override
                    protected void onError(LiveException e, int itemIndex, int errorCount) {
                        super.onError(e, itemIndex, errorCount);
                        mView.onApplyFail(e.getMessage());
                    }
                });
    }
}
