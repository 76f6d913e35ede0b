/*
 * Declares the requests for the trend list of one cmnyId: a paged list, details of one item, an
 * update of its isValidate value, and posting a comment. Each per-item request takes a position
 * that returns in its success callback, so the view can update that row. The fail callbacks carry
 * only a message.
 */
package com.velvolor.drgourd.di.contract;

import com.velvolor.drgourd.data.http.gourdbean.CmnyDynamicBean;
import com.velvolor.drgourd.data.http.gourdbean.CmnyDynamicDetailsBean;
import com.velvolor.drgourd.data.http.gourdbean.CommentResponseBean;
import com.velvolor.uiframework.mvp.RxMvpView;

public interface ITrendListContract {
    interface IView extends RxMvpView {
        void onTrendListSuccess(CmnyDynamicBean bean);

        void onTrendListFail(String msg);

        /**
         * pos is the position passed to trendInfo, returned with the loaded details.
         */
        void onTrendInfoSuccess(CmnyDynamicDetailsBean bean, int pos);

        void onTrendInfoFail(String msg);

        /**
         * pos is the position passed to updateDelete; no bean comes back.
         */
        void onUpdateDeleteSuccess(int pos);

        void onUpdateDeleteFail(String msg);

        void onApplySuccess(CommentResponseBean bean,int position);

        void onApplyFail(String msg);
    }


    interface IPresenter {
        /**
         * cmnyId, page and pageSize are boxed, so null fits the signature; the whole result
         * arrives as one CmnyDynamicBean.
         */
        void trendList(Long cmnyId, Integer page, Integer pageSize);

        void trendInfo(Long dynamicId, int position);

        /**
         * position returns unchanged in onUpdateDeleteSuccess.
         */
        void updateDelete(Long id, Integer isValidate, int position);

        /**
         * The ids are primitive long, so null cannot be passed. position pairs with the position in
         * onApplySuccess.
         */
        void apply(int position, int commentType, long commentId, String commentContent, long cmnyId, long cmnyTrendId);
    }
}
