package com.velvolor.drgourd.di.contract;

import com.velvolor.drgourd.data.http.gourdbean.CmnyBean;
import com.velvolor.uiframework.mvp.RxMvpView;

public interface ISaveOrUpdateContract {

    interface IView extends RxMvpView {

        void onSaveOrUpdateSuccess(CmnyBean result);

        void onSaveOrUpdateFail(int msg);


    }

    interface IPresenter {

        /**
         * cmnyId is a boxed Long while every other number is an int; the saved CmnyBean comes back
         * through onSaveOrUpdateSuccess.
         */
        void saveOrUpdate(
        Long cmnyId,
        String name,
        String logo,
        int cityId,
        int price,
        String serviceIds,
        String introduction,
        int cmnyType,
        int applyType,
        int initials,
        int memberLimit,
        String phone,
        String headImg,
        String address,
        String remark);

    }
}
