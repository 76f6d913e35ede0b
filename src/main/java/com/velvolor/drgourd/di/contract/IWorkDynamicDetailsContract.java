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

        void getCommentSonListSuccess(int pos,CommentListBean bean);
        void getCommentSonListFail(int pos);

        void praiseCommonSuccess(View v,int object,int pos);
        void praiseCommonFail(int pos,String msg);

        void applyCommonSuccess(DynamicResponBean bean,int object,int position,CommentResponseBean dtSonBean,String content);
        void applyCommonFail(String msg);

        void deleteDynamicSuccess();
        void deleteDynamicFail(String msg);


    }

    interface IPresenter {
        /**
         * refreshing, status and position are sent along with the paging arguments. commentId and
         * userId may be null.
         */
        void getCommentList(int object,long cmnId, Long commentId,Long userId, boolean refreshing, int page, int pageSize,int status,int position);

        /**
         * position matches the position in getCommentSonListSuccess and getCommentSonListFail, so
         * each sub-list ties to one row.
         */
        void getCommentSonList(int object, int position, long cmnId, Long commentId, Long userId, boolean refreshing, int page, int pageSize);

        /**
         * praiseCommonSuccess takes the View and pos, so the view can update that item.
         */
        void praiseCommon(View v,int object,long commentId,int pos, Long userId,Long beReviewedId);

        void applyCommon(int object,int dtObject,int position,long commentId,String content, Long userId,Long beReviewedId,CommentResponseBean  bean);

        void deleteDynamic(long dynId);
    }
}
