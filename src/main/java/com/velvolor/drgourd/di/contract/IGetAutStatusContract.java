/*
 * Declares a status request that takes no arguments; success returns a raw String and failure
 * returns a String message.
 */
package com.velvolor.drgourd.di.contract;

import com.velvolor.uiframework.mvp.RxMvpView;

public interface IGetAutStatusContract {
    interface IView extends RxMvpView {
        void getAutStatusSuccess(String bean);
        void getAutStatusFail(String msg);

    }

    interface IPresenter {
      void getAutStatus();
    }
}
