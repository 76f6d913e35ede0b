package com.velvolor.drgourd.di.contract;

import com.velvolor.uiframework.mvp.RxMvpView;

public interface IUpdateStopDeleteContract {

    interface IView extends RxMvpView {
        /**
         * The type lets the view change one row without reloading the list.
         */
        void onUpdateStopDeleteSuccess(int type);

        void onUpdateStopDeleteFail(int code);
    }

    interface IPresenter {
        void updateStopDelete(Long cmnyId, Integer type);
    }
}
