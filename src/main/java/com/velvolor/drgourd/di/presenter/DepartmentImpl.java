/*
 * Presenter that loads the department list once per call through UserRepository and reports it to
 * the injected view after applying the view's bindUntilDestroy() transformer.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.base.util.rxjava.UiSubscriber;
import com.velvolor.drgourd.data.entity.Result;
import com.velvolor.drgourd.data.exception.LiveException;
import com.velvolor.drgourd.data.http.bean.BaseListBean;
import com.velvolor.drgourd.data.http.gourdbean.DepartmentParBean;
import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.IDepartmentContract;

import javax.inject.Inject;

public class DepartmentImpl implements IDepartmentContract.IPresenter {

    @Inject
    UserRepository mUserRepository;

    /**
     * Must be set before getDepartmentList runs, because bindUntilDestroy() is called on it while
     * the request is built.
     */
    @Inject
    IDepartmentContract.IView mView;

    @Inject
    public DepartmentImpl() {
    }

    @Override
    public void getDepartmentList() {

        mUserRepository.getDepartmentList().compose(mView.bindUntilDestroy()).subscribe(new UiSubscriber<Result<BaseListBean<DepartmentParBean>>>() {
            @Override
            protected void onNext(Result<BaseListBean<DepartmentParBean>> result, int nextCount) {

                if(mView != null){

                    // Success here depends only on isSuccess(); the data, which may be null, is
                    // passed to the view as it is.
                    if(result.isSuccess()){

                        mView.getDepartmentListSuccess(result.getData());
                    }else{

                        // Every failure path, whether a server-side failure or an exception,
                        // reports the same fixed text; the server's own message is not used.
                        mView.getDepartmentListFail("获取科室数据失败");
                    }
                }
            }

            @Override
            protected void onError(LiveException e, int errorCount, int continueCount) {
                super.onError(e, errorCount, continueCount);
                if(mView != null){

                    mView.getDepartmentListFail("获取科室数据失败");
                }
            }
        });

    }
}
