/*
 * Declares one request, liveWatch, keyed by a String liveId and answered with a LiveWatchBean, or
 * with an int on failure.
 */
package com.velvolor.drgourd.di.contract;

import com.velvolor.drgourd.data.http.gourdbean.LiveWatchBean;
import com.velvolor.uiframework.mvp.RxMvpView;

public interface ILiveWatchContract {

    interface IView extends RxMvpView {

        void onLiveWatchSuccess(LiveWatchBean result);

        void onLiveWatchFail(int msg);


    }

    interface IPresenter {

        void liveWatch(String liveId);

    }
}
