/*
 * Presenter that runs a paged search through UserRepository.getSearchList and gives the injected
 * view either a BaseListBean of CollectionBean items or a failure message. The content,
 * searchType, current and size arguments pass through unchanged. The stream is bound with the
 * view's bindUntilDestroy transformer and handled by a UiSubscriber.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.base.util.StringUtils;
import com.velvolor.drgourd.base.util.rxjava.UiSubscriber;
import com.velvolor.drgourd.data.entity.Result;
import com.velvolor.drgourd.data.exception.LiveException;
import com.velvolor.drgourd.data.http.bean.BaseListBean;
import com.velvolor.drgourd.data.http.gourdbean.CollectionBean;
import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.ISearchContract;

import javax.inject.Inject;

public class SearchImpl implements ISearchContract.IPresenter {
    @Inject
    UserRepository mUserRepository;

    @Inject
    ISearchContract.IView mView;

    @Inject
    public SearchImpl() {
    }

    @Override
    public void getSearchList(String content, int searchType, int current, int size) {
        mUserRepository.getSearchList(content, searchType, current, size)
                .compose(mView.<Result<BaseListBean<CollectionBean>>>bindUntilDestroy())
                .subscribe(new UiSubscriber<Result<BaseListBean<CollectionBean>>>() {
                    @Override
                    protected void onNext(Result<BaseListBean<CollectionBean>> result, int viewId) {
                        // Callbacks go to the view only while mView is non-null.
                        if (mView != null) {
                            // Success needs both isSuccess and non-null data, so a successful
                            // response with no data is reported as a failure. Its message is the
                            // server's text, or a fixed fallback when StringUtils.isEmpty holds
                            // for that text.
                            if (result.isSuccess() && result.getData() != null) {
                                mView.getSearchListSuccess(result.getData());
                            } else {
                                mView.getSearchListFail(StringUtils.isEmpty(result.getMessage()) ? "获取数据失败,请重试" : result.getMessage());
                            }
                        }
                    }

                    @Override
                    protected void onError(LiveException e, int viewId, int code) {
                        // Base handling runs first; the exception message then follows the same
                        // fallback rule as a rejected response.
                        super.onError(e, viewId, code);
                        if (mView != null) {
                            mView.getSearchListFail(StringUtils.isEmpty(e.getMessage()) ? "获取数据失败,请重试" : e.getMessage());
                        }
                    }
                });
    }
}
