/*
 * Logs a user in through UserRepository and, on success, spreads the returned profile across the
 * app. It updates UserService's UserInfo, sets the account and video token on YunCache, saves the
 * login, posts a LoginEvent, registers a push alias and only then tells the view. On failure it
 * maps the error to a numeric code for the view, using a counter kept on the presenter across
 * calls. The subscriber is configured with showProgress(true) before it is subscribed.
 */
package com.velvolor.drgourd.di.presenter;

import com.velvolor.drgourd.app.MyApplication;
import com.velvolor.drgourd.base.util.rxjava.UiSubscriber;
import com.velvolor.drgourd.data.entity.Result;
import com.velvolor.drgourd.data.exception.LiveDataException;
import com.velvolor.drgourd.data.exception.LiveException;
import com.velvolor.drgourd.data.http.gourdbean.UserInfoBean;
import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.data.user.UserInfo;
import com.velvolor.drgourd.data.user.UserService;
import com.velvolor.drgourd.data.utils.EventBus;
import com.velvolor.drgourd.di.contract.ILoginContract;
import com.velvolor.drgourd.eventbus.LoginEvent;
import com.velvolor.drgourd.jpush.TagAliasOperatorHelper;

import javax.inject.Inject;

import wangyi.zhuliang.com.live.YunCache;

public class LoginPresenterImpl implements ILoginContract.IPresenter {

    @Inject
    ILoginContract.IView mView;

    @Inject
    UserService mUserService;

    @Inject
    UserRepository mUserRepository;

    /**
     * Counts non-data login errors since the last reset. It lives on the presenter, so it persists
     * across attempts; neither a success nor a LiveDataException clears it.
     */
    int maxError = 0;

    @Inject
    public LoginPresenterImpl() {
    }

    @Override
    public void login(String mobileNumber, String password, String verifyCode, Integer loginType) {
        mUserRepository.login(mobileNumber, password, verifyCode,loginType)
                .compose(mView.bindUntilDestroy())
                .subscribe(new UiSubscriber<Result<UserInfoBean>>() {
                    @Override
                    protected void onNext(Result<UserInfoBean> responseBeanResult, int itemIndex) {
                        UserInfoBean bean = responseBeanResult.getData();
                        UserInfo info = mUserService.getUserInfo();
                        // The stored UserInfo object is updated in place and saved with
                        // setUserLogin before LoginEvent is posted and before the view is told.
                        info.setUSerInfoBean(bean);

                        // 登录后设置云信userid 和 token
                        YunCache.setAccount(bean.userCode);
                        YunCache.setVodtoken(bean.vodToken);
                        mUserService.setUserLogin(info);
                        EventBus.post(new LoginEvent());

                        //极光推送 别名和标签
                        TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
                        tagAliasBean.action = 2;
                        // Each test compares the literal "line" with a constant, so only the last
                        // branch is taken. The alias becomes "prod" followed by the saved mobile
                        // number; for example, mobile number 123 gives prod123.
                        if ("line".equals("dev")) {
                            tagAliasBean.alias = "dev"+ mUserService.getUserInfo().mobileNumber;
                        } else if ("line".equals("qa")) {
                            tagAliasBean.alias = "test"+ mUserService.getUserInfo().mobileNumber;
                        } else if ("line".equals("pre")) {
                            tagAliasBean.alias = "pre"+ mUserService.getUserInfo().mobileNumber;
                        } else if ("line".equals("line")) {
                            tagAliasBean.alias = "prod"+ mUserService.getUserInfo().mobileNumber;
                        }
                        tagAliasBean.isAliasAction = true;
                        TagAliasOperatorHelper.getInstance().
                                handleAction(MyApplication.getContext(),1,tagAliasBean);

                        mView.onLoginSuccess(bean);
                    }

                    @Override
                    protected void onError(LiveException e, int itemIndex, int errorCount) {
                        super.onError(e, itemIndex, errorCount);
                        if (e instanceof LiveDataException) {
                            LiveDataException me = (LiveDataException) e;
                            // Data errors pass their own error code through and leave maxError
                            // unchanged.
                            mView.onLoginFail(me.getErrorCode());
                        } else {
                            // Example: three non-data errors report -1 each while maxError goes
                            // from 0 to 3. The fourth finds maxError at 3, resets it to 0 and
                            // reports -1005, and the cycle starts again.
                            if (maxError >= 3) {
                                maxError = 0;
                                mView.onLoginFail(-1005);
                            } else {
                                maxError++;
                                mView.onLoginFail(-1);
                            }
                        }
                    }
                }.showProgress(true));
    }
}
