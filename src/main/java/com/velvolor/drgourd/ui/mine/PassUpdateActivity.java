/*
 * Lets a user change a password from three masked fields, old, new and confirmation, each with an
 * eye icon that toggles its visibility. Three text watchers mark a field ready at eight or more
 * characters, and isSureClick restyles the confirm button only when all three flags are set. A
 * confirm click then checks that new and confirmation match, that old and new each pass
 * RegexUtils.isPassword, and sends all three to the injected presenter. Success updates the stored
 * user and routes to the password manager; a separate link opens the forgot-password flow.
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
import com.velvolor.drgourd.data.user.UserInfo;
import com.velvolor.drgourd.data.user.UserService;
import com.velvolor.drgourd.di.component.DaggerActivityComponent;
import com.velvolor.drgourd.di.contract.IUpdatePasswordContract;
import com.velvolor.drgourd.di.module.GourdModule;

import javax.inject.Inject;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 * @ ProjectName:   DrGourd
 * @ Package:       com.velvolor.drgourd.ui.mine
 * @ Description:   修改密码页
 */
@EActivity(R.layout.activity_pass_update)
public class PassUpdateActivity extends BaseActivity implements IUpdatePasswordContract.IView {

    @ViewById(R.id.bar_setting)
    TitlebarView mBarSetting;
    @ViewById(R.id.iv_login_eyecon)
    ImageView ivLoginEyecon;
    @ViewById(R.id.et_login_confirmpwd)
    EditText etLoginConfirmpwd;
    @ViewById(R.id.iv_login_eyepass)
    ImageView ivLoginEyepass;
    @ViewById(R.id.et_login_password)
    EditText etLoginPassword;
    @ViewById(R.id.iv_login_eyeoldpass)
    ImageView ivLoginEyeoldpass;
    @ViewById(R.id.et_login_oldpassword)
    EditText etLoginOldpassword;
    @ViewById(R.id.tv_login)
    TextView tvLogin;

    /**
     * Eye toggle state per field, false meaning masked; each click flips one flag along with its
     * icon and transformation method.
     */
    private boolean isCanLookPass = false;
    private boolean isCanLookCon = false;
    private boolean isCanLookOld = false;

    /**
     * Readiness flags set only by the watchers; all start false, so confirm is inert until each
     * field has been edited to at least eight characters.
     */
    private boolean isSurePass = false;
    private boolean isSureCon = false;
    private boolean isSureOld = false;

    /**
     * Bound to this activity as its view through GourdModule in initComponent; null until that
     * injection runs.
     */
    @Inject
    IUpdatePasswordContract.IPresenter iPresenter;
    @Inject
    UserService userService;


    @Override
    protected void initComponent() {
        // Hands this activity to GourdModule as the update-password view, builds on the app
        // component, then injects iPresenter and userService.
        DaggerActivityComponent.builder().appComponent(getAppComponent())
                .gourdModule(new GourdModule().setmUpdatePasswordView(this))
                .build().inject(this);

    }

    @Override
    protected void initLayout() {
        //设置标题
        mBarSetting.setLineGone();
        // The left action finishes the activity without submitting; the right action does nothing.
        mBarSetting.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                PassUpdateActivity.this.finish();
            }

