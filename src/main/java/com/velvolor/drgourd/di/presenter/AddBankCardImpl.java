/*
 * Binds a bank card and reads the stored card for the injected view. Both methods follow one
 * pattern: call UserRepository, tie the stream to the view through bindUntilDestroy, and map the
 * outcome to one success or one failure callback. A failure comes either as a Result whose
 * isSuccess() is false or as a LiveException in onError. Both failure paths pick the server's
 * message, or a fixed fallback text when that message is empty.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.base.util.StringUtils;
import com.velvolor.drgourd.base.util.rxjava.UiSubscriber;
import com.velvolor.drgourd.data.entity.Result;
import com.velvolor.drgourd.data.exception.LiveException;
import com.velvolor.drgourd.data.http.bean.ResponseBean;
import com.velvolor.drgourd.data.http.gourdbean.BankcardBean;
import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.IAddBankCardContract;

import javax.inject.Inject;

public class AddBankCardImpl implements IAddBankCardContract.IPresenter {

    @Inject
    UserRepository mUserRepository;
    @Inject
    IAddBankCardContract.IView mView;

    @Inject
    public AddBankCardImpl() {
    }


    @Override
    public void addBankCard(String cardNo, String bankName, String bankSubName, String accountName) {
        // No observeOn is applied here, so callbacks run on whatever thread the repository
        // observable delivers on.
        mUserRepository.addBankCard(cardNo, bankName, bankSubName, accountName)
                .compose(mView.<Result<ResponseBean>>bindUntilDestroy())
                .subscribe(
                        new UiSubscriber<Result<ResponseBean>>() {
                            @Override
                            protected void onNext(Result<ResponseBean> result, int caseTypeId) {
                                // The view is checked before use; when it is null the result is
                                // dropped.
                                if (mView != null) {
                                    if (result.isSuccess()) {
                                        mView.addBankCardSuccess();
                                    } else {
                                        // Example: a failed Result with message "card exists"
                                        // passes that text on, while a message that
                                        // StringUtils.isEmpty treats as empty is replaced by the
                                        // fixed fallback text.
                                        mView.addBankCardFail(StringUtils.isEmpty(result.getMessage()) ? "绑卡失败,请重试" : result.getMessage());
                                    }

                                }
                            }

                            @Override
                            protected void onError(LiveException error, int caseTypeId, int serverCode) {
                                // The base handling runs before the view callback, so any default
                                // behaviour of UiSubscriber happens first.
                                super.onError(error, caseTypeId, serverCode);
                                if (mView != null) {
                                    mView.addBankCardFail(StringUtils.isEmpty(error.getMessage()) ? "绑卡失败,请重试" : error.getMessage());
                                }
                            }
                        }
                );
    }

    @Override
    public void getBankCard() {
        mUserRepository.getBankCard()
                .compose(mView.<Result<BankcardBean>>bindUntilDestroy())
                .subscribe(
                        new UiSubscriber<Result<BankcardBean>>() {
                            @Override
                            protected void onNext(Result<BankcardBean> result, int caseTypeId) {
                                if (mView != null) {
                                    if (result.isSuccess()) {
                                        // The card data is passed on as returned, even if it is
                                        // null.
                                        mView.getBankCardSuccess(result.getData());
                                    } else {
                                        mView.getBankCardFail(StringUtils.isEmpty(result.getMessage()) ? "获取卡信息失败,请重试" : result.getMessage());
                                    }

                                }
                            }

                            @Override
                            protected void onError(LiveException error, int caseTypeId, int serverCode) {
                                super.onError(error, caseTypeId, serverCode);
                                if (mView != null) {
                                    mView.getBankCardFail(StringUtils.isEmpty(error.getMessage()) ? "获取卡信息失败,请重试" : error.getMessage());
                                }
                            }
                        }
                );
    }
}
