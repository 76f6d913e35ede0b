/*
 * Handles a feedback form: loadToken asks the user repository for an ALiYunBean token, and
 * uploadFeedback sends the feedback type, text and attachment string. Both streams go through the
 * view's bindUntilDestroy transformer and a UiSubscriber that reports success or failure back to
 * the injected view. Failures carry the exception or server message, falling back to fixed text
 * when that message is empty.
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
import com.velvolor.drgourd.di.contract.IFeedBackContract;

import javax.inject.Inject;

public class FeedbackImpl implements IFeedBackContract.IPresenter {

    @Inject
    UserRepository mUserRepository;
    @Inject
    IFeedBackContract.IView mView;


    @Inject
    public FeedbackImpl() {

    }

    @Override
    public void loadToken() {
        // The three string arguments are passed to the repository unchanged. The token payload is
        // handed to onLoadTokenSuccess without checking the result's success flag.
        mUserRepository.loadToken("YOUR_ACCESS_KEY_ID", "YOUR_ACCESS_KEY_SECRET", "1800")
                .compose(mView.<Result<ALiYunBean>>bindUntilDestroy())
                .subscribe(new UiSubscriber<Result<ALiYunBean>>() {
                    @Override
                    protected void onNext(Result<ALiYunBean> result, int responseCode) {
                        if (mView != null) {
                            mView.onLoadTokenSuccess(result.getData());
                        }
                    }

                    @Override
                    protected void onError(LiveException le, int errorCode, int responseCode) {
                        super.onError(le, errorCode, responseCode);
                        if (mView != null) {
                            // This path uses Android's TextUtils.isEmpty, while uploadFeedback
                            // uses StringUtils.isEmpty for the same fallback choice.
                            mView.onLoadTokenFail(TextUtils.isEmpty(le.getMessage()) ?
                                    "获取阿里云token失败" : le.getMessage());
                        }
                    }
                });
    }

    @Override
    public void uploadFeedback(int feedbackType, String feedbackContent, String attachment) {
        mUserRepository.uploadFeedback(feedbackType, feedbackContent, attachment)
                .compose(mView.<Result<ResponseBean>>bindUntilDestroy())
                .subscribe(new UiSubscriber<Result<ResponseBean>>() {
                    @Override
                    protected void onNext(Result<ResponseBean> result, int responseCode) {
                        if (mView != null) {
                            // A result with isSuccess false is treated as a failure and shown with
                            // the server message, or with the fallback text if that message is
                            // empty.
                            if (result.isSuccess()) {
                                mView.uploadFeedbackSuccess();
                            } else {
                                mView.uploadFeedbackFail(StringUtils.isEmpty(result.getMessage())
                                        ? "提交反馈失败,请重试" : result.getMessage());
                            }
                        }
                    }

                    @Override
                    protected void onError(LiveException le, int errorCode, int responseCode) {
                        // The base UiSubscriber error handling runs before the view hears of the
                        // failure.
                        super.onError(le, errorCode, responseCode);
                        if (mView != null) {
                            mView.uploadFeedbackFail(StringUtils.isEmpty(le.getMessage())
                                    ? "提交反馈失败,请重试" : le.getMessage());
                        }
                    }
                });
    }
}
