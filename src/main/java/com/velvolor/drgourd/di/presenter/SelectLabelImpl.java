/*
 * Loads the list of selectable labels for a view. getSelectLabelList asks UserRepository for the
 * list, passes the stream through the view's bindUntilDestroy transformer, and subscribes with a
 * UiSubscriber. The outcome goes to getSelectLabelListSuccess or getSelectLabelListFail. Both the
 * result path and the error path report failure through the same callback, with a fixed fallback
 * text when no message is present.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.base.util.StringUtils;
import com.velvolor.drgourd.base.util.rxjava.UiSubscriber;
import com.velvolor.drgourd.data.entity.Result;
import com.velvolor.drgourd.data.exception.LiveException;
import com.velvolor.drgourd.data.http.gourdbean.SourceLabelBean;
import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.ISelectLabelContract;

import java.util.List;

import javax.inject.Inject;

public class SelectLabelImpl implements ISelectLabelContract.IPresenter {

    @Inject
    UserRepository mUserRepository;

    @Inject
    ISelectLabelContract.IView mView;

    @Inject
    public SelectLabelImpl() {
    }

    @Override
    public void getSelectLabelList() {
        mUserRepository.getSelectLabelList()
                .compose(mView.bindUntilDestroy())
                .subscribe(new UiSubscriber<Result<List<SourceLabelBean>>>() {
                    @Override
                    protected void onNext(Result<List<SourceLabelBean>> result, int itemIndex) {

                        if (mView != null) {
                            // Success needs both the success flag and non-null data, so a
                            // successful result with null data is reported as a failure.
                            if (result.isSuccess() && result.getData() != null) {
                                mView.getSelectLabelListSuccess(result.getData());
                            } else {
                                // An empty server message is replaced by the fixed retry text, so
                                // the view gets readable text rather than a blank message.
                                mView.getSelectLabelListFail(
                                        StringUtils.isEmpty(result.getMessage()) ? "获取标签失败,请重试" : result.getMessage());
                            }
                        }
                    }

                    @Override
                    protected void onError(LiveException e, int itemIndex, int errorCount) {
                        // The base class error handling runs first, and then the view is told of
                        // the failure.
                        super.onError(e, itemIndex, errorCount);
                        if (mView != null) {
                            mView.getSelectLabelListFail(
                                    StringUtils.isEmpty(e.getMessage()) ? "获取标签失败,请重试" : e.getMessage());
                        }
                    }
                });
    }
}
