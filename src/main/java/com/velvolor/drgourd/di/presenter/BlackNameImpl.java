/*
 * Presenter for the black-name list. It loads one page of entries and removes a single user, each
 * through the injected user repository, with the stream passed through the view's bindUntilDestroy
 * transformer. A response that arrives but is not flagged successful is handled like a stream
 * error: the view's fail callback gets the server or exception message, or a fixed fallback text
 * when that message is empty.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.base.util.StringUtils;
import com.velvolor.drgourd.base.util.rxjava.UiSubscriber;
import com.velvolor.drgourd.data.entity.Result;
import com.velvolor.drgourd.data.exception.LiveException;
import com.velvolor.drgourd.data.http.bean.BaseListBean;
import com.velvolor.drgourd.data.http.bean.ResponseBean;
import com.velvolor.drgourd.data.http.gourdbean.BlackNameBean;
import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.IBlackNameContract;

import javax.inject.Inject;

public class BlackNameImpl implements IBlackNameContract.IPresenter{

    @Inject
    UserRepository mUserRepository;
    @Inject
    IBlackNameContract.IView mView;
    @Inject
    public BlackNameImpl(){

    }

    @Override
    public void getBlackNameList(int page, int size) {
        mUserRepository.getBlackNameList(page,size).compose(mView.bindUntilDestroy())
                .subscribe(new UiSubscriber<Result<BaseListBean<BlackNameBean>>>() {
                    @Override
                    protected void onNext(Result<BaseListBean<BlackNameBean>> data, int code) {
                        // Nothing is reported if the view field is null.
                        if (mView!=null){
                            // Success needs both the success flag and a non-null payload, so a
                            // successful response with no data takes the failure path.
                            if (data.isSuccess()&&data.getData()!=null){
                                mView.getBlackNameListSuccess(data.getData());
                            }else {
                                // An empty server message is replaced by a fixed fallback text, so
                                // the view gets something to show.
                                mView.getBlackNameListFail(StringUtils.isEmpty(data.getMessage())?"获取黑名单失败,请重试":data.getMessage());
                            }
                        }
                    }

                    @Override
                    protected void onError(LiveException e, int pos, int code1) {
                        super.onError(e, pos, code1);
                        if (mView!=null){
                            mView.getBlackNameListFail(StringUtils.isEmpty(e.getMessage())?"获取黑名单失败,请重试":e.getMessage());
                        }
                    }
                });
    }

    @Override
    public void removeBlackName(long blackUserId, final int position) {
        mUserRepository.removeBlackName(blackUserId).compose(mView.bindUntilDestroy())
                .subscribe(new UiSubscriber<Result<ResponseBean>>() {
                    @Override
                    protected void onNext(Result<ResponseBean> data, int code) {
                        if (mView!=null){
                            // Only the flag is checked here, because no payload is used on
                            // success.
                            if (data.isSuccess()){
                                mView.removeBlackNameSuccess(position);
                            }else {
                                mView.removeBlackNameFail(StringUtils.isEmpty(data.getMessage())?"移除黑名单失败,请重试":data.getMessage());
                            }
                        }
                    }

                    @Override
                    protected void onError(LiveException e, int pos, int code1) {
                        super.onError(e, pos, code1);
                        if (mView!=null){
                            mView.removeBlackNameFail(StringUtils.isEmpty(e.getMessage())?"移除黑名单失败,请重试":e.getMessage());
                        }
                    }
                });
    }
}
