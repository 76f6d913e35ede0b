/*
 * Declares the view and presenter sides of five requests: doctor lookup by mobile number, live
 * profit, paged gift list, horse-race-lamp order and gift sending. Each presenter method is
 * answered by one success callback and one fail callback on the view. Only the doctor lookup
 * reports failure as an int; the other four report a String message.
 */
package com.velvolor.drgourd.di.contract;

import com.velvolor.drgourd.data.http.gourdbean.BroadTrialBean;
import com.velvolor.drgourd.data.http.gourdbean.GetDoctorInfoByMobileBean;
import com.velvolor.drgourd.data.http.gourdbean.LiveGiftBean;
import com.velvolor.drgourd.data.http.gourdbean.LiveTotalProfitBean;
import com.velvolor.uiframework.mvp.RxMvpView;

import java.util.ArrayList;

public interface IGetDoctorInfoByMobileNumberContract {

    interface IView extends RxMvpView {
        void onGetDoctorInfoByMobileNumberSuccess(GetDoctorInfoByMobileBean userInfoBean);

        /**
         * Failure here is an int, unlike the String messages of every other fail callback in this
         * interface.
         */
        void onGetDoctorInfoByMobileNumberFail(int msg);

        void onGetLiveProfitSuccess(LiveTotalProfitBean liveTotalProfitBean);

        void onGetLiveProfitFail(String msg);

        void onLiveGiftListByPagSuccess(ArrayList<LiveGiftBean> liveGiftBeans);

        void onLiveGiftListByPagFail(String msg);

        void onOrderHorseRaceLampSuccess(ArrayList<BroadTrialBean> broadTrialBeans);

        void onOrderHorseRaceLampFail(String msg);

        void onSendGiftSuccess();

        void onSendGiftFail(String msg);

    }

    interface IPresenter {

        void getDoctorInfoByMobileNumber(String mobileNumber);

        void getLiveProfit(String id);

        /**
         * The caller supplies current and size; nothing in this contract fixes a default.
         */
        void getLiveGiftListByPage(String status, int current, int size);

        void orderHorseRaceLamp(String doctorId, String frequency);

        void sendGift(String liveId, String giftId);
    }
}
