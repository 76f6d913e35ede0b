/*
 * Pairs a presenter whose cmnyList takes no arguments with a view told a CmnyListBean or an int
 * status.
 */
package com.velvolor.drgourd.di.contract;

import com.velvolor.drgourd.data.http.gourdbean.CmnyListBean;
import com.velvolor.uiframework.mvp.RxMvpView;

/**
 * describe 社团相关
 */
public interface ICmnyListContract {

    interface IView extends RxMvpView {

        void onCmnyListSuccess(CmnyListBean data);

        void onCmnyListFail(int status);

    }

    interface IPresenter {

        void cmnyList();

    }

}
