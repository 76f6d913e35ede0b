package com.velvolor.drgourd.di.contract;

import com.velvolor.drgourd.data.http.gourdbean.CmnyBean;
import com.velvolor.uiframework.mvp.RxMvpView;

public interface IUpdateBaseDataContract {
    interface IView extends RxMvpView {
        void onUpdateBaseDataSuccess(CmnyBean bean,int type);

        void onGetOneSuccess(CmnyBean bean);

        void onGetOneFail(String msg);

        /**
         * Success returns both id and setOrCancel, so the view can mark one row.
         */
        void setDiagnosePromotionSuccess(long id, int setOrCancel);

        void setDiagnosePromotionFail(String msg);
    }

    interface IPresenter {
        /**
         * type comes back in onUpdateBaseDataSuccess, which also delivers a CmnyBean.
         */
        void updateBaseData(Long id,Integer charSwitch,Integer auditSwitch,Integer callSwitch,Integer recruitSwitch,String backgroundUrl,int type);

        void getOne(Long id, Integer isEdit);

        void setDiagnosePromotion(long id, int setOrCancel);
    }
}
