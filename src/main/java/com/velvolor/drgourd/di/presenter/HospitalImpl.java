/*
 * Presenter that asks UserRepository for one page of hospitals and reports the outcome to its
 * injected view. The request stream is composed with the view's bindUntilDestroy transformer
 * before it is subscribed. A UiSubscriber then sends either the page data or a fixed Chinese
 * failure text back to the same view.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.base.util.rxjava.UiSubscriber;
import com.velvolor.drgourd.data.entity.Result;
import com.velvolor.drgourd.data.exception.LiveException;
import com.velvolor.drgourd.data.http.bean.BaseListBean;
import com.velvolor.drgourd.data.http.gourdbean.HospitalBean;
import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.IHospitalContract;

import javax.inject.Inject;

public class HospitalImpl implements IHospitalContract.IPresenter {

    @Inject
    UserRepository mUserRepository;
    @Inject
    IHospitalContract.IView mView;

    @Inject
    public HospitalImpl(){}

    @Override
    public void getHospitalList(String hospitalName,int page,int limit) {
        mUserRepository.getHospitalList(hospitalName,page,limit)
                .compose(mView.bindUntilDestroy())
                .subscribe(new UiSubscriber<Result<BaseListBean<HospitalBean>>>() {
                    @Override
                    protected void onNext(Result<BaseListBean<HospitalBean>> baseResult, int num) {
                        if (mView != null){
                            if (baseResult.isSuccess()){
                                // The data is not null-checked here, so a successful Result with
                                // null data reaches the view as null.
                                mView.getHospitalListSuccess(baseResult.getData());
                            }else {
                                mView.getHospitalListFail("获取医院数据失败");
                            }
                        }
                    }

                    @Override
                    protected void onError(LiveException throwable, int num, int code) {
                        // The base error handling runs first. The view then gets the same fixed
                        // text, and the exception's own message is not passed on.
                        super.onError(throwable, num, code);
                        if (mView != null){
                            mView.getHospitalListFail("获取医院数据失败");
                        }
                    }
                });
    }
}
