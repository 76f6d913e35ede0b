/*
 * Presenter for the live-stop screen: it turns each view request into a UserRepository call and
 * routes the outcome back to the injected view. Every method follows one shape. It takes the
 * repository's stream, applies the view's bindUntilDestroy transformer and subscribes a
 * UiSubscriber. That subscriber's onNext reports the result, and its onError runs the base
 * handling before reporting failure. Both fields are set by LiveStopImpl_MembersInjector after the
 * empty constructor runs. Most failure callbacks pass the exception message when it is non-empty
 * and a fixed fallback otherwise; liveStop passes the error count instead, and liveSetCallback
 * always passes a fixed text.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.base.util.StringUtils;
import com.velvolor.drgourd.base.util.rxjava.UiSubscriber;
import com.velvolor.drgourd.data.entity.Result;
import com.velvolor.drgourd.data.exception.LiveException;
import com.velvolor.drgourd.data.http.bean.BaseListBean;
import com.velvolor.drgourd.data.http.bean.ResponseBean;
import com.velvolor.drgourd.data.http.gourdbean.BroadTrialBean;
import com.velvolor.drgourd.data.http.gourdbean.CmnyBean;
import com.velvolor.drgourd.data.http.gourdbean.ConsultationBean;
import com.velvolor.drgourd.data.http.gourdbean.LiveStopBean;
import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.ILiveStopContract;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class LiveStopImpl implements ILiveStopContract.IPresenter {

    /**
     * Must be set before any presenter method runs, because each method dereferences it for
     * bindUntilDestroy before a subscriber exists.
     */
    @Inject
    ILiveStopContract.IView mView;

    /**
     * Source of every network stream used by this presenter.
     */
    @Inject
    UserRepository mUserRepository;

    @Inject
    public LiveStopImpl() {
    }

    @Override
    public void liveStop(String cid, String roomid, String virtualPopulation) {
        // Failure is reported with the errorCount that UiSubscriber supplies, not with a message.
        mUserRepository.liveStop(cid, roomid, virtualPopulation)
                .compose(mView.bindUntilDestroy())
                .subscribe(new UiSubscriber<Result<LiveStopBean>>() {
                    @Override
                    protected void onNext(Result<LiveStopBean> result, int itemIndex) {
                        if (mView != null) {
                            mView.onLiveStopSuccess(result.getData());
                        }
                    }

                    @Override
                    protected void onError(LiveException e, int itemIndex, int errorCount) {
                        super.onError(e, itemIndex, errorCount);
                        if (mView != null) {
                            mView.onLiveStopFail(errorCount);
                        }
                    }
                });
    }

    @Override
    public void liveSetCallback(String cid) {
        // The response body is never read: any onNext counts as success. Failure always shows the
        // same fixed text, whatever the exception says.
        mUserRepository.liveSetCallback(cid)
                .compose(mView.bindUntilDestroy())
                .subscribe(new UiSubscriber<Result<ResponseBean>>() {
                    @Override
                    protected void onNext(Result<ResponseBean> result, int itemIndex) {
                        if (mView != null) {
                            mView.onSetCallbackSuccess();
                        }
                    }

                    @Override
                    protected void onError(LiveException e, int itemIndex, int errorCount) {
                        super.onError(e, itemIndex, errorCount);
                        if (mView != null) {
                            mView.onSetCallbackFail("保存失败");
                        }
                    }
                });
    }

    @Override
    public void getCmnyList(String creater, String currentPage, String size) {
        mUserRepository.getCmnyList(creater, currentPage, size)
                .compose(mView.bindUntilDestroy())
                .subscribe(new UiSubscriber<Result<BaseListBean<CmnyBean>>>() {
                    @Override
                    protected void onNext(Result<BaseListBean<CmnyBean>> result, int itemIndex) {
                        // Only the records list inside the page wrapper reaches the view, cast to
                        // ArrayList to match the view's parameter type.
                        mView.onGetCmnyListSuccess((ArrayList<CmnyBean>) result.getData().records);
                    }

                    @Override
                    protected void onError(LiveException e, int itemIndex, int errorCount) {
                        super.onError(e, itemIndex, errorCount);
                        if (mView != null) {
                            // For example, an exception whose message is "timeout" is shown as is.
                            // When StringUtils.isEmpty reports the message empty, the fixed
                            // list-failure text is used instead.
                            mView.onGetCmnyListFail(StringUtils.isEmpty(e.getMessage()) ? "获取服务列表失败,请重试" : e.getMessage());
                        }
                    }
                });
    }

    @Override
    public void getConsultationServiceList(String dateString, int calendarType, int currentPage, int size) {
        // Unlike the other calls here, a delivered result is checked again inside onNext, not only
        // in onError.
        mUserRepository.getConsultationServiceList(dateString,calendarType, currentPage, size)
                .compose(mView.bindUntilDestroy())
                .subscribe(new UiSubscriber<Result<ConsultationBean>>() {
                    @Override
                    protected void onNext(Result<ConsultationBean> result, int itemIndex) {
                        if (mView != null) {
                            // A result counts as success only when isSuccess() is true and data is
                            // non-null. Otherwise the result's own message, or the fixed fallback
                            // if that message is empty, goes to the same failure callback used by
                            // onError. The view therefore sees one failure path for both
                            // server-side and transport errors.
                            if (result.isSuccess() && result.getData() != null) {
                                mView.getConsultationServiceListSuccess(result.getData());
                            } else {
                                mView.getConsultationServiceListFail(StringUtils.isEmpty(result.getMessage()) ? "获取服务列表失败,请重试" : result.getMessage());
                            }
                        }
                    }

                    @Override
                    protected void onError(LiveException e, int itemIndex, int errorCount) {
                        super.onError(e, itemIndex, errorCount);
                        if (mView != null) {
                            mView.getConsultationServiceListFail(StringUtils.isEmpty(e.getMessage()) ? "获取服务列表失败,请重试" : e.getMessage());
                        }
                    }
                });
    }

    @Override
    public void setLivePromotion(String id, int setOrCancel, int promotionType) {
        // The success callback receives the same three arguments that were sent, because the
        // response body itself is not read.
        mUserRepository.setLivePromotion(id, setOrCancel, promotionType)
                .compose(mView.bindUntilDestroy())
                .subscribe(new UiSubscriber<Result<ResponseBean>>() {
                    @Override
                    protected void onNext(Result<ResponseBean> result, int itemIndex) {
                        if (mView != null) {
                            // The anonymous subscriber can capture id, setOrCancel and
                            // promotionType because these parameters are never reassigned, which
                            // makes them effectively final.
                            mView.setLivePromotionSuccess(id, setOrCancel, promotionType);
                        }
                    }

                    @Override
                    protected void onError(LiveException e, int itemIndex, int errorCount) {
                        super.onError(e, itemIndex, errorCount);
                        if (mView != null) {
                            mView.setLivePromotionSuccessFail(StringUtils.isEmpty(e.getMessage()) ? "设置失败，请重试" : e.getMessage());
                        }
                    }
                });
    }

    @Override
    public void stopChatRoom(String roomid, String userId) {
        // Success needs only the arrival of onNext. On failure, the exception message is used when
        // non-empty, else a fixed text.
        mUserRepository.stopChatRoom(roomid, userId)
                .compose(mView.bindUntilDestroy())
                .subscribe(new UiSubscriber<Result<ResponseBean>>() {
                    @Override
                    protected void onNext(Result<ResponseBean> result, int itemIndex) {
                        if (mView != null) {
                            mView.onStopChatRoomSuccess();
                        }
                    }

                    @Override
                    protected void onError(LiveException e, int itemIndex, int errorCount) {
                        super.onError(e, itemIndex, errorCount);
                        if (mView != null) {
                            mView.onStopChatRoomFail(StringUtils.isEmpty(e.getMessage()) ? "关闭聊天室失败" : e.getMessage());
                        }
                    }
                });
    }

    @Override
    public void broadTrial(String goodsId,String frequency) {
        mUserRepository.broadTrial(goodsId,frequency)
                .compose(mView.bindUntilDestroy())
                .subscribe(new UiSubscriber<Result<List<BroadTrialBean>>>() {
                    @Override
                    protected void onNext(Result<List<BroadTrialBean>> result, int itemIndex) {
                        if (mView != null) {
                            // The whole data list is forwarded as is, cast to ArrayList to match
                            // the view's parameter type.
                            mView.onBroadTrialSuccess((ArrayList<BroadTrialBean>) result.getData());
                        }
                    }

                    @Override
                    protected void onError(LiveException e, int itemIndex, int errorCount) {
                        super.onError(e, itemIndex, errorCount);
                        if (mView != null) {
                            mView.onBroadTrialFail(StringUtils.isEmpty(e.getMessage()) ? "关闭聊天室失败" : e.getMessage());
                        }
                    }
                });
    }
}
