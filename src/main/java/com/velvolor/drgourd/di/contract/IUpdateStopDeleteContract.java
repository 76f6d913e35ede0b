package com.velvolor.drgourd.di.contract;

import com.velvolor.uiframework.mvp.RxMvpView;

public interface IUpdateStopDeleteContract {

    interface IView extends RxMvpView {
        /**
         * The position lets the view change one row without reloading the list.
         */
        void onUpdateStopDeleteSuccess(int position);

        void onUpdateStopDeleteFail(int code);
    }

    interface IPresenter {
        void updateStopDelete(Long cmnyId, Integer type);
    }
}
