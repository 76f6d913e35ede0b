/*
 * Declares one request for the TrialListBean items tied to a cmnyId. The view gets a plain List on
 * success, or an int code on failure.
 */
package com.velvolor.drgourd.di.contract;

import com.velvolor.drgourd.data.http.gourdbean.TrialListBean;
import com.velvolor.uiframework.mvp.RxMvpView;

import java.util.List;

public interface ITrialGetgoodsInCmnyContract {
    interface IView extends RxMvpView {
        void onTrialGetgoodsInCmnySuccess(List<TrialListBean> list);

        void onTrialGetgoodsInCmnyFail(int code);
    }

    interface IPresenter {
        void onTrialGetgoodsInCmny(String cmnyId);
    }
}
