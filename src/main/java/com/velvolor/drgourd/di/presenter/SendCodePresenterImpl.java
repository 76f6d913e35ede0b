/*
 * Requests a verification code for a phone number. sendVeriCode calls UserRepository.sendCode,
 * passes the stream through the view's bindUntilDestroy transformer, and subscribes with a
 * UiSubscriber that forwards either the code or an error code and message to the view.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.base.util.rxjava.UiSubscriber;
import com.velvolor.drgourd.data.entity.Result;
import com.velvolor.drgourd.data.exception.LiveDataException;
import com.velvolor.drgourd.data.exception.LiveException;
import com.velvolor.drgourd.data.http.gourdbean.SmsVO;
import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.ISendCodeContract;

import javax.inject.Inject;

public class SendCodePresenterImpl implements ISendCodeContract.IPresenter {

    @Inject
    UserRepository mUserRepository;

    @Inject
    ISendCodeContract.IView mView;

    @Inject
    public SendCodePresenterImpl() {
    }

    @Override
    public void sendVeriCode(String number, Integer type) {
        // The middle argument is the constant 2 on every call; only the number and type come from
        // the caller.
        mUserRepository.sendCode(number, 2, type)
                .compose(mView.bindUntilDestroy())
                .subscribe(new UiSubscriber<Result<SmsVO>>() {
                    @Override
                    protected void onNext(Result<SmsVO> responseBeanResult, int itemIndex) {
                        // Only a result with the success flag set reaches the view; otherwise
                        // onNext makes no callback.
                        if (responseBeanResult.isSuccess()) {
                            // String concatenation turns verifyCode into text for the view.
                            mView.onSendVeriCodeSuccess("" + responseBeanResult.getData().verifyCode);
                        }
                    }

                    @Override
                    protected void onError(LiveException e, int itemIndex, int errorCount) {
                        super.onError(e, itemIndex, errorCount);

                        // A LiveDataException carries its own error code, which is forwarded. Any
                        // other LiveException is reported with code -1 and its message.
                        if (e instanceof LiveDataException) {
                            LiveDataException me = (LiveDataException) e;
                            mView.onSendVeriCodeFail(me.getErrorCode(), me.getMessage());
                        } else {
                            mView.onSendVeriCodeFail(-1, e.getMessage());
                        }
                    }
                });
    }
}
