/*
 * Declares one request for TrialListBean items of a goodsTypeId. The view gets a plain List on
 * success, or an int code on failure.
 */
package com.velvolor.drgourd.di.contract;

import com.velvolor.drgourd.data.http.gourdbean.TrialListBean;
import com.velvolor.uiframework.mvp.RxMvpView;

import java.util.List;

public interface ITrialListContract {
    interface IView extends RxMvpView {
        void onTrialListSuccess(List<TrialListBean> list);

        void onTrialListFail(int code);
    }

    interface IPresenter {
        void onTrialList(String goodsTypeId);
    }
}
