/*
 * Pairs a presenter that exchanges an int bean amount with a view told the resulting coin string
 * or a message.
 */
package com.velvolor.drgourd.di.contract;

import com.velvolor.uiframework.mvp.RxMvpView;

/**
 * describe 粮草兑换爱心币
 */
public interface IBeansToCoinContract {

    interface IView extends RxMvpView {

        void beansToCoinSuccess(String coin);

        void beansToCoinFail(String message);

    }

    interface IPresenter {

        void beansToCoin(int medicalBeans);

    }

}
