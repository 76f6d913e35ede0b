/*
 * Groups several actions on items: collecting and uncollecting, loading one CmnyBean,
 * intereestAdd, and deleting a dynamic item. Each request has its own success and fail pair on the
 * view. The collect and delete callbacks echo back position data, so the view can change the
 * matching row without reloading.
 */
package com.velvolor.drgourd.di.contract;

import android.widget.TextView;

import com.velvolor.drgourd.data.http.gourdbean.CmnyBean;
import com.velvolor.uiframework.mvp.RxMvpView;

public interface IToolOperationContract {

    interface IView extends RxMvpView {
        void collectSuccess(TextView textView, int position);
        void collectFail(String msg);

        void collectCancelSuccess(TextView textView, int position);
        void collectCancelFail(String msg);

        void onGetOneSuccess(CmnyBean bean);
        void onGetOneFail(String msg);

        void intereestAddSuccess();
        void intereestAddFail(String msg);

        /**
         * Only the position comes back, not the id that was sent to deleteDynamic.
         */
        void deleteDynamicSuccess(int position);
        void deleteDynamicFail(String msg);
    }

    interface IPresenter {
        /**
         * collectSuccess and collectCancelSuccess take a TextView and a position, so the view can
         * update that widget directly.
         */
        void collect(TextView textView, int position,String id);

        /**
         * Takes the same TextView and position as collect; they return in collectCancelSuccess.
         */
        void collectCancel(TextView textView, int position,String id);

        /**
         * id and isEdit are boxed, so null fits; the result arrives as one CmnyBean in
         * onGetOneSuccess.
         */
        void getOne(Long id, Integer isEdit);

        void intereestAdd(String cmnyId);

        /**
         * pos is the value that deleteDynamicSuccess hands back; the id is a primitive long.
         */
        void deleteDynamic(long id,int pos);
    }

}
