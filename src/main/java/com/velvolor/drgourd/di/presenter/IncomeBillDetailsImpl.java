/*
 * Presenter for bill detail screens. Each of its four methods makes one UserRepository request,
 * binds it with the view's bindUntilDestroy, and subscribes a UiSubscriber that turns the Result
 * into view calls. Each request has its own success callback, but every failure goes to the one
 * getIncomeBillDetailsFail. That covers a non-success Result, a success with null data, and a
 * stream error alike. The failure text is the server or exception message when StringUtils.isEmpty
 * reports it non-empty, and otherwise a fixed Chinese fallback. mView is read before subscribing,
 * so it must be injected before any method is called.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.base.util.StringUtils;
import com.velvolor.drgourd.base.util.rxjava.UiSubscriber;
import com.velvolor.drgourd.data.entity.Result;
import com.velvolor.drgourd.data.exception.LiveException;
import com.velvolor.drgourd.data.http.gourdbean.CoinOrBeansDetailsBean;
import com.velvolor.drgourd.data.http.gourdbean.IncomeBillBean;
import com.velvolor.drgourd.data.http.gourdbean.IncomeBillDetailsBean;
import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.IncomeBillDetailsContract;

import javax.inject.Inject;

public class IncomeBillDetailsImpl implements IncomeBillDetailsContract.IPresenter {

    @Inject
    UserRepository mUserRepository;
    @Inject
    IncomeBillDetailsContract.IView mView;

    @Inject
    public IncomeBillDetailsImpl() {}

    @Override
    public void getIncomeBillDetails(long withdrawal_id) {
        mUserRepository.getIncomeBillDetails(withdrawal_id)
                .compose(mView.bindUntilDestroy())
                .subscribe(new UiSubscriber<Result<IncomeBillDetailsBean>>() {
                    @Override
                    protected void onNext(Result<IncomeBillDetailsBean> result, int num) {
                        if (mView != null){
                            // Both conditions must hold. A Result that is marked successful but
                            // carries null data is treated as a failure. For example, isSuccess
                            // true, data null and message "" give the view the fallback text.
                            if (result.isSuccess() && result.getData() != null){
                                mView.getIncomeBillDetailsSuccess(result.getData());
                            }else {
                                // The server's message takes priority. The fallback is used only
                                // when that message is empty.
                                mView.getIncomeBillDetailsFail(StringUtils.isEmpty(result.getMessage())? "获取数据失败,请重试":result.getMessage());
                            }
                        }
                    }

                    @Override
                    protected void onError(LiveException throwable, int num, int code) {
                        // super.onError runs before the view is told. The view then gets the
                        // LiveException's message, or the fallback if that message is empty.
                        super.onError(throwable, num, code);
                        if (mView != null){
                            mView.getIncomeBillDetailsFail(StringUtils.isEmpty(throwable.getMessage())? "获取数据失败,请重试":throwable.getMessage());
                        }
                    }
                });
    }

    @Override
    public void getIncomeBillReleationDetailsSuccess(String relativeOrderNo) {
        mUserRepository.getIncomeBillReleationDetailsSuccess(relativeOrderNo)
                .compose(mView.bindUntilDestroy())
                .subscribe(new UiSubscriber<Result<IncomeBillDetailsBean>>() {
                    @Override
                    protected void onNext(Result<IncomeBillDetailsBean> result, int num) {
                        if (mView != null){
                            if (result.isSuccess() && result.getData() != null){
                                mView.getIncomeBillReleationDetailsSuccess(result.getData());
                            }else {
                                mView.getIncomeBillDetailsFail(StringUtils.isEmpty(result.getMessage())? "获取数据失败,请重试":result.getMessage());
                            }
                        }
                    }

                    @Override
                    protected void onError(LiveException throwable, int num, int code) {
                        super.onError(throwable, num, code);
                        if (mView != null){
                            mView.getIncomeBillDetailsFail(StringUtils.isEmpty(throwable.getMessage())? "获取数据失败,请重试":throwable.getMessage());
                        }
                    }
                });
    }

    @Override
    public void getSendDetailSuccess(String withdrawalId) {
        mUserRepository.getSendDetailSuccessSuccess(withdrawalId)
                .compose(mView.bindUntilDestroy())
                .subscribe(new UiSubscriber<Result<IncomeBillBean>>() {
                    @Override
                    protected void onNext(Result<IncomeBillBean> result, int num) {
                        if (mView != null){
                            if (result.isSuccess() && result.getData() != null){
                                // The single bill is delivered through getSendDetailSuccessSuccess
                                // on the view, which is a separate callback from the detail-bean
                                // ones.
                                mView.getSendDetailSuccessSuccess(result.getData());
                            }else {
                                mView.getIncomeBillDetailsFail(StringUtils.isEmpty(result.getMessage())? "获取数据失败,请重试":result.getMessage());
                            }
                        }
                    }

                    @Override
                    protected void onError(LiveException throwable, int num, int code) {
                        super.onError(throwable, num, code);
                        if (mView != null){
                            mView.getIncomeBillDetailsFail(StringUtils.isEmpty(throwable.getMessage())? "获取数据失败,请重试":throwable.getMessage());
                        }
                    }
                });
    }

    @Override
    public void getCoinOrBeansDetails(String orderNbr, int type) {
        // orderNbr and type are passed through unchanged, and failure again goes to
        // getIncomeBillDetailsFail.
        mUserRepository.getCoinOrBeansDetails(orderNbr,type)
                .compose(mView.bindUntilDestroy())
                .subscribe(new UiSubscriber<Result<CoinOrBeansDetailsBean>>() {
                    @Override
                    protected void onNext(Result<CoinOrBeansDetailsBean> result, int num) {
                        if (mView != null){
                            if (result.isSuccess() && result.getData() != null){
                                mView.getCoinOrBeansDetailsSuccess(result.getData());
                            }else {
                                mView.getIncomeBillDetailsFail(StringUtils.isEmpty(result.getMessage())? "获取数据失败,请重试":result.getMessage());
                            }
                        }
                    }

                    @Override
                    protected void onError(LiveException throwable, int num, int code) {
                        // As in the other requests, base handling runs first, and the num and code
                        // arguments are used only by super.
                        super.onError(throwable, num, code);
                        if (mView != null){
                            mView.getIncomeBillDetailsFail(StringUtils.isEmpty(throwable.getMessage())? "获取数据失败,请重试":throwable.getMessage());
                        }
                    }
                });

    }
}
