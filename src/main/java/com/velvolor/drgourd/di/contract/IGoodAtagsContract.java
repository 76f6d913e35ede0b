/*
 * Declares a request with no arguments for the GoodAtagsBean list; the view gets the List on
 * success or a String message on failure.
 */
package com.velvolor.drgourd.di.contract;

import com.velvolor.drgourd.data.http.gourdbean.GoodAtagsBean;
import com.velvolor.uiframework.mvp.RxMvpView;

import java.util.List;

public interface IGoodAtagsContract {
    interface IView extends RxMvpView {
        void getGoodAtagsListSuccess(List<GoodAtagsBean> bean);
        void getGoodAtagsListFail(String msg);

    }

    interface IPresenter {
      void getGoodAtagsList();

    }
}
