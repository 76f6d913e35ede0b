/*
 * Declares setOrderState for a String id and a boxed Integer state; success returns nothing and
 * failure returns a String message.
 */
package com.velvolor.drgourd.di.contract;

import com.velvolor.uiframework.mvp.RxMvpView;

public interface IOrderStateContract {
    interface IView extends RxMvpView {
        void orderStateSuccess();

        void orderStateFail(String msg);
    }

    interface IPresenter {
        void setOrderState(String id, Integer state);
    }
}
