package com.velvolor.drgourd.di.contract;

import com.velvolor.drgourd.data.http.bean.BaseListBean;
import com.velvolor.drgourd.data.http.gourdbean.HealthyRecordVideoBean;
import com.velvolor.uiframework.mvp.RxMvpView;

public interface IHealthyRecordVideoContract {

    interface IView extends RxMvpView {

        void onHealthyRecordVideoSuccess(BaseListBean<HealthyRecordVideoBean> result);

        /**
         * Failure is reported as an int, not as a message String.
         */
        void onHealthyRecordVideoFail(int msg);

    }

    interface IPresenter {

        /**
         * beginTime travels as a String, so no date type constrains it at this level; only page is
         * sent.
         */
        void healthyRecordVideo(String objId, String beginTime, int type, int page);

    }
}
