/*
 * Declares one request that pairs a goodsId with a cmnyId. Success carries no data and failure
 * carries only an int code.
 */
package com.velvolor.drgourd.di.contract;

import com.velvolor.uiframework.mvp.RxMvpView;

public interface ITrialChooseCmnyContract {
    interface IView extends RxMvpView {
        void onTrialChooseCmnySuccess();

        void onTrialChooseCmnyFail(int code);
    }

    interface IPresenter {
        void onTrialChooseCmny(String goodsId, String cmnyId);
    }
}
