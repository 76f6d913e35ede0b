/*
 * Declares two requests with no arguments, getUserState and getOccupExpire. Both successes carry a
 * raw String, but only the user-state failure carries a message.
 */
package com.velvolor.drgourd.di.contract;

import com.velvolor.uiframework.mvp.RxMvpView;

public interface IHomeMineContract {
    interface IView extends RxMvpView {
        void getUserStateSuccess(String bean);
        void getUserStateFail(String msg);
        void getOccupExpireSuccess(String bean);
        void getOccupExpireFail();

    }

    interface IPresenter {
      void getUserState();
      void getOccupExpire();

    }
}
