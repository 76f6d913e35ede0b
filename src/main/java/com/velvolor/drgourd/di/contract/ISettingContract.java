/*
 * Declares a logout request. Its success carries no data and its failure carries a message string.
 */
package com.velvolor.drgourd.di.contract;

import com.velvolor.uiframework.mvp.RxMvpView;

public interface ISettingContract {

    interface IView extends RxMvpView {
        void loginOutSuccess();
        void loginOutFail(String msg);
    }

    interface IPresenter {
        void loginOut();
    }
}
