/*
 * Pairs a presenter that loads the doctor's balance, taking no arguments, with a view told the
 * balance bean or an int status.
 */
package com.velvolor.drgourd.di.contract;

import com.velvolor.drgourd.data.http.gourdbean.Doctor4BalanceBean;
import com.velvolor.uiframework.mvp.RxMvpView;

/**
 * describe 医生端余额
 */
public interface IDoctor4BalanceContract {

    interface IView extends RxMvpView {

        void onDoctor4BalanceSuccess(Doctor4BalanceBean data);

        void onDoctor4BalanceFail(int status);

    }

    interface IPresenter {

        void getDoctor4Balancer();

    }

}
