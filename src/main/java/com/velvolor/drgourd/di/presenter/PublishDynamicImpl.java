/*
 * Presenter for publishing a post: it asks the injected UserRepository for an upload token and for
 * the publish call, and reports each outcome to the injected view.
 * PublishDynamicImpl_MembersInjector sets both fields after the empty constructor runs, so neither
 * method may be called before injection. Each request is tied to the view's lifecycle through
 * bindUntilDestroy, then delivered to a UiSubscriber whose onNext and onError call back into the
 * view.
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
import com.velvolor.drgourd.di.contract.IPublishDynamicContract;

import javax.inject.Inject;

public class PublishDynamicImpl implements IPublishDynamicContract.IPresenter {

    @Inject
    IPublishDynamicContract.IView mView;

    @Inject
    UserRepository mUserRepository;

    @Inject
    public PublishDynamicImpl() {

    }

    @Override
    public void loadToken() {
        // mView is dereferenced here without a check to get the lifecycle transformer, so it must
        // already be injected when loadToken runs. All three arguments go to the repository as
        // they stand.
        mUserRepository.loadToken("YOUR_ALIYUN_ACCESS_KEY_ID", "YOUR_ALIYUN_ACCESS_KEY_SECRET", "1800")
                .compose(mView.<Result<ALiYunBean>>bindUntilDestroy())
                .subscribe(new UiSubscriber<Result<ALiYunBean>>() {
                    @Override
                    protected void onNext(Result<ALiYunBean> aLiYunBeanResult, int itemIndex) {
                        // The null checks guard only the callbacks. On success the token payload
                        // is passed on exactly as getData() returns it.
                        if (mView != null) {
                            mView.onLoadTokenSuccess(aLiYunBeanResult.getData());
                        }
                    }

                    @Override
                    protected void onError(LiveException e, int itemIndex, int errorCount) {
                        // The superclass handler runs first. The view then gets the exception
                        // message, or a fixed fallback text when TextUtils.isEmpty finds the
                        // message null or empty.
                        super.onError(e, itemIndex, errorCount);
                        if (mView != null) {
                            mView.onLoadTokenFail(TextUtils.isEmpty(e.getMessage()) ? "获取阿里云token失败" : e.getMessage());
                        }
                    }
                });
    }

    @Override
    public void publishDynamic(long id, String cover, String content, String labelName, String cmnyId, String qustionId) {
        // The six arguments reach the repository unchanged; none of them is validated here.
        mUserRepository.publishDynamic(id, cover, content, labelName, cmnyId, qustionId)
                .compose(mView.<Result<ResponseBean>>bindUntilDestroy())
                .subscribe(new UiSubscriber<Result<ResponseBean>>() {
                    @Override
                    protected void onNext(Result<ResponseBean> t, int requestType) {
                        if (mView != null) {
                            // A delivered response can still be a rejection. isSuccess() separates
                            // a real success from a server-side failure, whose message, or the
                            // fallback text when empty, goes to publishDynamicFail. Transport
                            // errors arrive in onError instead.
                            if (t.isSuccess()) {
                                mView.publishDynamicSuccess();
                            } else {
                                mView.publishDynamicFail(StringUtils.isEmpty(t.getMessage()) ? "发布动态失败" : t.getMessage());
                            }
                        }
                    }

                    @Override
                    protected void onError(LiveException e, int requestType, int errorCode) {
                        super.onError(e, requestType, errorCode);
                        if (mView != null) {
                            // This uses the same fallback text as onNext, so the view receives one
                            // kind of failure message whether the server rejected the post or the
                            // call itself failed.
                            mView.publishDynamicFail(StringUtils.isEmpty(e.getMessage()) ? "发布动态失败" : e.getMessage());
                        }
                    }
                });
    }
}
