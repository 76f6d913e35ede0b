/*
 * Declares a request with no arguments for SourceLabelBean labels. The view receives them as a
 * plain List on success, or a message string on failure.
 */
package com.velvolor.drgourd.di.contract;

import com.velvolor.drgourd.data.http.gourdbean.SourceLabelBean;
import com.velvolor.uiframework.mvp.RxMvpView;

import java.util.List;

public interface ISelectLabelContract {

    interface IView extends RxMvpView {
        void getSelectLabelListSuccess(List<SourceLabelBean> list);
        void getSelectLabelListFail(String msg);
    }
    interface IPresenter {
        void getSelectLabelList();
    }
}
