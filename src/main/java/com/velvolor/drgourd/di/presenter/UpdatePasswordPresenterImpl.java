/*
 * Presenter that submits an old password, a new password and a confirmation through the user
 * repository and reports the outcome to its view. Its fields are filled by injection after
 * construction. The request passes through the view's bindUntilDestroy transformer.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.base.util.rxjava.UiSubscriber;
import com.velvolor.drgourd.data.entity.Result;
import com.velvolor.drgourd.data.exception.LiveException;
import com.velvolor.drgourd.data.http.bean.ResponseBean;
import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.IUpdatePasswordContract;

import javax.inject.Inject;

public class UpdatePasswordPresenterImpl implements IUpdatePasswordContract.IPresenter {

    @Inject
    UserRepository mUserRepository;

    @Inject
    IUpdatePasswordContract.IView mView;

    @Inject
    public UpdatePasswordPresenterImpl() {

    }

    @Override
    public void updatePassword(String oldPwd, String password, String confirmPwd) {
        // The three strings are passed on unchanged; this method does not compare the confirmation
        // with the new password.
        mUserRepository.updatePassword(oldPwd, password, confirmPwd)
                .compose(mView.bindUntilDestroy())
                .subscribe(new UiSubscriber<Result<ResponseBean>>() {
                    @Override
                    protected void onNext(Result<ResponseBean> responseBeanResult, int itemIndex) {
                        // A Result whose success flag is false produces no view callback at all.
                        if (responseBeanResult.isSuccess()) {
                            mView.onUpdatePwdSuccess();
                        }
                    }

                    @Override
                    protected void onError(LiveException e, int itemIndex, int errorCount) {
                        super.onError(e, itemIndex, errorCount);
                        // After the base handler runs, the view receives the error count rather
                        // than a message.
                        mView.onUpdatePwdFail(errorCount);
                    }
                });
    }
}
