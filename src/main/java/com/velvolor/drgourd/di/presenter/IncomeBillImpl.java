/*
 * Presenter for income, recharge and beans record lists. Each of its four methods requests one
 * page of IncomeBillBean items from UserRepository and feeds the result into the same two view
 * callbacks, getIncomeBillListSuccess and getIncomeBillListFail. Every stream is composed with the
 * view's bindUntilDestroy before subscribing, so mView must be injected first. A Result counts as
 * success only if isSuccess is true and its data is non-null. Otherwise, or on a stream error, the
 * view gets the server or exception message, with a fixed Chinese fallback when that message is
 * empty.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.base.util.StringUtils;
import com.velvolor.drgourd.base.util.rxjava.UiSubscriber;
import com.velvolor.drgourd.data.entity.Result;
import com.velvolor.drgourd.data.exception.LiveException;
import com.velvolor.drgourd.data.http.bean.BaseListBean;
import com.velvolor.drgourd.data.http.gourdbean.IncomeBillBean;
import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.IncomeBillContract;

import javax.inject.Inject;

public class IncomeBillImpl implements IncomeBillContract.IPresenter {

    @Inject
    UserRepository mUserRepository;
    @Inject
    IncomeBillContract.IView mView;

    @Inject
    public IncomeBillImpl(){}

    @Override
    public void getIncomeBillList(int status, int page,int limit) {
        mUserRepository.getIncomeBillList(status, page, limit)
                .compose(mView.bindUntilDestroy())
                .subscribe(new UiSubscriber<Result<BaseListBean<IncomeBillBean>>>() {
                    @Override
                    protected void onNext(Result<BaseListBean<IncomeBillBean>> result, int num) {
                        if (mView != null){
                            if (result.isSuccess() && result.getData() != null){
                                // All four requests deliver through this one callback. The view
                                // gets pages in the order responses complete and cannot tell which
                                // request produced them, so if two run at once, the later
                                // completion arrives last.
                                mView.getIncomeBillListSuccess(result.getData());
                            }else {
                                // A successful Result with null data lands here too. Its message
                                // is used if non-empty, otherwise the fallback.
                                mView.getIncomeBillListFail(StringUtils.isEmpty(result.getMessage())? "获取数据失败,请重试":result.getMessage());
                            }
                        }
                    }

                    @Override
                    protected void onError(LiveException throwable, int num, int code) {
                        // Base handling runs first. The view is then given the LiveException's
                        // message, or the fallback if that message is empty.
                        super.onError(throwable, num, code);
                        if (mView != null){
                            mView.getIncomeBillListFail(StringUtils.isEmpty(throwable.getMessage())? "获取数据失败,请重试":throwable.getMessage());
                        }
                    }
                });
    }

    @Override
    public void getRechargeRecord(int page, int limit) {
        mUserRepository.getRechargeRecord(page, limit)
                .compose(mView.bindUntilDestroy())
                .subscribe(new UiSubscriber<Result<BaseListBean<IncomeBillBean>>>() {
                    @Override
                    protected void onNext(Result<BaseListBean<IncomeBillBean>> result, int num) {
                        if (mView != null){
                            if (result.isSuccess() && result.getData() != null){
                                mView.getIncomeBillListSuccess(result.getData());
                            }else {
                                mView.getIncomeBillListFail(StringUtils.isEmpty(result.getMessage())? "获取数据失败,请重试":result.getMessage());
                            }
                        }
                    }

                    @Override
                    protected void onError(LiveException throwable, int num, int code) {
                        super.onError(throwable, num, code);
                        if (mView != null){
                            mView.getIncomeBillListFail(StringUtils.isEmpty(throwable.getMessage())? "获取数据失败,请重试":throwable.getMessage());
                        }
                    }
                });
    }

    @Override
    public void getBeansRecordList(int page, int limit) {
        mUserRepository.getBeansRecordList(page, limit)
                .compose(mView.bindUntilDestroy())
                .subscribe(new UiSubscriber<Result<BaseListBean<IncomeBillBean>>>() {
                    @Override
                    protected void onNext(Result<BaseListBean<IncomeBillBean>> result, int num) {
                        if (mView != null){
                            if (result.isSuccess() && result.getData() != null){
                                mView.getIncomeBillListSuccess(result.getData());
                            }else {
                                mView.getIncomeBillListFail(StringUtils.isEmpty(result.getMessage())? "获取数据失败,请重试":result.getMessage());
                            }
                        }
                    }

                    @Override
                    protected void onError(LiveException throwable, int num, int code) {
                        super.onError(throwable, num, code);
                        if (mView != null){
                            mView.getIncomeBillListFail(StringUtils.isEmpty(throwable.getMessage())? "获取数据失败,请重试":throwable.getMessage());
                        }
                    }
                });
    }

    @Override
    public void liveBeansPageByGt0(int pageNo, int pageSize) {
        // pageNo and pageSize are passed exactly as page and limit are in the other methods.
        mUserRepository.liveBeansPageByGt0(pageNo, pageSize)
                .compose(mView.bindUntilDestroy())
                .subscribe(new UiSubscriber<Result<BaseListBean<IncomeBillBean>>>() {
                    @Override
                    protected void onNext(Result<BaseListBean<IncomeBillBean>> result, int num) {
                        if (mView != null){
                            if (result.isSuccess() && result.getData() != null){
                                mView.getIncomeBillListSuccess(result.getData());
                            }else {
                                mView.getIncomeBillListFail(StringUtils.isEmpty(result.getMessage())? "获取数据失败,请重试":result.getMessage());
                            }
                        }
                    }

                    @Override
                    protected void onError(LiveException throwable, int num, int code) {
                        // The error path matches the other list requests, so the view reacts to it
                        // the same way whichever list failed.
                        super.onError(throwable, num, code);
                        if (mView != null){
                            mView.getIncomeBillListFail(StringUtils.isEmpty(throwable.getMessage())? "获取数据失败,请重试":throwable.getMessage());
                        }
                    }
                });
    }
}
