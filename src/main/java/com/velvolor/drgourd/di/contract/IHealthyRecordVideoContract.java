/*
 * Declares one paged request taking userDiagnoseId and userId, both Strings, plus pageNum and
 * pageSize; success delivers a BaseListBean of HealthyRecordVideoBean and failure an int.
 */
package com.velvolor.drgourd.di.contract;

import com.velvolor.drgourd.data.http.bean.BaseListBean;
import com.velvolor.drgourd.data.http.gourdbean.HealthyRecordVideoBean;
import com.velvolor.uiframework.mvp.RxMvpView;

public interface IHealthyRecordVideoContract {

    interface IView extends RxMvpView {

        void onHealthyRecordVideoSuccess(BaseListBean<HealthyRecordVideoBean> result);

        void onHealthyRecordVideoFail(int msg);

    }

    interface IPresenter {

        void healthyRecordVideo(String userDiagnoseId, String userId, int pageNum, int pageSize);

    }
}
