/*
 * Declares a paged hospital search taking keywords, page and pageSize; the view receives a
 * BaseListBean of HospitalBean or a String message.
 */
package com.velvolor.drgourd.di.contract;

import com.velvolor.drgourd.data.http.bean.BaseListBean;
import com.velvolor.drgourd.data.http.gourdbean.HospitalBean;
import com.velvolor.uiframework.mvp.RxMvpView;

public interface IHospitalContract {
    interface IView extends RxMvpView {
        void getHospitalListSuccess(BaseListBean<HospitalBean> result);
        void getHospitalListFail(String msg);

    }

    interface IPresenter {
      void getHospitalList(String keywords, int page, int pageSize);
    }
}
