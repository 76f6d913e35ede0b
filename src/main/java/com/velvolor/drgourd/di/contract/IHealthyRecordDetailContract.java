package com.velvolor.drgourd.di.contract;

import com.velvolor.drgourd.data.http.bean.BaseListBean;
import com.velvolor.drgourd.data.http.gourdbean.HealthyRecordDetailBean;
import com.velvolor.uiframework.mvp.RxMvpView;

/**
 * This is a paged detail list for one orderId. Failure comes back as an int.
 */
public interface IHealthyRecordDetailContract {

    interface IView extends RxMvpView {

        void onHealthyRecordDetailSuccess(BaseListBean<HealthyRecordDetailBean> result);

        void onHealthyRecordDetailFail(int msg);

    }

    interface IPresenter {

        void healthyRecordDetail(String orderId, int pageNum, int pageSize, boolean loadMore);

    }
}
