/*
 * First step of a password reset: it reads the user's mobile number from UserService, shows it
 * spaced out and starts a TimeCount countdown on the get-code text. It then asks the presenter to
 * send a verification code of type 2. When the PhoneCode view reports a complete entry,
 * PassResetActivity opens with the phone number and code. Tapping the get-code text asks for a new
 * code and restarts the countdown. The phoneNumber field is set in initLayout and read by initData
 * and the click handler, so it must be assigned first.
 */
package com.velvolor.drgourd.ui.mine;

import android.view.View;
import android.widget.TextView;

import com.velvolor.drgourd.R;
import com.velvolor.drgourd.base.BaseActivity;
import com.velvolor.drgourd.base.ui.view.PhoneCode;
import com.velvolor.drgourd.base.util.StringUtils;
import com.velvolor.drgourd.base.util.widget.TitlebarView;
import com.velvolor.drgourd.data.user.UserService;
import com.velvolor.drgourd.di.component.DaggerActivityComponent;
import com.velvolor.drgourd.di.contract.ISendCodeContract;
import com.velvolor.drgourd.di.module.GourdModule;
import com.velvolor.drgourd.util.TimeCount;

import javax.inject.Inject;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 * 密码重置获取验证码
 */

@EActivity(R.layout.activity_pass_sendcode)
public class PassSendcodeActivity extends BaseActivity implements ISendCodeContract.IView {
    @ViewById(R.id.bar_setting)
    TitlebarView mBarSetting;
    @ViewById(R.id.tv_loginsend_phone)
    TextView tvLoginsendPhone;
    @Inject
    ISendCodeContract.IPresenter mSendCodePresenter;
    @ViewById(R.id.pc_loginsend_code)
    PhoneCode pcLoginsendCode;
    @ViewById(R.id.tv_loginsend_getcode)
    TextView tvLoginsendGetcode;
    @Inject
    UserService userService;

    private TimeCount timeCount;
    private String phoneNumber;

    @Override
    protected void initComponent() {
        // GourdModule is given this activity as the send-code view so the presenter can reach its
        // callbacks.
        DaggerActivityComponent.builder()
                .appComponent(getAppComponent())
                .gourdModule(new GourdModule().setmSendCodeView(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initLayout() {
        mBarSetting.setLineGone();
        mBarSetting.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {

            }
        });
        // Taken from the stored user info, not typed by the user, so a reset always targets the
        // signed-in account.
        phoneNumber = userService.getUserInfo().getMobileNumber();
        tvLoginsendPhone.setText(StringUtils.getSpacePhone(phoneNumber));
        // The countdown is tied to the get-code TextView and starts as soon as the layout is
        // ready.
        timeCount = new TimeCount(60000, 1000, tvLoginsendGetcode);  //获取验证码倒计时
        timeCount.start();
    }

    @Override
    protected void onDestroy() {
        // Cancelling before super.onDestroy stops the countdown, which holds the get-code
        // TextView, so it cannot keep updating a destroyed screen; the null check covers a destroy
        // that happens before initLayout ran.
        if (timeCount != null) {
            timeCount.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected void initData() {
        //输入完验证码进行下一步
        pcLoginsendCode.setOnInputListener(new PhoneCode.OnInputListener() {
            @Override
            public void onSucess(String code) {
                // The code is passed on without being checked here; the next screen sends it along
                // with the new password.
                PassResetActivity_.intent(getContext()).phoneNumber(phoneNumber)
                        .code(code).start();
            }

            @Override
            public void onInput() {

            }
        });
        //发送验证码
        mSendCodePresenter.sendVeriCode(phoneNumber, 2);
    }


    @Click({R.id.tv_loginsend_getcode})
    public void onViewClick(View view) {
        switch (view.getId()) {
            //获取验证码
            case R.id.tv_loginsend_getcode:
                // Asks for a new code with the same number and type and restarts the same
                // TimeCount instance.
                mSendCodePresenter.sendVeriCode(phoneNumber, 2);
                timeCount.start();
                break;
        }
    }

    @Override
    public void onSendVeriCodeSuccess(String code) {

    }

    @Override
    public void onSendVeriCodeFail(int errorMsg, String mas) {

    }
}
