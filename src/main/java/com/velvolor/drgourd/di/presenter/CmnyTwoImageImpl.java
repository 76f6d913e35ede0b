/*
 * Fetches a CmnyWxUserQrcode record for the given cmnyId through the injected user repository and
 * reports it to the injected view, passing the stream through the view's bindUntilDestroy
 * transformer. A response flagged as failed and a stream error both end in getCmnyTwoImageFail.
 * The fail callback gets the server or exception message, or a fixed fallback text when that
 * message is empty. Nothing is reported while the view field is null.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.base.util.StringUtils;
import com.velvolor.drgourd.base.util.rxjava.UiSubscriber;
import com.velvolor.drgourd.data.entity.Result;
import com.velvolor.drgourd.data.exception.LiveException;
import com.velvolor.drgourd.data.http.gourdbean.CmnyWxUserQrcode;
import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.ICmnyTwoImageContract;

import javax.inject.Inject;

public class CmnyTwoImageImpl implements ICmnyTwoImageContract.IPresenter{

    @Inject
    UserRepository mUserRepository;
    @Inject
    ICmnyTwoImageContract.IView mView;

    @Inject
    public CmnyTwoImageImpl() {
    }

    @Override
    public void getCmnyTwoImage(String cmnyId) {
        mUserRepository.getCmnyTwoImage(cmnyId).compose(mView.bindUntilDestroy())
                .subscribe(new UiSubscriber<Result<CmnyWxUserQrcode>>() {
                    @Override
                    protected void onNext(Result<CmnyWxUserQrcode> result, int pos) {
                        if (mView!=null){
                            if (result.isSuccess()){
                                // Only the payload's cmnyWxUserQrcode field is forwarded to the
                                // view, not the whole record.
                                mView.getCmnyTwoImageSuccess(result.getData().cmnyWxUserQrcode);
                            }else {
                                mView.getCmnyTwoImageFail(StringUtils.isEmpty(result.getMessage())?"获取下载链接失败":result.getMessage());
                            }
                        }
                    }

                    @Override
                    protected void onError(LiveException e, int pos, int code) {
                        // The base UiSubscriber error handling runs first; then the view is told.
                        super.onError(e, pos, code);
                        if (mView!=null){
                            mView.getCmnyTwoImageFail(StringUtils.isEmpty(e.getMessage())?"获取下载链接失败":e.getMessage());
                        }
                    }
                });

    }
}
