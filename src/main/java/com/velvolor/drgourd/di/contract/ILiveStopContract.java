/*
 * Declares seven presenter requests, among them liveStop, liveSetCallback, setLivePromotion and
 * stopChatRoom, together with their paired view callbacks. Each request has one success callback
 * and one fail callback. liveStop alone reports failure as an int; the other six report String
 * messages.
 */
package com.velvolor.drgourd.di.contract;

import com.velvolor.drgourd.data.http.gourdbean.BroadTrialBean;
import com.velvolor.drgourd.data.http.gourdbean.CmnyBean;
import com.velvolor.drgourd.data.http.gourdbean.ConsultationBean;
import com.velvolor.drgourd.data.http.gourdbean.LiveStopBean;
import com.velvolor.uiframework.mvp.RxMvpView;

import java.util.ArrayList;

public interface ILiveStopContract {

    interface IView extends RxMvpView {

        void onLiveStopSuccess(LiveStopBean result);

        void onLiveStopFail(int msg);

        /**
         * The success callback carries id, setOrCancel and promotionType, so the view can apply the
         * change without keeping the request's arguments.
         */
        void setLivePromotionSuccess(String id,int setOrCancel, int promotionType);

        /**
         * This is the failure callback for setLivePromotion, even though its name ends in
         * SuccessFail.
         */
        void setLivePromotionSuccessFail(String msg);

        void getConsultationServiceListSuccess(ConsultationBean consultationBean);

        void getConsultationServiceListFail(String msg);

        void onGetCmnyListSuccess(ArrayList<CmnyBean> cmnyBeans);

        void onGetCmnyListFail(String msg);

        void onBroadTrialSuccess(ArrayList<BroadTrialBean> broadTrialBeans);

        void onBroadTrialFail(String msg);

        void onStopChatRoomSuccess();

        void onStopChatRoomFail(String msg);

        void onSetCallbackSuccess();

        void onSetCallbackFail(String msg);
    }

    interface IPresenter {

        /**
         * roomid and virtualPopulation are Strings, so no numeric type or range is enforced at this
         * level.
         */
        void liveStop(String cid, String roomid, String virtualPopulation);

        /**
         * Only cid is passed, and the matching onSetCallbackSuccess carries no payload back to the
         * view.
         */
        void liveSetCallback(String cid);

        void setLivePromotion(String id, int setOrCancel, int promotionType);

        /**
         * Paging here uses primitive ints for currentPage and size, whereas getCmnyList takes both
         * as Strings.
         */
        void getConsultationServiceList(String dateString, int calendarType, int currentPage, int size);

        void getCmnyList(String creater, String currentPage, String size);

        void broadTrial(String goodsId, String frequency);

        /**
         * Like liveStop, this takes a roomid, but its success callback returns nothing.
         */
        void stopChatRoom(String roomid, String userId);
    }
}
