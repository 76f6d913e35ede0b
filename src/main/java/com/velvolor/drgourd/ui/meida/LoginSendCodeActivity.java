/*
 * Login step that takes the verification code for the phone number passed in as an extra. The
 * number is shown with spaces, and a 60-second TimeCount is started on the resend label. The full
 * code typed into PhoneCode is then acted on according to codeType. Type 1 logs in through the
 * login presenter, and onLoginSuccess then goes to home or to password setup. Type 2 passes the
 * number and code on to the reset-password screen. The activity registers itself as both presenter
 * views, so each presenter's callbacks come back here.
 */
package com.velvolor.drgourd.ui.meida;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvolor.drgourd.R;
import com.velvolor.drgourd.app.JumpRouter;
import com.velvolor.drgourd.base.BaseActivity;
import com.velvolor.drgourd.base.ui.view.PhoneCode;
import com.velvolor.drgourd.base.util.StringUtils;
import com.velvolor.drgourd.data.http.gourdbean.UserInfoBean;
import com.velvolor.drgourd.di.component.DaggerActivityComponent;
import com.velvolor.drgourd.di.contract.ILoginContract;
import com.velvolor.drgourd.di.contract.ISendCodeContract;
import com.velvolor.drgourd.di.module.GourdModule;
import com.velvolor.drgourd.util.TimeCount;

import javax.inject.Inject;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_login_send_code)
public class LoginSendCodeActivity extends BaseActivity implements ILoginContract.IView, ISendCodeContract.IView {
    @ViewById(R.id.tv_login_title)
    TextView tvLoginTitle;
    @ViewById(R.id.iv_login_title_right)
    ImageView ivLoginTitleRight;
    @ViewById(R.id.tv_loginsend_phone)
    TextView tvLoginsendPhone;
    @ViewById(R.id.pc_loginsend_code)
    PhoneCode pcLoginsendCode;
    @ViewById(R.id.tv_loginsend_getcode)
    TextView tvLoginsendGetcode;
    @Extra
    String phoneNumber;
    @Extra
    Integer codeType;

    private TimeCount timeCount;

    @Inject
    ILoginContract.IPresenter mLoginPresenter;


    @Inject
    ISendCodeContract.IPresenter mSendCodePresenter;

    @Override
    protected void initComponent() {
        // Passes this activity to GourdModule as both the login view and the send-code view, so
        // the presenters can call onLoginSuccess and onSendVeriCode* on it; inject then fills both
        // @Inject presenter fields.
        DaggerActivityComponent.builder().appComponent(getAppComponent()).gourdModule(new GourdModule().setmLoginView(this)
        .setmSendCodeView(this)).build().inject(this);
    }

    @Override
    protected void initLayout() {
        tvLoginTitle.setText("验证码已发送至");
        ivLoginTitleRight.setBackgroundResource(R.mipmap.login_back);
        tvLoginsendPhone.setText(StringUtils.getSpacePhone(phoneNumber));
        // 倒计时
        timeCount = new TimeCount(60000, 1000, tvLoginsendGetcode);
        timeCount.start();
    }

    @Override
    protected void onDestroy() {
        // timeCount is still null if initLayout never ran, so it is checked before the countdown
        // is cancelled along with the activity.
        if (timeCount != null) {
            timeCount.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected void initData() {
        pcLoginsendCode.setOnInputListener(new PhoneCode.OnInputListener() {
            @Override
            public void onSucess(String code) {
                // codeType is an Integer, so these == tests unbox it, and a null extra would throw
                // NullPointerException here.
                if (codeType == 1) {
                    // Code login sends an empty password string and the literal 2 together with
                    // the number and the typed code.
                    mLoginPresenter.login(phoneNumber, "", code, 2);
                } else if (codeType == 2) {
                    LoginResetPasswordActivity_.intent(getContext()).phoneNumber(phoneNumber).code(code).start();
                }
            }

            @Override
            public void onInput() {
            }
        });
        // Type 2 sends no code automatically when the screen opens; every other type requests one
        // at once, and the resend click still sends for any type.
        if (codeType != 2) {
            mSendCodePresenter.sendVeriCode(phoneNumber, codeType);
        }
    }

    @Click({R.id.iv_login_title_right, R.id.tv_loginsend_getcode})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_login_title_right:
                finish();
                break;
            case R.id.tv_loginsend_getcode:
                // Each resend click sends again with the same codeType and restarts the countdown;
                // nothing here blocks taps while the countdown runs.
                mSendCodePresenter.sendVeriCode(phoneNumber, codeType);

                timeCount.start();
                break;
        }
    }

    @Override
    public void onLoginSuccess(UserInfoBean bean) {
        // hasPwd decides the route: users with a password go home, and the rest must first set
        // one.
        if (bean.hasPwd)
            JumpRouter.jump2Home(getContext());
        else
            LoginSetPasswordActivity_.intent(getContext()).start();
    }

    @Override
    public void onLoginFail(int errorMsg) {

    }

    @Override
    public void onSendVeriCodeSuccess(String data) {

    }

    @Override
    public void onSendVeriCodeFail(int errorMsg, String msg) {

    }
}
