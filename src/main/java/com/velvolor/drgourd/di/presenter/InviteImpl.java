/*
 * Presenter that requests the invite QR code from the user repository and reports the outcome to
 * its view. Both fields are set by injection after the empty constructor, and getInviteQrcode uses
 * them at once, so injection must be finished first. A successful result delivers its QrCodeBean
 * payload; a failed result or a stream error ends in getInviteQrcodeFail with a message.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.base.util.StringUtils;
import com.velvolor.drgourd.base.util.rxjava.UiSubscriber;
import com.velvolor.drgourd.data.entity.Result;
import com.velvolor.drgourd.data.exception.LiveException;
import com.velvolor.drgourd.data.http.gourdbean.QrCodeBean;
import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.InviteContract;

import javax.inject.Inject;

public class InviteImpl implements InviteContract.IPresenter {
    @Inject
    InviteContract.IView mView;

    @Inject
    UserRepository mUserRepository;

    @Inject
    public InviteImpl() {
    }

    @Override
    public void getInviteQrcode() {
        // The transformer returned by the view's bindUntilDestroy is applied to the request stream
        // before the subscriber is attached.
        mUserRepository.getInviteQrcode()
                .compose(mView.bindUntilDestroy())
                .subscribe(new UiSubscriber<Result<QrCodeBean>>() {

                    @Override
                    protected void onNext(Result<QrCodeBean> data, int count) {
                        if (mView != null) {
                            if (data.isSuccess()) {
                                mView.getInviteQrcodeSuccess(data.getData());
                            } else {
                                // A non-empty server message is passed through, while an empty one
                                // is replaced by the fixed fallback text.
                                mView.getInviteQrcodeFail(StringUtils.isEmpty(data.getMessage()) ?
                                        "获取邀请二维码失败" : data.getMessage());
                            }
                        }
                    }

                    @Override
                    protected void onError(LiveException exception, int count, int what) {
                        // The base handler runs before the view is told of the failure.
                        super.onError(exception, count, what);
                        if (mView != null) {
                            mView.getInviteQrcodeFail(StringUtils.isEmpty(exception.getMessage()) ?
                                    "获取邀请二维码失败" : exception.getMessage());
                        }
                    }
                });
    }
}
