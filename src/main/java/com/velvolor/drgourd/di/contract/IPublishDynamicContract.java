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
         * images, video and topicId are adjacent Strings, so the compiler will not catch a swap;
         * cmnyId is a primitive long.
         */
        void publishDynamic(long cmnyId,String content,String images,String video,String topicId,String location);

        void loadToken();
    }
}
