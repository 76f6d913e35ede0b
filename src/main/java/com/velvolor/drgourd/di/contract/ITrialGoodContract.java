/*
 * Declares one request that loads a single TrialGoodBean by goods id. Failure reaches the view
 * only as an int code.
 */
package com.velvolor.drgourd.di.contract;

import com.velvolor.drgourd.data.http.gourdbean.TrialGoodBean;
import com.velvolor.uiframework.mvp.RxMvpView;

public interface ITrialGoodContract {
    interface IView extends RxMvpView {
        void onTrialGoodSuccess(TrialGoodBean bean);

        void onTrialGoodFail(int code);
    }

    interface IPresenter {
        void onTrialGood(String goodId);
    }
}
