/*
 * Presenter for the invite-patient screen: it fetches the invitation details (a QrCodeBean) and a
 * link string from the user repository and hands the results to its view. Injection must have set
 * mView and mUserRepository before either method is called, because both methods dereference them
 * while building the request. Both requests report failure through getDataFail, each with its own
 * fixed fallback text for when no message is available.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.base.util.StringUtils;
import com.velvolor.drgourd.base.util.rxjava.UiSubscriber;
import com.velvolor.drgourd.data.entity.Result;
import com.velvolor.drgourd.data.exception.LiveException;
import com.velvolor.drgourd.data.http.gourdbean.QrCodeBean;
import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.InvitePatientContract;

import javax.inject.Inject;

/**
 * 邀请病人数据接口
 */
public class InvitePatientImpl implements InvitePatientContract.IPresenter {
    @Inject
    InvitePatientContract.IView mView;

    @Inject
    UserRepository mUserRepository;

    @Inject
    public InvitePatientImpl() {
    }

    @Override
    public void getInvitePatientDetails() {
        // The view's bindUntilDestroy transformer wraps the stream before the subscriber is
        // attached.
        mUserRepository.getInvitePatientDetails()
                .compose(mView.bindUntilDestroy())
                .subscribe(new UiSubscriber<Result<QrCodeBean>>() {

                    @Override
                    protected void onNext(Result<QrCodeBean> data, int count) {
                        if (mView != null) {
                            if (data.isSuccess()) {
                                mView.getInvitePatientDetailsSuccess(data.getData());
                            } else {
                                // A failed result with a non-empty message shows that message. One
                                // with an empty message shows the fallback text for the details
                                // request.
                                mView.getDataFail(StringUtils.isEmpty(data.getMessage()) ?
                                        "获取数据失败" : data.getMessage());
                            }
                        }
                    }

                    @Override
                    protected void onError(LiveException exception, int count, int what) {
                        super.onError(exception, count, what);
                        if (mView != null) {
                            mView.getDataFail(StringUtils.isEmpty(exception.getMessage()) ?
                                    "获取数据失败" : exception.getMessage());
                        }
                    }
                });
    }

    @Override
    public void getInvitePatientLink(int flag) {
        mUserRepository.getInvitePatientLink()
                .compose(mView.bindUntilDestroy())
                .subscribe(new UiSubscriber<Result<String>>() {

                    @Override
                    protected void onNext(Result<String> data, int count) {
                        if (mView != null) {
                            if (data.isSuccess()) {
                                mView.getInvitePatientLinkSuccess(data.getData(),flag);
                            } else {
                                mView.getDataFail(StringUtils.isEmpty(data.getMessage()) ?
                                        "获取下载链接失败" : data.getMessage());
                            }
                        }
                    }

                    @Override
                    protected void onError(LiveException exception, int count, int what) {
                        // The base error handling runs first. The view then receives the
                        // exception's message, or the link fallback text when that message is
                        // empty.
                        super.onError(exception, count, what);
                        if (mView != null) {
                            mView.getDataFail(StringUtils.isEmpty(exception.getMessage()) ?
                                    "获取下载链接失败" : exception.getMessage());
                        }
                    }
                });
    }
}
