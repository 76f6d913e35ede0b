/*
 * Submits a new phone number with its captcha through UserRepository and tells the injected view
 * whether the change succeeded. Failures reach onPhoneUpdateFail as an int. When the server
 * answers unsuccessfully, that int is the Result's result code. For stream errors, it is the error
 * code of a LiveDataException, or otherwise the errorCount value handed to onError.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.base.util.rxjava.UiSubscriber;
import com.velvolor.drgourd.data.entity.Result;
import com.velvolor.drgourd.data.exception.LiveDataException;
import com.velvolor.drgourd.data.exception.LiveException;
import com.velvolor.drgourd.data.http.bean.ResponseBean;
import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.IPhoneUpdateContract;

import javax.inject.Inject;

public class PhoneUpdateImpl implements IPhoneUpdateContract.IPresenter {

    @Inject
    UserRepository mUserRepository;

    @Inject
    IPhoneUpdateContract.IView mView;

    @Inject
    public PhoneUpdateImpl() {
    }

    @Override
    public void phoneUpdate(String phone, String captcha) {
        mUserRepository.updatePhone(phone, captcha).compose(mView.bindUntilDestroy()).subscribe(new UiSubscriber<Result<ResponseBean>>() {
            @Override
            protected void onNext(Result<ResponseBean> result, int itemIndex) {
                   if(mView != null){
                       if(result.isSuccess()){
                           mView.onPhoneUpdateSuccess();
                       }else{
                           // An unsuccessful Result forwards its own result code, so the view can
                           // branch on the code the server returned.
                           mView.onPhoneUpdateFail(result.getResultCode());
                       }
                   }
            }

            @Override
            protected void onError(LiveException e, int itemIndex, int errorCount) {
                super.onError(e, itemIndex, errorCount);
                if (mView != null) {
                    // Only a LiveDataException carries an error code here. For any other
                    // LiveException, errorCount is passed in that argument.
                    if (e instanceof LiveDataException) {
                        LiveDataException me = (LiveDataException) e;
                        mView.onPhoneUpdateFail(me.getErrorCode());
                    } else {
                        mView.onPhoneUpdateFail(errorCount);
                    }
                }
            }
        });
    }
}
