/*
 * Declares one paged request by userId with pageNum and pageSize; the view receives a BaseListBean
 * of HealthyRecordPhoneBean on success or an int on failure.
 */
package com.velvolor.drgourd.di.contract;

import com.velvolor.drgourd.data.http.bean.BaseListBean;
import com.velvolor.drgourd.data.http.gourdbean.HealthyRecordPhoneBean;
import com.velvolor.uiframework.mvp.RxMvpView;

public interface IHealthyRecordPhoneContract {

    interface IView extends RxMvpView {

        void onHealthyRecordPhoneSuccess(BaseListBean<HealthyRecordPhoneBean> result);

        void onHealthyRecordPhoneFail(int msg);

    }

    interface IPresenter {

        void healthyRecordPhone(String userId, int pageNum, int pageSize);

    }
}
