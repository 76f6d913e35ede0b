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
         * The boxed filter ids may be null, but page and pageSize are primitive and always sent.
         */
        void praiseList(Integer type,Long targetId,Long targetCreator,Long cmnyId,int page, int pageSize);

    }
}
