/*
 * Presenter for the settings screen that sends a logout request through UserRepository and reports
 * the outcome to the injected view. Both fields are filled by SettingImpl_MembersInjector after
 * the empty constructor runs, so loginOut may only be called once injection is done.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.base.util.StringUtils;
import com.velvolor.drgourd.base.util.rxjava.UiSubscriber;
import com.velvolor.drgourd.data.entity.Result;
import com.velvolor.drgourd.data.exception.LiveException;
import com.velvolor.drgourd.data.http.bean.ResponseBean;
import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.di.contract.ISettingContract;

import javax.inject.Inject;

public class SettingImpl implements ISettingContract.IPresenter {

    /**
     * Package-private rather than private so the injector class in the same package can assign it.
     */
    @Inject
    ISettingContract.IView mView;

    @Inject
    UserRepository mUserRepository;

    @Inject
    public SettingImpl(){

    }

    @Override
    public void loginOut() {
        // mView is dereferenced here to obtain the bindUntilDestroy transformer, so the view must
        // be non-null when the request starts; the null checks inside the callbacks only guard
        // later delivery.
        mUserRepository.loginOut()
                .compose(mView.bindUntilDestroy())
                .subscribe(new UiSubscriber<Result<ResponseBean>>() {
                    @Override
                    protected void onNext(Result<ResponseBean> result, int itemIndex) {
                        if(mView!=null){
                            if(result.isSuccess()){
                                mView.loginOutSuccess();
                            }else{
                                // A Result that is not a success goes to loginOutFail with the
                                // server message, or with a fixed fallback text when
                                // StringUtils.isEmpty reports that message empty.
                                mView.loginOutFail(StringUtils.isEmpty(result.getMessage())?"退出登录失败,请重试":result.getMessage());
                            }
                        }
                    }

                    @Override
                    protected void onError(LiveException e, int itemIndex, int errorCount) {
                        super.onError(e, itemIndex, errorCount);
                        if(mView!=null){
                            mView.loginOutFail(StringUtils.isEmpty(e.getMessage())?"退出登录失败,请重试":e.getMessage());
                        }
                    }
                });
    }
}
