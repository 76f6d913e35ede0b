package com.velvolor.drgourd.di.contract;

import com.velvolor.drgourd.data.http.gourdbean.BankcardBean;
import com.velvolor.uiframework.mvp.RxMvpView;

/**
 * describe 添加银行卡
 */
public interface IAddBankCardContract {

    interface IView extends RxMvpView {

        void addBankCardSuccess();

        void addBankCardFail(String message);

        /**
         * Fetching and adding share one view. getBankCardSuccess delivers the stored card.
         */
        void getBankCardSuccess(BankcardBean bankcard);

        void getBankCardFail(String message);

    }

    interface IPresenter {

        /**
         * The argument order is card number, bank name, branch name, then account name.
         */
        void addBankCard(String cardNo,String bankName,String bankSubName,String accountName);

        void getBankCard();
    }

}
