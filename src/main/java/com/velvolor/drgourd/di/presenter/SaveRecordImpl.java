/*
 * Presenter with two requests against UserRepository: loadToken fetches an ALiYunBean using fixed
 * string inputs, and saveRecord submits six record fields. Both streams go through the view's
 * bindUntilDestroy transformer and are subscribed with UiSubscriber callbacks that forward results
 * to the injected view. The repository field here is named userRepository, and the injector sets
 * it before mView.
 */
package com.velvolor.drgourd.di.presenter;

import android.text.TextUtils;

import com.velvolor.drgourd.base.util.rxjava.UiSubscriber;
import com.velvolor.drgourd.data.entity.Result;
import com.velvolor.drgourd.data.exception.LiveException;
import com.velvolor.drgourd.data.http.bean.ALiYunBean;
import com.velvolor.drgourd.data.http.bean.ResponseBean;
import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.ISaveRecordContract;

import javax.inject.Inject;

public class SaveRecordImpl implements ISaveRecordContract.IPresenter{
    @Inject
    UserRepository userRepository;

    @Inject
    ISaveRecordContract.IView mView;

    @Inject
    public SaveRecordImpl() {
    }

    @Override
    public void loadToken() {
        // The three arguments are constant literals, so every token request from this presenter
        // sends the same values.
        userRepository.loadToken("YOUR_ALIYUN_ACCESS_KEY_ID","YOUR_ALIYUN_ACCESS_KEY_SECRET","1800")
                .compose(mView.<Result<ALiYunBean>>bindUntilDestroy())
                .subscribe(new UiSubscriber<Result<ALiYunBean>>() {
                    @Override
                    protected void onNext(Result<ALiYunBean> result, int viewId) {
                        if (mView != null){
                            mView.onLoadTokenSuccess(result.getData());
                        }
                    }

                    @Override
                    protected void onError(LiveException e, int viewId, int code) {
                        super.onError(e, viewId, code);
                        if (mView != null){
                            // A null or empty exception message is replaced with a fixed fallback
                            // text before it reaches the view.
                            mView.onLoadTokenFail(TextUtils.isEmpty(e.getMessage()) ? "获取阿里云token失败" : e.getMessage());
                        }
                    }
                });
    }

    @Override
    public void saveRecord(Long cmnyId, Long memberId, Long userId, String applyMsg, Integer applyType, String applyAttachments) {
        userRepository.saveRecord(cmnyId,memberId,userId,applyMsg,applyType,applyAttachments)
                .compose(mView.<Result<ResponseBean>>bindUntilDestroy())
                .subscribe(new UiSubscriber<Result<ResponseBean>>() {
                    @Override
                    protected void onNext(Result<ResponseBean> result, int viewId) {
                        // Any onNext counts as success; neither the Result's success flag nor its
                        // data is read.
                        mView.saveRecordSuccess();
                    }

                    @Override
                    protected void onError(LiveException e, int viewId, int code) {
                        // Unlike the error handler in loadToken, this one does not call
                        // super.onError. It forwards the exception message as is, with no fallback
                        // text.
                        mView.saveRecordFail(e.getMessage());
                    }
                });
    }
}