            @Override
            public void rightClick() {

            }
        });
    }

    @Override
    protected void initData() {
        // Runs after every edit: seven characters leave isSurePass false, the eighth sets it true,
        // and deleting back below eight clears it.
        etLoginPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Readiness here is length only; the new password's format and its match are
                // checked on confirm.
                if (StringUtils.isEmpty(s)) {
                    isSurePass = false;
                } else {
                    if (s.length() >= 8) {
                        isSurePass = true;
                    } else {
                        isSurePass = false;
                    }
                }
                // Re-run after each edit so the button reflects all three flags, not just this
                // field's.
                isSureClick();
            }
        });
        // Same rule for the confirmation field, feeding isSureCon.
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
                        isSureCon = true;
                    } else {
                        isSureCon = false;
                    }
                }
                isSureClick();
            }
        });
        // The old password has the same eight-character minimum, so a shorter old password can
        // never be submitted from this screen.
        etLoginOldpassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (StringUtils.isEmpty(s)) {
                    isSureOld = false;
                } else {
                    if (s.length() >= 8) {
                        isSureOld = true;
                    } else {
                        isSureOld = false;
                    }
                }
                isSureClick();
            }
        });
    }

    /**
     * 监听是否可以点击确定按钮
     */
    private void isSureClick() {
        // Only the style changes; a gray button still receives clicks, but the confirm case
        // rechecks all three flags and ignores them.
        if (isSurePass && isSureCon && isSureOld) {
            tvLogin.setBackgroundResource(R.drawable.green_00c357_100radiu);
            tvLogin.setTextColor(Color.parseColor("#ffffff"));
        } else {
            tvLogin.setBackgroundResource(R.drawable.gray_ececec_100radiu);
            tvLogin.setTextColor(Color.parseColor("#000000"));
        }
    }

    /**
     * Marks the cached user as having a password, stores it through setUserLogin, then routes to
     * the password manager; the activity is not finished here.
     */
    @Override
    public void onUpdatePwdSuccess() {
        showToast("密码修改成功");
        UserInfo info = userService.getUserInfo();
        info.setHasPwd(true);
        userService.setUserLogin(info);
        JumpRouter.jump2PassManager(getContext());
    }

    /**
     * Receives an int and leaves all three fields as typed, so the user can correct them and
     * confirm again.
     */
    @Override
    public void onUpdatePwdFail(int errorMsg) {
    }

    /**
     * tv_login_forgetpass has no bound field here; it is reached only through this click binding.
     */
    @Click({R.id.iv_login_eyeoldpass, R.id.iv_login_eyepass, R.id.iv_login_eyecon, R.id.tv_login, R.id.tv_login_forgetpass})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_login_eyeoldpass://密码显示隐藏切换
                // Visible flips to masked with PasswordTransformationMethod and the masked icon;
                // masked flips to plain text with HideReturnsTransformationMethod and the eye
                // icon.
                if (isCanLookOld) {
                    ivLoginEyeoldpass.setImageResource(R.mipmap.login_pass);
                    isCanLookOld = false;
                    etLoginOldpassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    ivLoginEyeoldpass.setImageResource(R.mipmap.login_eye);
                    isCanLookOld = true;
                    etLoginOldpassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                break;

            case R.id.iv_login_eyepass://密码显示隐藏切换
                if (isCanLookPass) {
                    ivLoginEyepass.setImageResource(R.mipmap.login_pass);
                    isCanLookPass = false;
                    etLoginPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    ivLoginEyepass.setImageResource(R.mipmap.login_eye);
                    isCanLookPass = true;
                    etLoginPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                break;

            case R.id.iv_login_eyecon://密码显示隐藏切换
                if (isCanLookCon) {
                    ivLoginEyecon.setImageResource(R.mipmap.login_pass);
                    isCanLookCon = false;
                    etLoginConfirmpwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    ivLoginEyecon.setImageResource(R.mipmap.login_eye);
                    isCanLookCon = true;
                    etLoginConfirmpwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                break;

            case R.id.tv_login://确定
                // Order: three length flags, new-versus-confirm equality, old format, new format.
                // Example: old "oldpass123" with new and confirm "newpass456" passes the flags and
                // equality; RegexUtils.isPassword then judges each in turn.
                if (isSurePass && isSureCon && isSureOld) {
                    String ps = etLoginOldpassword.getText().toString();
                    String pw = etLoginPassword.getText().toString();
                    String pwc = etLoginConfirmpwd.getText().toString();
                    if (!pw.equals(pwc)) {
                        showToast("两次输入密码不一致");
                        return;
                    }
                    // The old password must meet the same format rule as the new one, so a failing
                    // old password is rejected locally before any request.
                    if (!RegexUtils.isPassword(ps)) {
                        Toaster.showNative("原密码格式错误");
                        return;
                    }
                    // pwc is not checked separately since it equals pw by now.
                    if (!RegexUtils.isPassword(pw)) {
                        Toaster.showNative("新密码格式错误");
                        return;
                    }
                    // Sends the old, new and confirmation strings exactly as typed.
                    iPresenter.updatePassword(ps, pw, pwc);

                }
                break;

            case R.id.tv_login_forgetpass://忘记密码
                // Opens the code-sending screen without finishing this one, so going back returns
                // here.
                PassSendcodeActivity_.intent(getContext()).start();
                break;

            default:
                break;

        }
    }


}
