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
         * The View, type, position and status let the view update the given item without a reload.
         */
        void praiseCommonSuccess(View v,int type,int position,int status);
        void praiseCommonFail(int position,String msg);

        void applyCommonSuccess(DynamicResponBean bean,int object,int status,DynamicSonBean sonBean,String content);
        void applyCommonFail(String msg);

        void deleteDynamicSuccess(int position);
        void deleteDynamicFail(String msg);
    }


    interface IPresenter {
        void getWorkDynamicList(long cmnyId, int workId, int page, int pageSize);

        /**
         * commentId and userId are boxed Long and may be null, unlike the primitive dynamicId.
         */
        void praiseCommon(View v,int object, int dynamicType, long dynamicId, int pos, Long commentId, Long userId);

        /**
         * applyCommonSuccess also receives a DynamicSonBean and the content, so the reply can be
         * shown locally.
         */
        void applyCommon(int object, int dynamicType, int pos, long dynamicId, String content, Long commentId, Long userId,DynamicSonBean sonBean);

        void deleteDynamic(long id,int pos);
    }


}
