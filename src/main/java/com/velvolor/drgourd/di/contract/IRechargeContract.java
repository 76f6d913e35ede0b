package com.velvolor.drgourd.di.contract;

import com.velvolor.drgourd.data.http.gourdbean.RechargeBean;
import com.velvolor.uiframework.mvp.RxMvpView;

public interface IRechargeContract {

    interface IView extends RxMvpView {
        void onRechargeSuccess(RechargeBean rechargeBean);

        void onRechargeFail(int msg);


    }

    interface IPresenter {


        /**
         * payCode is a String while pay is an int; failure comes back as an int.
         */
        void recharge(String payCode, int pay);

    }
}
