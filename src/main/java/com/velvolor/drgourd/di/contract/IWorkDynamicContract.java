/*
 * Declares the requests for a list of dynamic items: a paged load, praising, commenting, and
 * deleting one item. Each request has a success and fail pair on the view. The praise and delete
 * callbacks take positions, so the view can update a single row.
 */
package com.velvolor.drgourd.di.contract;

import android.view.View;

import com.velvolor.drgourd.data.http.bean.BaseListBean;
import com.velvolor.drgourd.data.http.gourdbean.DynamicBean;
import com.velvolor.drgourd.data.http.gourdbean.DynamicResponBean;
import com.velvolor.drgourd.data.http.gourdbean.DynamicSonBean;
import com.velvolor.uiframework.mvp.RxMvpView;

public interface IWorkDynamicContract {
    interface IView extends RxMvpView {
        void getWorkListSuccess(BaseListBean<DynamicBean> bean);
        void getWorkListFail(String msg);


        /**
         * View, type, position and status come back so the view can change the tapped widget in
         * place.
         */
        void praiseCommonSuccess(View v,int type,int position,int status);
        /**
         * The position also comes back on failure, so the affected row can be located.
         */
        void praiseCommonFail(int position,String msg);

        /**
         * Returns the response bean together with the DynamicSonBean and content, so the view can
         * add the comment locally.
         */
        void applyCommonSuccess(DynamicResponBean bean,int object,int status,DynamicSonBean sonBean,String content);
        void applyCommonFail(String msg);

        void deleteDynamicSuccess(int position);
        void deleteDynamicFail(String msg);
    }


    interface IPresenter {
        /**
         * id is a primitive long; resourceType selects the kind of list, and current and size page
         * it.
         */
        void getWorkDynamicList(long id, int resourceType, int current, int size);

        /**
         * cmnyId and cmnyTrendId are boxed Long and may be null, unlike the primitive id.
         */
        void praiseCommon(View view,int position, int praiseType, long id, int oppositeType, Long cmnyId, Long cmnyTrendId);

        /**
         * commentPerson is a DynamicSonBean, the same type that applyCommonSuccess hands back.
         */
        void applyCommon(int parPosition, int sonPosition, int type, long id, String content, Long cmnyId, Long cmnyTrendId,DynamicSonBean commentPerson);

        /**
         * pos comes back in deleteDynamicSuccess.
         */
        void deleteDynamic(long id,int pos);
    }


}
