/*
 * Declares a request with no arguments that loads a WalletBean, with a message string on failure.
 */
package com.velvolor.drgourd.di.contract;

import com.velvolor.drgourd.data.http.gourdbean.WalletBean;
import com.velvolor.uiframework.mvp.RxMvpView;

public interface IWalletContract {
    interface IView extends RxMvpView {
        void getWalletSuccess(WalletBean bean);
        void getWalletFail(String msg);
    }
    interface IPresenter {
        void getWallet();
    }
}
