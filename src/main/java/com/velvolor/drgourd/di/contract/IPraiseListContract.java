package com.velvolor.drgourd.di.contract;

import com.velvolor.drgourd.data.http.bean.BaseListBean;
import com.velvolor.drgourd.data.http.gourdbean.PraiseBean;
import com.velvolor.uiframework.mvp.RxMvpView;

public interface IPraiseListContract {

    interface IView extends RxMvpView {

        void onPraiseListSuccess(BaseListBean<PraiseBean> result);

        void onPraiseListFail(int msg);


    }

    interface IPresenter {


        /**
         * The boxed filter ids may be null, but start and size are primitive and always sent.
         */
        void praiseList(Integer type,Long belongId,Long cmnyId,Long cmnyTrendId,int start, int size);

    }
}
