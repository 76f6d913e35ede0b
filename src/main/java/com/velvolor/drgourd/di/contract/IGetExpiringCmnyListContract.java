package com.velvolor.drgourd.di.contract;

import com.velvolor.drgourd.data.http.gourdbean.CmnyBean;
import com.velvolor.uiframework.mvp.RxMvpView;

import java.util.List;

public interface IGetExpiringCmnyListContract {
    interface IView extends RxMvpView {
        void getExpiringCmnyLisSuccess(List<CmnyBean> bean);
        void getExpiringCmnyLisFail(String msg);
        /**
         * Batch delay reports success with no payload.
         */
        void getbatchDelaySuccess( );
        void getbatchDelayFail(String msg);

    }

    interface IPresenter {
      void getExpiringCmnyList(String userId);
      /**
       * Several ids are passed as one String rather than a list, and cycleTime is also a String.
       */
      void batchDelay(String ids,String cycleTime);

    }
}
