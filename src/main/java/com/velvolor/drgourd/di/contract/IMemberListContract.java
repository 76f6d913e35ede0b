package com.velvolor.drgourd.di.contract;

import com.velvolor.drgourd.data.http.bean.BaseListBean;
import com.velvolor.drgourd.data.http.gourdbean.CmnyMemberBean;
import com.velvolor.uiframework.mvp.RxMvpView;

public interface IMemberListContract {

    interface IView extends RxMvpView {

        void onMemberListSuccess(BaseListBean<CmnyMemberBean> result);

        void onMemberListFail(int msg);

    }

    interface IPresenter {

        /**
         * Every parameter is boxed, so any of them can be null, including currentPage and size.
         */
        void memberList(Long cmnyId,Integer memberStatus,Integer currentPage,Integer size);

    }
}
