/*
 * Declares the two sides of a record-saving screen. The presenter can load a token or save a
 * record, and the view gets a success and a fail callback for each.
 */
package com.velvolor.drgourd.di.contract;

import com.velvolor.drgourd.data.http.bean.ALiYunBean;
import com.velvolor.uiframework.mvp.RxMvpView;

public interface ISaveRecordContract {

    interface IView extends RxMvpView {

        void onLoadTokenSuccess(ALiYunBean bean);

        void onLoadTokenFail(String msg);

        void saveRecordSuccess();

        void saveRecordFail(String msg);


    }

    interface IPresenter {
        void loadToken();

        /**
         * Every id and applyType is boxed, so null fits the signature. saveRecordSuccess carries
         * no data back.
         */
        void saveRecord(Long cmnyId, Long memberId,
                        Long userId, String applyMsg,
                        Integer applyType, String applyAttachments);
    }
}
