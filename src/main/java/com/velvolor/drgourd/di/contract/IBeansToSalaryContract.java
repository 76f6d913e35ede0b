/*
 * Pairs a presenter that exchanges an int bean amount for wages with a view told the wages string
 * or a message.
 */
package com.velvolor.drgourd.di.contract;

import com.velvolor.uiframework.mvp.RxMvpView;

/**
 * describe 粮草兑换工资
 */
public interface IBeansToSalaryContract {

    interface IView extends RxMvpView {

        void beansToSalarySuccess(String wages);

        void beansToSalaryFail(String message);

    }

    interface IPresenter {

        void beansToSalary(int medicalBeans);

    }

}
