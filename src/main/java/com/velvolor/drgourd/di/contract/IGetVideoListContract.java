/*
 * Declares a video detail request and add and cancel attention requests, each answered on the view
 * by a success callback or a fail callback.
 */
package com.velvolor.drgourd.di.contract;

import com.velvolor.drgourd.data.http.gourdbean.VideoListBean;
import com.velvolor.uiframework.mvp.RxMvpView;

public interface IGetVideoListContract {
    interface IView extends RxMvpView {

        /**
         * The actionType passed to getVideoDetail comes back here with the result, just as pos
         * comes back for the attention calls.
         */
        void getVideoDetailSuccess(VideoListBean result, int actionType);

        void getVideoDetailFail(int msg);



        void addAttentionFail(String msg);

        void cancelAttentionFail(String msg);

        void addAttentionSuccess(int pos);

        void cancelAttentionSuccess(int pos);
    }

    interface IPresenter {
        void getVideoDetail(long id, int originType, int actionType, long userId);

        void addAttention(long userId, int pos);

        void cancelAttention(long userId, int pos);
    }
}
