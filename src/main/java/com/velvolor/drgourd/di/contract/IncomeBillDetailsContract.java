/*
 * Declares four detail requests, each keyed by an id, bill number, order number, or order number
 * plus type. Each result reaches its own success callback as a different bean type.
 * getIncomeBillDetailsFail is the only fail callback declared.
 */
package com.velvolor.drgourd.di.contract;

import com.velvolor.drgourd.data.http.gourdbean.CoinOrBeansDetailsBean;
import com.velvolor.drgourd.data.http.gourdbean.IncomeBillBean;
import com.velvolor.drgourd.data.http.gourdbean.IncomeBillDetailsBean;
import com.velvolor.uiframework.mvp.RxMvpView;

public interface IncomeBillDetailsContract {
    interface IView extends RxMvpView {
        void getIncomeBillDetailsSuccess(IncomeBillDetailsBean bean);
        void getIncomeBillDetailsFail(String msg);
        void getIncomeBillReleationDetailsSuccess(IncomeBillDetailsBean incomeBillDetailsBean);
        /**
         * Delivers an IncomeBillBean, the same type used for list rows, not a details bean.
         */
        void getSendDetailSuccessSuccess(IncomeBillBean bean);

        void getCoinOrBeansDetailsSuccess(CoinOrBeansDetailsBean bean);
    }

    interface IPresenter {
        void getIncomeBillDetails(long id);
        /**
         * Shares its name with the view callback it feeds, getIncomeBillReleationDetailsSuccess,
         * which takes an IncomeBillDetailsBean.
         */
        void getIncomeBillReleationDetailsSuccess(String billNumber);
        void getSendDetailSuccess(String orderNo);

        /**
         * type goes with orderNumber; the result arrives as a CoinOrBeansDetailsBean.
         */
        void getCoinOrBeansDetails(String orderNumber, int type);
    }
}
