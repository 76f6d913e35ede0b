package com.velvolor.drgourd.di.contract;

import com.velvolor.drgourd.data.http.gourdbean.LiveStartBean;
import com.velvolor.uiframework.mvp.RxMvpView;

public interface ILiveStartContract {

    interface IView extends RxMvpView {

        void onLiveStartSuccess(LiveStartBean result);

        void onLiveStartFail(int msg);


    }

    interface IPresenter {


        /**
         * All three arguments are passed as Strings; the result arrives as LiveStartBean.
         */
        void liveStart(String title, String cover, String cmnyId);

    }
}
