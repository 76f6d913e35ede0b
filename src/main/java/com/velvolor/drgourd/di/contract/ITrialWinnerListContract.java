/*
 * Declares one paged request for the TrialWinnerBean records of a goods id. The view gets a
 * BaseListBean on success, or an int code on failure.
 */
package com.velvolor.drgourd.di.contract;

import com.velvolor.drgourd.data.http.bean.BaseListBean;
import com.velvolor.drgourd.data.http.gourdbean.TrialWinnerBean;
import com.velvolor.uiframework.mvp.RxMvpView;

public interface ITrialWinnerListContract {
    interface IView extends RxMvpView {
        void onTrialWinnerListSuccess(BaseListBean<TrialWinnerBean> bean);

        void onTrialWinnerListFail(int code);
    }

    interface IPresenter {
        /**
         * The paging arguments come before goodsId, and both are primitive ints.
         */
        void onTrialWinnerList(int page, int pageSize, String goodsId);
    }
}
