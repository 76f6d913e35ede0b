package com.velvolor.drgourd.di.contract;

import com.velvolor.uiframework.mvp.RxMvpView;

public interface IUpdateAgreeRefuseContract {
    interface IView extends RxMvpView {
        void updateAgreeRefuseSuccess();

        void updateAgreeRefuseFail(String msg);
    }

    interface IPresenter {
        /**
         * auditStatus and replyMsg are both sent. The success callback carries no data.
         */
        void updateAgreeRefuse(Long id, Integer auditStatus, String replyMsg, String userRemarks,String userRemarksOther);
    }
}
