/*
 * Password-setup screen that follows a code login when the user has no password. A text watcher on
 * each field marks it ready once it holds at least 8 characters, then repaints the submit button
 * green or gray. Submit needs both fields ready and equal, and the password must pass
 * RegexUtils.isPassword before updatePassword is called. On success the stored user info is marked
 * as having a password and the app goes home. The text link skips straight to home, and the eye
 * icons switch each field between masked and plain display.
 */
package com.velvolor.drgourd.ui.meida;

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
import com.velvolor.drgourd.data.user.UserInfo;
import com.velvolor.drgourd.data.user.UserService;
import com.velvolor.drgourd.di.component.DaggerActivityComponent;
import com.velvolor.drgourd.di.contract.IUpdatePasswordContract;
import com.velvolor.drgourd.di.module.GourdModule;

import javax.inject.Inject;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_login_set_password)
public class LoginSetPasswordActivity extends BaseActivity implements IUpdatePasswordContract.IView {
    @ViewById(R.id.tv_login_title)
    TextView tvLoginTitle;
    @ViewById(R.id.iv_login_title_right)
    ImageView ivLoginTitleRight;
    @ViewById(R.id.tv_login_title_right)
    TextView tvLoginTitleRight;
    @ViewById(R.id.et_login_password)
    EditText etLoginPassword;
    @ViewById(R.id.et_login_confirmpwd)
    EditText etLoginConfirmpwd;
    @ViewById(R.id.tv_login)
    TextView tvLogin;
    @ViewById(R.id.iv_login_eyepass)
    ImageView ivLoginEyepass;
    @ViewById(R.id.iv_login_eyecon)
    ImageView ivLoginEyecon;

    @Inject
    IUpdatePasswordContract.IPresenter iPresenter;
    @Inject
    UserService userService;

    /**
     * Per-field display state: false means the next eye tap shows the text in plain form, and true
     * means it masks it again.
     */
    private boolean isCanLookPass = false;
    private boolean isCanLookCon = false;
    /**
     * Per-field readiness: true once that field holds 8 or more characters; submit needs both
     * flags.
     */
    private boolean isSurePass = false;
    private boolean isSureCon = false;

    @Override
    protected void initComponent() {
        // Registers this activity as the update-password view so the presenter can call
        // onUpdatePwdSuccess on it.
        DaggerActivityComponent.builder().appComponent(getAppComponent()).gourdModule(new GourdModule()
                .setmUpdatePasswordView(this)).build().inject(this);
    }

    @Override
    protected void initLayout() {
        tvLoginTitle.setText("设置密码");
        // Swaps the back image for the text link, which goes home without setting a password.
        ivLoginTitleRight.setVisibility(View.GONE);
        tvLoginTitleRight.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initData() {
        etLoginPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty and short input both clear the flag: 7 characters gives false and 8 gives
                // true; content is not checked until submit.
                if (StringUtils.isEmpty(s)) {
                    isSurePass = false;
                } else {
                    if (s.length() >= 8) {
                        LoginSetPasswordActivity.this.isSurePass = true;
                    } else {
                        LoginSetPasswordActivity.this.isSurePass = false;
                    }
                }
                // Repaints after every edit, so the button always reflects both flags together.
                isSureClick();
            }
        });
        etLoginConfirmpwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (StringUtils.isEmpty(s)) {
                    isSureCon = false;
                } else {
                    if (s.length() >= 8) {
                        LoginSetPasswordActivity.this.isSureCon = true;
                    } else {
                        LoginSetPasswordActivity.this.isSureCon = false;
                    }
                }
                // Same repaint as for the first field, so the order in which fields are filled
                // does not matter.
                isSureClick();
            }
        });
    }


    private void isSureClick() {
        // The colour is only a hint; taps on tv_login still reach onViewClick, which checks the
        // same two flags again.
        if (isSurePass && isSureCon) {
            tvLogin.setBackgroundResource(R.drawable.green_00c357_100radiu);
            tvLogin.setTextColor(Color.parseColor("#ffffff"));
        } else {
            tvLogin.setBackgroundResource(R.drawable.gray_ececec_100radiu);
            tvLogin.setTextColor(Color.parseColor("#000000"));
        }
    }


    @Override
    public void onUpdatePwdSuccess() {
        showToast("密码设置成功");
        // Reads the saved user info, sets hasPwd and stores it back, so later hasPwd checks see
        // the new password.
        UserInfo userInfo = userService.getUserInfo();
        userInfo.setHasPwd(true);
        userService.setUserLogin(userInfo);
        JumpRouter.jump2Home(getContext());
    }

    @Override
    public void onUpdatePwdFail(int errorMsg) {

    }

    @Click({R.id.iv_login_title_right, R.id.tv_login_title_right, R.id.tv_login, R.id.iv_login_eyepass, R.id.iv_login_eyecon})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_login_title_right:
                finish();
                break;
            case R.id.tv_login_title_right:
                JumpRouter.jump2Home(getContext());
                break;
            case R.id.tv_login:
                // If either field is under 8 characters, the tap does nothing and shows no
                // message.
                if (isSurePass && isSureCon) {
                    String pwd = etLoginPassword.getText().toString();
                    String confirmPwd = etLoginConfirmpwd.getText().toString();

                    // Equality is checked before format, so "abcdefgh" against "abcdefgi" shows
                    // the mismatch toast and isPassword is never reached.
                    if (pwd.equals(confirmPwd)) {
                        // An empty string goes as the first argument, followed by the new password
                        // and its confirmation.
                        if (RegexUtils.isPassword(pwd))
                            iPresenter.updatePassword("", pwd, confirmPwd);
                        else
                            Toaster.showNative("请输入正确密码格式");
                    } else {
                        showToast("两次输入密码不一致");
                    }
                }
                break;
            case R.id.iv_login_eyepass:
                // PasswordTransformationMethod masks the characters and
                // HideReturnsTransformationMethod shows them plainly; the icon and flag change
                // along with it.
                if (isCanLookPass) {
                    ivLoginEyepass.setImageResource(R.mipmap.login_pass);
                    isCanLookPass = false;
                    PasswordTransformationMethod method = PasswordTransformationMethod.getInstance();
                    etLoginPassword.setTransformationMethod(method);
                } else {
                    ivLoginEyepass.setImageResource(R.mipmap.login_eye);
                    isCanLookPass = true;
                    HideReturnsTransformationMethod method = HideReturnsTransformationMethod.getInstance();
                    etLoginPassword.setTransformationMethod(method);
                }
                break;
            case R.id.iv_login_eyecon:
                // Same toggle for the confirm field, using its own flag so the two fields switch
                // independently.
                if (isCanLookCon) {
                    ivLoginEyecon.setImageResource(R.mipmap.login_pass);
                    isCanLookCon = false;
                    PasswordTransformationMethod method = PasswordTransformationMethod.getInstance();
                    etLoginConfirmpwd.setTransformationMethod(method);
                } else {
                    ivLoginEyecon.setImageResource(R.mipmap.login_eye);
                    isCanLookCon = true;
                    HideReturnsTransformationMethod method = HideReturnsTransformationMethod.getInstance();
                    etLoginConfirmpwd.setTransformationMethod(method);
                }
                break;
        }
    }
}
