package com.velvolor.drgourd.di.contract;

import com.velvolor.drgourd.data.http.bean.ALiYunBean;
import com.velvolor.uiframework.mvp.RxMvpView;

public interface IPublishDynamicContract {
    interface IView extends RxMvpView {
        void publishDynamicSuccess();
        void publishDynamicFail(String msg);

        void onLoadTokenSuccess(ALiYunBean aLiYunBean);

        void onLoadTokenFail(String msg);

    }

    interface IPresenter {
        /**
         * cover, content and labelName are adjacent Strings, so the compiler will not catch a swap;
         * id is a primitive long.
         */
        void publishDynamic(long id,String cover,String content,String labelName,String cmnyId,String qustionId);

        void loadToken();
    }
}
