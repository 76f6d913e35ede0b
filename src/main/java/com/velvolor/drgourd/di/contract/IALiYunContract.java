/*
 * Pairs a presenter whose loadToken takes a path with a view told either a URL path or an int
 * status.
 */
package com.velvolor.drgourd.di.contract;

import com.velvolor.uiframework.mvp.RxMvpView;

/**
 * describe 获取阿里云 token
 */
public interface IALiYunContract {

    interface IView extends RxMvpView {

        void onLoadTokenSuccess(String urlPath);

        void onLoadTokenFail(int status);
    }

    interface IPresenter {

        void loadToken(String path);
    }

}
