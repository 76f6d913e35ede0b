/*
 * Declares one request that loads a VideoDetailBean by a boxed Long id, with a message on failure.
 */
package com.velvolor.drgourd.di.contract;

import com.velvolor.drgourd.data.http.gourdbean.VideoDetailBean;
import com.velvolor.uiframework.mvp.RxMvpView;

public interface IVideoDetailsContract {
    interface IView extends RxMvpView {
        void VideoDetailsSuccess(VideoDetailBean bean);
        void VideoDetailsFail(String msg);
    }
    interface IPresenter {
        void videoDetails(Long id);
    }
}
