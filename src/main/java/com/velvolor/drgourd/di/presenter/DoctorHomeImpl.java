/*
 * Drives a doctor's home screen: loading the doctor's profile, following or unfollowing, and
 * adding to or removing from a blacklist, each through one call on the injected user repository.
 * Every request stream goes through the view's bindUntilDestroy transformer and is consumed by a
 * UiSubscriber that reports to the view. A result whose isSuccess is false and a transport error
 * both end in the same failure callback. That callback carries the server or exception message, or
 * a fixed fallback text when the message is empty. Attention and blacklist failures share one
 * callback, dealAttentionFail.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.base.util.StringUtils;
import com.velvolor.drgourd.base.util.rxjava.UiSubscriber;
import com.velvolor.drgourd.data.entity.Result;
import com.velvolor.drgourd.data.exception.LiveException;
import com.velvolor.drgourd.data.http.bean.ResponseBean;
import com.velvolor.drgourd.data.http.gourdbean.DoctorHomeBean;
import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.IDoctorHomeContract;

import javax.inject.Inject;

public class DoctorHomeImpl implements IDoctorHomeContract.IPresenter {

    @Inject
    UserRepository mUserRepository;
    @Inject
    IDoctorHomeContract.IView mView;

    /**
     * This constructor sets no fields; the members injector fills mUserRepository and mView
     * afterwards, so no method here may be called before that.
     */
    @Inject
    public DoctorHomeImpl() {

    }

    @Override
    public void getDoctorHomeInfor(long doctorId) {
        // mView must already be set when this runs, because compose calls bindUntilDestroy on it
        // immediately; the null checks inside the callbacks only cover the field changing while
        // the request is in flight.
        mUserRepository.getDoctorHomeInfor(doctorId)
                .compose(mView.<Result<DoctorHomeBean>>bindUntilDestroy())
                .subscribe(new UiSubscriber<Result<DoctorHomeBean>>() {
                    @Override
                    protected void onNext(Result<DoctorHomeBean> result, int responseCode) {
                        if (mView != null) {
                            // Success needs both the flag and a non-null payload. For example, a
                            // result with isSuccess true but no data is reported as a failure,
                            // with the server message or the fallback text.
                            if (result.isSuccess() && result.getData() != null) {
                                mView.getDoctorHomeInforSuccess(result.getData());
                            } else {
                                mView.getDoctorHomeInforFail(StringUtils.isEmpty(result.getMessage()) ? "获取个人信息失败,请重试" : result.getMessage());
                            }
                        }
                    }

                    @Override
                    protected void onError(LiveException le, int errorCode, int responseCode) {
                        // The base class's error handling runs first. The view then gets the
                        // exception message, and a message that StringUtils.isEmpty judges empty
                        // is replaced by the fixed fallback.
                        super.onError(le, errorCode, responseCode);
                        if (mView != null) {
                            mView.getDoctorHomeInforFail(StringUtils.isEmpty(le.getMessage()) ? "获取个人信息失败,请重试" : le.getMessage());
                        }
                    }
                });
    }

    @Override
    public void cancelAttention(long doctorId) {
        mUserRepository.cancelAttention(doctorId)
                .compose(mView.<Result<ResponseBean>>bindUntilDestroy())
                .subscribe(new UiSubscriber<Result<ResponseBean>>() {
                    @Override
                    protected void onNext(Result<ResponseBean> result, int responseCode) {
                        if (mView != null) {
                            // Only the flag is checked here, since the body of the cancel response
                            // is not used.
                            if (result.isSuccess()) {
                                mView.cancelAttentionSuccess();
                            } else {
                                // A rejected cancel and a failed request both reach
                                // dealAttentionFail, so the view can tell them apart only by the
                                // message text.
                                mView.dealAttentionFail(StringUtils.isEmpty(result.getMessage())
                                        ? "取消关注失败,请重试" : result.getMessage());
                            }
                        }
                    }

                    @Override
                    protected void onError(LiveException le, int errorCode, int responseCode) {
                        super.onError(le, errorCode, responseCode);
                        if (mView != null) {
                            mView.dealAttentionFail(StringUtils.isEmpty(le.getMessage())
                                    ? "取消关注失败,请重试" : le.getMessage());
                        }
                    }
                });
    }

    @Override
    public void addAttention(long doctorId) {
        // Mirrors cancelAttention, differing only in the repository call, the success callback and
        // the fallback text.
        mUserRepository.addAttention(doctorId)
                .compose(mView.<Result<ResponseBean>>bindUntilDestroy())
                .subscribe(new UiSubscriber<Result<ResponseBean>>() {
                    @Override
                    protected void onNext(Result<ResponseBean> result, int responseCode) {
                        if (mView != null) {
                            if (result.isSuccess()) {
                                mView.addAttentionSuccess();
                            } else {
                                mView.dealAttentionFail(StringUtils.isEmpty(result.getMessage())
                                        ? "关注失败,请重试" : result.getMessage());
                            }
                        }
                    }

                    @Override
                    protected void onError(LiveException le, int errorCode, int responseCode) {
                        super.onError(le, errorCode, responseCode);
                        if (mView != null) {
                            mView.dealAttentionFail(StringUtils.isEmpty(le.getMessage())
                                    ? "关注失败,请重试" : le.getMessage());
                        }
                    }
                });
    }

    @Override
    public void dealBlackName(int opearteFlag, long doctorId) {
        // 0 adds the user to the blacklist, any other value removes them
        if (opearteFlag == 0) {
            // Adding and removing use separate repository calls but handle responses the same way;
            // success goes to addBlackNameSuccess or cancelBlackNameSuccess respectively.
            mUserRepository.addBlackName(doctorId)
                    .compose(mView.<Result<ResponseBean>>bindUntilDestroy())
                    .subscribe(new UiSubscriber<Result<ResponseBean>>() {
                        @Override
                        protected void onNext(Result<ResponseBean> responseBeanResult, int responseCode) {
                            if (mView != null) {
                                if (responseBeanResult.isSuccess()) {
                                    mView.addBlackNameSuccess();
                                } else {
                                    // Blacklist failures are reported through dealAttentionFail,
                                    // the same callback used for follow and unfollow failures.
                                    mView.dealAttentionFail(StringUtils.isEmpty(responseBeanResult.getMessage())
                                            ? "加入黑名单失败,请重试" : responseBeanResult.getMessage());
                                }
                            }
                        }

                        @Override
                        protected void onError(LiveException le, int errorCode, int responseCode) {
                            super.onError(le, errorCode, responseCode);
                            if (mView != null) {
                                mView.dealAttentionFail(StringUtils.isEmpty(le.getMessage())
                                        ? "加入黑名单失败,请重试" : le.getMessage());
                            }
                        }
                    });
        } else {
            // Any non-zero flag, including a negative value such as -1, takes this removal branch.
            mUserRepository.removeBlackName(doctorId)
                    .compose(mView.<Result<ResponseBean>>bindUntilDestroy())
                    .subscribe(new UiSubscriber<Result<ResponseBean>>() {
                        @Override
                        protected void onNext(Result<ResponseBean> responseBeanResult, int responseCode) {
                            if (mView != null) {
                                if (responseBeanResult.isSuccess()) {
                                    mView.cancelBlackNameSuccess();
                                } else {
                                    mView.dealAttentionFail(StringUtils.isEmpty(responseBeanResult.getMessage())
                                            ? "移除黑名单失败,请重试" : responseBeanResult.getMessage());
                                }
                            }
                        }

                        @Override
                        protected void onError(LiveException le, int errorCode, int responseCode) {
                            super.onError(le, errorCode, responseCode);
                            if (mView != null) {
                                mView.dealAttentionFail(StringUtils.isEmpty(le.getMessage())
                                        ? "移除黑名单失败,请重试" : le.getMessage());
                            }
                        }
                    });
        }
    }
}
