/*
 * Presenter for one view that drives five independent repository calls: a doctor lookup by mobile
 * number, a horse race lamp order, paged live gifts, a live's total profit, and sending a gift.
 * Each method composes the repository stream with the view's bindUntilDestroy transformer,
 * subscribes with a UiSubscriber, and routes the outcome to a success callback or to a fail
 * callback. The fail callback receives either an error text or a numeric code. The methods share
 * only the two injected fields, so they can be called in any order once injection is done.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.base.util.StringUtils;
import com.velvolor.drgourd.base.util.rxjava.UiSubscriber;
import com.velvolor.drgourd.data.entity.Result;
import com.velvolor.drgourd.data.exception.LiveDataException;
import com.velvolor.drgourd.data.exception.LiveException;
import com.velvolor.drgourd.data.http.bean.BaseListBean;
import com.velvolor.drgourd.data.http.bean.ResponseBean;
import com.velvolor.drgourd.data.http.gourdbean.BroadTrialBean;
import com.velvolor.drgourd.data.http.gourdbean.GetDoctorInfoByMobileBean;
import com.velvolor.drgourd.data.http.gourdbean.LiveGiftBean;
import com.velvolor.drgourd.data.http.gourdbean.LiveTotalProfitBean;
import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.IGetDoctorInfoByMobileNumberContract;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class GetDoctorInfoByMobileNumberImpl implements IGetDoctorInfoByMobileNumberContract.IPresenter {

    @Inject
    UserRepository mUserRepository;
    @Inject
    IGetDoctorInfoByMobileNumberContract.IView mView;

    @Inject
    public GetDoctorInfoByMobileNumberImpl() {
    }

    @Override
    public void getDoctorInfoByMobileNumber(String mobileNumber) {
        mUserRepository.getDoctorInfoByMobileNumber(mobileNumber).compose(mView.bindUntilDestroy())
                .subscribe(new UiSubscriber<Result<GetDoctorInfoByMobileBean>>() {
                    @Override
                    protected void onNext(Result<GetDoctorInfoByMobileBean> result, int showCode) {
                        // A delivered Result can still carry a failure. isSuccess decides between
                        // passing the data to the success callback and passing the Result's code
                        // to the fail callback. The view must therefore expect failures from both
                        // onNext and onError.
                        if (mView != null) {
                            if (result.isSuccess()) {
                                mView.onGetDoctorInfoByMobileNumberSuccess(result.getData());
                            } else {
                                mView.onGetDoctorInfoByMobileNumberFail(result.getResultCode());
                            }
                        }
                    }

                    @Override
                    protected void onError(LiveException e, int showCode, int errorCode) {
                        super.onError(e, showCode, errorCode);
                        if (mView != null) {
                            // A LiveDataException carries its own error code, which is preferred.
                            // Any other exception falls back to the errorCode that UiSubscriber
                            // supplies. In both cases the view gets a numeric code, never a
                            // message.
                            if (e instanceof LiveDataException) {
                                LiveDataException me = (LiveDataException) e;
                                mView.onGetDoctorInfoByMobileNumberFail(me.getErrorCode());
                            } else {
                                mView.onGetDoctorInfoByMobileNumberFail(errorCode);
                            }
                        }
                    }
                });

    }


    @Override
    public void orderHorseRaceLamp(String doctorId, String frequency) {
        mUserRepository.orderHorseRaceLamp(doctorId,frequency).compose(mView.bindUntilDestroy())
                .subscribe(new UiSubscriber<Result<List<BroadTrialBean>>>() {
                    @Override
                    protected void onNext(Result<List<BroadTrialBean>> result, int showCode) {
                        if (mView != null) {
                            // The List payload is cast to ArrayList, so the repository must
                            // deliver an ArrayList or this cast throws ClassCastException. The
                            // success flag is not checked.
                            mView.onOrderHorseRaceLampSuccess((ArrayList<BroadTrialBean>) result.getData());
                        }
                    }

                    @Override
                    protected void onError(LiveException e, int showCode, int errorCode) {
                        super.onError(e, showCode, errorCode);
                        if (mView != null) {
                            // When StringUtils reports the message as empty, a fixed fallback text
                            // is sent instead. This keeps the view from getting a blank failure
                            // text.
                            mView.onOrderHorseRaceLampFail(StringUtils.isEmpty(e.getMessage()) ? "请求跑马灯失败" : e.getMessage());
                        }
                    }
                });
    }

    @Override
    public void getLiveGiftListByPage(String status, int current, int size) {
        // current and size are passed through unchanged as the paging arguments. Only the records
        // list of the returned page wrapper reaches the view.
        mUserRepository.getLiveGiftListByPage(status,current,size).compose(mView.bindUntilDestroy())
                .subscribe(new UiSubscriber<Result<BaseListBean<LiveGiftBean>>>() {
                    @Override
                    protected void onNext(Result<BaseListBean<LiveGiftBean>> result, int showCode) {
                        if (mView != null) {
                            // records must hold an ArrayList for this cast to succeed. The other
                            // fields of the page wrapper are dropped here.
                            mView.onLiveGiftListByPagSuccess((ArrayList<LiveGiftBean>) result.getData().records);
                        }
                    }

                    @Override
                    protected void onError(LiveException e, int showCode, int errorCode) {
                        super.onError(e, showCode, errorCode);
                        if (mView != null) {
                            // Uses the same fallback rule as the lamp request, with its own fixed
                            // text.
                            mView.onLiveGiftListByPagFail(StringUtils.isEmpty(e.getMessage()) ? "请求礼物列表失败" : e.getMessage());
                        }
                    }
                });

    }

    @Override
    public void getLiveProfit(String liveId) {
        mUserRepository.getLiveProfit(liveId).compose(mView.bindUntilDestroy())
                .subscribe(new UiSubscriber<Result<LiveTotalProfitBean>>() {
                    @Override
                    protected void onNext(Result<LiveTotalProfitBean> result, int showCode) {
                        if(mView!=null){
                            // The profit payload is passed through as it arrives. Unlike the
                            // mobile lookup, the Result's success flag is not consulted.
                            mView.onGetLiveProfitSuccess(result.getData());
                        }
                    }

                    @Override
                    protected void onError(LiveException e, int showCode, int errorCode) {
                        super.onError(e, showCode, errorCode);
                        if(mView!=null){
                            // The raw exception message is passed with no fallback text, unlike
                            // the lamp and gift-list requests.
                            mView.onGetLiveProfitFail(e.getMessage());
                        }
                    }
                });
    }

    @Override
    public void sendGift(String liveId, String giveId) {
        mUserRepository.sendGift(liveId,giveId).compose(mView.bindUntilDestroy())
                .subscribe(new UiSubscriber<Result<ResponseBean>>() {
                    @Override
                    protected void onNext(Result<ResponseBean> result, int showCode) {
                        // The ResponseBean payload is ignored; reaching onNext is enough to count
                        // as success.
                        mView.onSendGiftSuccess();
                    }

                    @Override
                    protected void onError(LiveException e, int showCode, int errorCode) {
                        super.onError(e, showCode, errorCode);
                        if(mView!=null){
                            // Only the exception message is forwarded. showCode and errorCode are
                            // handled solely by the base class.
                            mView.onSendGiftFail(e.getMessage());
                        }
                    }
                });
    }
}
