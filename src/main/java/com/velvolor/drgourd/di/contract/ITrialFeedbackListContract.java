/*
 * Declares three independent requests for trial goods: a feedback list by goods id, a QR code for
 * a goods id, and a media list by mediaPid. Each has its own success and fail pair on the view,
 * and every fail callback carries only an int code.
 */
package com.velvolor.drgourd.di.contract;

import com.velvolor.drgourd.data.http.gourdbean.TriaGoodsMediaBean;
import com.velvolor.drgourd.data.http.gourdbean.TrialFeekBackBean;
import com.velvolor.uiframework.mvp.RxMvpView;

import java.util.List;

public interface ITrialFeedbackListContract {
    interface IView extends RxMvpView {
        void onTrialFeedbackListSuccess(List<TrialFeekBackBean> list);

        void onTrialFeedbackListFail(int code);

        /**
         * The QR code arrives as a url String, not as a bean.
         */
        void onTrialGoodsQrCodeSuccess(String url);

        void onTrialGoodsQrCodeFail(int code);

        void onTrialGoodsMediaListSuccess(List<TriaGoodsMediaBean> listBean);

        void onTrialGoodsMediaListFail(int code);
    }

    interface IPresenter {
        void onTrialFeedbackList(String goodId);

        void onTrialGoodsQrCode(String goodsId);

        void onTrialGoodsMediaList(String mediaPid);
    }
}
