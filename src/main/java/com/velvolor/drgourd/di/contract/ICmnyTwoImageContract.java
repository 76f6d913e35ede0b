/*
 * Pairs a presenter fetching an image for a cmnyId string with a view told the image URL or a
 * message.
 */
package com.velvolor.drgourd.di.contract;

import com.velvolor.uiframework.mvp.RxMvpView;

/**
 * describe 获取社团二维码
 */
public interface ICmnyTwoImageContract {

    interface IView extends RxMvpView {
        void getCmnyTwoImageSuccess(String imageUrl);

        void getCmnyTwoImageFail(String message);
    }

    interface IPresenter {
        void getCmnyTwoImage(String cmnyId);

    }

}
