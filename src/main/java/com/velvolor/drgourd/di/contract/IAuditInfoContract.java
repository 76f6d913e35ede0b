/*
 * Pairs a presenter that fetches audio or video info by cmnyId and userId with a view told the
 * bean or an int status.
 */
package com.velvolor.drgourd.di.contract;

import com.velvolor.drgourd.data.http.gourdbean.AudioInfoBean;
import com.velvolor.uiframework.mvp.RxMvpView;

/**
 * describe 音频或视频信息
 */
public interface IAuditInfoContract {

    interface IView extends RxMvpView {

        void onAuditInfoSuccess(AudioInfoBean data);

        void onAuditInfoFail(int status);
    }

    interface IPresenter {

        void auditInfo(Long cmnyId, Long userId);

    }

}
