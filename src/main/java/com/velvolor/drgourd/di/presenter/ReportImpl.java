/*
 * Presenter that turns two UserRepository streams into callbacks on an injected report view: one
 * fetches an ALiYunBean token, the other submits a report built from seven fields. Each stream
 * goes through the transformer that the view's bindUntilDestroy supplies, and is then subscribed
 * with a UiSubscriber whose onNext and onError forward to the view. Both fields are set by field
 * injection after the no-argument constructor runs, so neither method can be used before injection
 * has happened.
 */
package com.velvolor.drgourd.di.presenter;

import android.text.TextUtils;

import com.velvolor.drgourd.base.util.StringUtils;
import com.velvolor.drgourd.base.util.rxjava.UiSubscriber;
import com.velvolor.drgourd.data.entity.Result;
import com.velvolor.drgourd.data.exception.LiveException;
import com.velvolor.drgourd.data.http.bean.ALiYunBean;
import com.velvolor.drgourd.data.http.bean.ResponseBean;
import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.IReportContract;

import javax.inject.Inject;

public class ReportImpl implements IReportContract.IPresenter{
    @Inject
    UserRepository mUserRepository;

    @Inject
    IReportContract.IView mView;

    @Inject
    public ReportImpl() {
    }

    @Override
    public void loadToken() {
        // The key id, key secret and third value are fixed string literals, so every call asks the
        // repository for a token with the same three inputs.
        mUserRepository.loadToken("YOUR_ALIYUN_ACCESS_KEY_ID","YOUR_ALIYUN_ACCESS_KEY_SECRET","1800")
                .compose(mView.<Result<ALiYunBean>>bindUntilDestroy())
                .subscribe(new UiSubscriber<Result<ALiYunBean>>() {
                    @Override
                    protected void onNext(Result<ALiYunBean> result, int viewId) {
                        if (mView != null){
                            // Passes result.getData() on without reading isSuccess, so any Result
                            // that reaches onNext is treated as a token success.
                            mView.onLoadTokenSuccess(result.getData());
                        }
                    }

                    @Override
                    protected void onError(LiveException e, int viewId, int code) {
                        super.onError(e, viewId, code);
                        if (mView != null){
                            // TextUtils.isEmpty is true for null or zero-length text, so the view
                            // always gets a non-empty message: the exception's own text or a fixed
                            // fallback.
                            mView.onLoadTokenFail(TextUtils.isEmpty(e.getMessage()) ? "获取阿里云token失败" : e.getMessage());
                        }
                    }
                });
    }

    @Override
    public void uploadReport(int feedback_type, String feedback_content, String feedback_tags, long feedback_resource_id, long feedback_resource_type, long feedback_user_id, String attachments) {
        mUserRepository.uploadReport(feedback_type,feedback_content,feedback_tags,feedback_resource_id,feedback_resource_type,feedback_user_id,attachments)
                .compose(mView.<Result<ResponseBean>>bindUntilDestroy())
                .subscribe(new UiSubscriber<Result<ResponseBean>>() {
                    @Override
                    protected void onNext(Result<ResponseBean> result, int viewId) {
                        if (mView != null){
                            // A response can arrive through onNext and still carry a failure flag.
                            // isSuccess splits it: only a successful Result reaches
                            // uploadReportSuccess. The rest go to uploadReportFail with the server
                            // message, or with the fixed fallback when StringUtils.isEmpty holds
                            // for it.
                            if (result.isSuccess()){
                                mView.uploadReportSuccess();
                            }else {
                                mView.uploadReportFail(StringUtils.isEmpty(result.getMessage()) ? "提交举报失败,请重试" : result.getMessage());
                            }
                        }
                    }

                    @Override
                    protected void onError(LiveException e, int viewId, int code) {
                        // Base error handling in UiSubscriber runs before the view is told; the
                        // message then falls back to the same fixed text as a rejected response.
                        super.onError(e, viewId, code);
                        if (mView != null){
                            mView.uploadReportFail(StringUtils.isEmpty(e.getMessage()) ? "提交举报失败,请重试" : e.getMessage());
                        }
                    }
                });
    }
}
