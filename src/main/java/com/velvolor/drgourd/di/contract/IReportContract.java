package com.velvolor.drgourd.di.contract;

import com.velvolor.drgourd.data.http.bean.ALiYunBean;
import com.velvolor.uiframework.mvp.RxMvpView;

public interface IReportContract {
    interface IView extends RxMvpView {
        void uploadReportSuccess();
        void uploadReportFail(String msg);

        void onLoadTokenSuccess(ALiYunBean aLiYunBean);

        void onLoadTokenFail(String msg);

    }

    interface IPresenter {
        /**
         * feedbackResourceId, feedbackResourceType and feedbackUserId are three adjacent longs, so swapped arguments still
         * compile; a successful upload returns no payload.
         */
        void uploadReport(int feedbackType, String feedbackContent, String feedbackTags, long feedbackResourceId, long feedbackResourceType, long feedbackUserId, String attachments);

        void loadToken();
    }
}
