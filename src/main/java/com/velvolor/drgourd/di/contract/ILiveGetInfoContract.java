/*
 * Declares one request with no arguments, getLivingInfo, answered by onGetLivingInfoSucess with a
 * GetLivingInfoBean or by onGetLivingInfoFail with an int.
 */
package com.velvolor.drgourd.di.contract;

import com.velvolor.drgourd.data.http.gourdbean.GetLivingInfoBean;
import com.velvolor.uiframework.mvp.RxMvpView;

public interface ILiveGetInfoContract {

    interface IView extends RxMvpView {

        void onGetLivingInfoSucess(GetLivingInfoBean result);

        void onGetLivingInfoFail(int msg);


    }

    interface IPresenter {


        void getLivingInfo();

    }
}
