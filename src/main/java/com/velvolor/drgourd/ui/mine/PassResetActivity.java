/*
 * Lets the user choose a new password after a verification code, using the phoneNumber and code
 * extras sent by PassSendcodeActivity. Two text watchers mark each field valid once it has at
 * least 8 characters, and isSureClick restyles the confirm button to match. On confirm, the two
 * entries must match and pass RegexUtils.isPassword before the injected presenter's setPassword is
 * called. The presenter answers through onSetPasswordSuccess, which shows a toast and hands off to
 * JumpRouter.jump2PassManager. The eye icons switch each field between masked and plain text on
 * their own.
 */
package com.velvolor.drgourd.ui.mine;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvolor.drgourd.R;
import com.velvolor.drgourd.app.JumpRouter;
import com.velvolor.drgourd.base.BaseActivity;
import com.velvolor.drgourd.base.util.RegexUtils;
import com.velvolor.drgourd.base.util.StringUtils;
import com.velvolor.drgourd.base.util.Toaster;
import com.velvolor.drgourd.base.util.widget.TitlebarView;
import com.velvolor.drgourd.di.component.DaggerActivityComponent;
import com.velvolor.drgourd.di.contract.ISetPasswordContract;
import com.velvolor.drgourd.di.module.GourdModule;

import javax.inject.Inject;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.ViewById;

/**
 * 重置密码
 */

@EActivity(R.layout.activity_pass_reset)
public class PassResetActivity extends BaseActivity implements ISetPasswordContract.IView {
    @Inject
    ISetPasswordContract.IPresenter mLoginPresenter;  //设置新密码
    @ViewById(R.id.iv_login_eyecon)
    ImageView ivLoginEyecon;   //确认密码输入框后的眼睛图标
    @ViewById(R.id.iv_login_eyepass)
    ImageView ivLoginEyepass;   //密码输入框后的眼睛图标
    @ViewById(R.id.bar_setting)
    TitlebarView mBarSetting;
    @ViewById(R.id.tv_login)
    TextView tvLogin;
    @ViewById(R.id.et_login_confirmpwd)
    EditText etLoginConfirmpwd;
    @ViewById(R.id.et_login_password)
    EditText etLoginPassword;
    @Extra
    String phoneNumber;

    /**
     * Each eye flag records whether its field is shown as plain text; both start masked.
     */
    private boolean isCanLookPass = false;  //密码明文
    private boolean isCanLookCon = false;
    /**
     * The isSure flags are true only while a field holds 8 or more characters. Both must be true
     * before the confirm button turns green and a click does anything.
     */
    private boolean isSurePass = false;
    private boolean isSureCon = false;
    @Extra
    String code;  //验证码

    @Override
    protected void initComponent() {
        // GourdModule gets this activity as the set-password view so the presenter can call
        // onSetPasswordSuccess on it.
        DaggerActivityComponent.builder()
                .appComponent(getAppComponent())
                .gourdModule(new GourdModule().setmSetPasswordView(this))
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
    }

    @Override
    protected void initData() {
        //监听密码输入框
        etLoginPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: "abc1234" has 7 characters and leaves the flag false; "abc12345" has 8
                // and sets it true. Only length is checked here; format is checked on confirm.
                if (StringUtils.isEmpty(s)) {
                    isSurePass = false;
                } else if (s.length() >= 8) {
                    isSurePass = true;
                } else {
                    isSurePass = false;
                }
                // The button style is refreshed on every edit, so deleting characters turns it
                // grey again.
                isSureClick();
            }
        });

        //监听确认密码输入框
        etLoginConfirmpwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The same length rule as the password field; whether the two fields match is
                // checked only when confirm is tapped.
                if (StringUtils.isEmpty(s)) {
                    isSureCon = false;
                } else if (s.length() >= 8) {
                    isSureCon = true;
                } else {
                    isSureCon = false;
                }
                isSureClick();
            }
        });
    }


    @Click({R.id.iv_login_eyecon, R.id.iv_login_eyepass, R.id.iv_login_title_right, R.id.tv_login})
    public void onViewClick(View view) {
        switch (view.getId()) {
            //关闭按钮
            case R.id.iv_login_title_right:
                finish();
                break;
            //密码输入框后眼睛
            case R.id.iv_login_eyepass:
                if (isCanLookPass) {
                    // When the field was visible, it is masked again and the icon changes back;
                    // the else branch does the reverse, using HideReturnsTransformationMethod to
                    // show plain text.
                    ivLoginEyepass.setImageResource(R.mipmap.login_pass);
                    isCanLookPass = false;
                    etLoginPassword.setTransformationMethod(
                            PasswordTransformationMethod.getInstance());
                } else {
                    ivLoginEyepass.setImageResource(R.mipmap.login_eye);
                    isCanLookPass = true;
                    etLoginPassword.setTransformationMethod(
                            HideReturnsTransformationMethod.getInstance());
                }
                break;
            case R.id.iv_login_eyecon:
                //确认密码输入框后眼睛
                if (isCanLookCon) {
                    ivLoginEyecon.setImageResource(R.mipmap.login_pass);
                    isCanLookCon = false;
                    etLoginConfirmpwd.setTransformationMethod(
                            PasswordTransformationMethod.getInstance());
                } else {
                    ivLoginEyecon.setImageResource(R.mipmap.login_eye);
                    isCanLookCon = true;
                    etLoginConfirmpwd.setTransformationMethod(
                            HideReturnsTransformationMethod.getInstance());
                }
                break;
            //确定
            case R.id.tv_login:
                // The button is never disabled, so a tap while either field is shorter than 8
                // characters does nothing and shows no message.
                if (isSurePass && isSureCon) {
                    String password = etLoginPassword.getText().toString();
                    String confirmPwd = etLoginConfirmpwd.getText().toString();
                    // The match check runs before the format check, so two different entries get
                    // the mismatch message even if both are badly formed.
                    if (!password.equals(confirmPwd)) {
                        showToast("两次输入密码不一致");
                        return;
                    }
                    if (!RegexUtils.isPassword(password)) {
                        Toaster.showNative("请输入正确密码格式");
                        return;
                    }
                    // The confirm value is sent as well, even though it equals password by this
                    // point.
                    mLoginPresenter.setPassword(phoneNumber,
                            password, confirmPwd, code);
                }
                break;
        }
    }

    //确定按钮状态
    private void isSureClick() {
        // This only changes how the button looks; onViewClick checks the same two flags on its
        // own.
        if (isSurePass && isSureCon) {
            tvLogin.setBackgroundResource(R.drawable.green_00c357_100radiu);
            tvLogin.setTextColor(Color.parseColor("#ffffff"));
        } else {
            tvLogin.setBackgroundResource(R.drawable.gray_ececec_100radiu);
            tvLogin.setTextColor(Color.parseColor("#000000"));
        }
    }

    @Override
    public void onSetPasswordSuccess() {
        showToast("密码重置成功");
        // Success leads to the password management screen through JumpRouter.
        JumpRouter.jump2PassManager(getContext());
    }

    @Override
    public void onSetPasswordFail(int errorMsg) {

    }
}
