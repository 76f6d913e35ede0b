/*
 * Declares one paged request, giftRankingList, for a liveId with page and pageSize; the view
 * receives a BaseListBean of SendGiftBean or a String message.
 */
package com.velvolor.drgourd.di.contract;

import com.velvolor.drgourd.data.http.bean.BaseListBean;
import com.velvolor.drgourd.data.http.gourdbean.SendGiftBean;
import com.velvolor.uiframework.mvp.RxMvpView;

public interface IGiftRankingListContract {
    interface IView extends RxMvpView {
        void giftRankingListSuccess(BaseListBean<SendGiftBean> result);
        void giftRankingListFail(String msg);

    }

    interface IPresenter {
      void giftRankingList(String liveId, int page, int pageSize);
    }
}
