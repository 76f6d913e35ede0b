package com.velvolor.drgourd.di.contract;

import android.view.View;

import com.velvolor.drgourd.data.http.gourdbean.CommentListBean;
import com.velvolor.drgourd.data.http.gourdbean.CommentResponseBean;
import com.velvolor.drgourd.data.http.gourdbean.DynamicResponBean;
import com.velvolor.uiframework.mvp.RxMvpView;

public interface IWorkDynamicDetailsContract {

    interface IView extends RxMvpView {
        void getCommentListSuccess(CommentListBean bean);
        void getCommentListFail(String msg);

        void getCommentSonListSuccess(int parPosition,CommentListBean bean);
        void getCommentSonListFail(int parPosition);

        void praiseCommonSuccess(View v,int object,int pos);
        void praiseCommonFail(int pos,String msg);

        void applyCommonSuccess(DynamicResponBean bean,int object,int position,CommentResponseBean dtSonBean,String content);
        void applyCommonFail(String msg);

        void deleteDynamicSuccess();
        void deleteDynamicFail(String msg);


    }

    interface IPresenter {
        /**
         * responseFlag is sent along with the paging arguments. cmnyId and cmnyTrendId may be
         * null.
         */
        void getCommentList(int type,long id, Long cmnyId,Long cmnyTrendId, boolean responseFlag, int current, int size,int secondCurrent,int secondSize);

        /**
         * parPosition comes back in getCommentSonListSuccess and getCommentSonListFail, so
         * each sub-list ties to one row.
         */
        void getCommentSonList(int parPosition, int type, long id, Long cmnyId, Long cmnyTrendId, boolean responseFlag, int current, int size);

        /**
         * praiseCommonSuccess takes the View and oppositeType, so the view can update that item.
         */
        void praiseCommon(View view,int praiseType,long id,int oppositeType, Long cmnyId,Long cmnyTrendId);

        void applyCommon(int parPosition,int sonPosition,int type,long id,String content, Long cmnyId,Long cmnyTrendId,CommentResponseBean  commentPerson);

        void deleteDynamic(long dynId);
    }
}
