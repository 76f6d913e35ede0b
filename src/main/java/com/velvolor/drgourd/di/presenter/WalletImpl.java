/*
 * Fetches the wallet through UserRepository and reports either the WalletBean or an error message
 * to the injected view. Both the normal and the error paths check that mView is non-null first.
 * Both paths fall back to a fixed message when the supplied message is empty.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.base.util.StringUtils;
import com.velvolor.drgourd.base.util.rxjava.UiSubscriber;
import com.velvolor.drgourd.data.entity.Result;
import com.velvolor.drgourd.data.exception.LiveException;
import com.velvolor.drgourd.data.http.gourdbean.WalletBean;
import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.IWalletContract;

import javax.inject.Inject;

public class WalletImpl implements IWalletContract.IPresenter {

    @Inject
    UserRepository mUserRepository;

    @Inject
    IWalletContract.IView mView;

    @Inject
    public WalletImpl() {
    }

    @Override
    public void getWallet() {
        mUserRepository.getWallet()
                .compose(mView.bindUntilDestroy())
                .subscribe(new UiSubscriber<Result<WalletBean>>() {

                    @Override
                    protected void onNext(Result<WalletBean> walletBeanResult, int itemIndex) {
                        // onNext alone does not mean success. The result also needs isSuccess true
                        // and non-null data, otherwise the server's message goes to getWalletFail.
                        if (mView != null) {
                            if (walletBeanResult.isSuccess() && walletBeanResult.getData() != null) {
                                mView.getWalletSuccess(walletBeanResult.getData());
                            } else {
                                // When StringUtils.isEmpty reports the server message empty, the
                                // fixed fallback text is shown instead.
                                mView.getWalletFail(StringUtils.isEmpty(walletBeanResult.getMessage()) ? "获取钱包信息失败,请重试" : walletBeanResult.getMessage());
                            }
                        }
                    }

                    @Override
                    protected void onError(LiveException e, int itemIndex, int errorCount) {
                        super.onError(e, itemIndex, errorCount);
                        if (mView != null) {
                            // An exception with an empty message gets the same fallback text as an
                            // unsuccessful result, so the view always receives some message.
                            mView.getWalletFail(StringUtils.isEmpty(e.getMessage()) ? "获取钱包信息失败,请重试" : e.getMessage());
                        }
                    }
                });
    }
}
