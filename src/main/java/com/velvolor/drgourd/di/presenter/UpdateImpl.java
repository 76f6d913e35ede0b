/*
 * Presenter that asks the user repository for update information for a platform and app type and
 * passes the result to its view. A Result counts as success only when its success flag is set and
 * it carries data. Every other outcome, including errors, reaches the view as a failure message.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.base.util.StringUtils;
import com.velvolor.drgourd.base.util.rxjava.UiSubscriber;
import com.velvolor.drgourd.data.entity.Result;
import com.velvolor.drgourd.data.exception.LiveException;
import com.velvolor.drgourd.data.http.gourdbean.UpdateBean;
import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.IUpdateContract;

import javax.inject.Inject;

public class UpdateImpl implements IUpdateContract.IPresenter {

    @Inject
    UserRepository mUserRepository;

    @Inject
    IUpdateContract.IView mView;

    @Inject
    public UpdateImpl() {

    }

    @Override
    public void getUpdateInfo(int platform, int appType) {
        mUserRepository.getUpdateInfo(platform, appType)
                .compose(mView.bindUntilDestroy())
                .subscribe(new UiSubscriber<Result<UpdateBean>>() {
                    @Override
                    protected void onNext(Result<UpdateBean> res, int itemIndex) {
                        if (mView != null) {
                            // A successful Result with null data is treated as a failure, so
                            // getUpdateInfoSuccess never receives null.
                            if (res.isSuccess() && res.getData() != null) {
                                mView.getUpdateInfoSuccess(res.getData());
                            } else {
                                // When StringUtils.isEmpty reports the message empty, a fixed
                                // fallback text is sent instead, so the view always has text to
                                // show.
                                mView.getUpdateInfoFail(StringUtils.isEmpty(res.getMessage()) ?
                                        "检测更新失败,请重试" : res.getMessage());
                            }
                        }
                    }

                    @Override
                    protected void onError(LiveException e, int itemIndex, int errorCount) {
                        // The base handler runs before the view is told, and the same fallback
                        // text covers an exception with no message.
                        super.onError(e, itemIndex, errorCount);
                        if (mView != null) {
                            mView.getUpdateInfoFail(StringUtils.isEmpty(e.getMessage()) ?
                                    "检测更新失败,请重试" : e.getMessage());
                        }
                    }
                });
    }
}
