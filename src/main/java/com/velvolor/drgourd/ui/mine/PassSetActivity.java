/*
 * Lets a user set a password from two masked fields, new and confirmation, each with an eye icon
 * that toggles its visibility. Text watchers mark each field ready at eight or more characters,
 * and isSureClick restyles the confirm button from both flags. A confirm click with both flags set
 * checks that the entries match and pass RegexUtils.isPassword, then hands them to the injected
 * presenter. The presenter answers through onUpdatePwdSuccess or onUpdatePwdFail.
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
 * @ Description:   设置密码
 */
@EActivity(R.layout.activity_pass_set)
public class PassSetActivity extends BaseActivity implements IUpdatePasswordContract.IView {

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

    @ViewById(R.id.tv_login)
    TextView tvLogin;

    /**
     * Eye toggle state, false meaning masked; each click flips a flag together with its icon and
     * transformation method, so the three stay in step.
     */
    private boolean isCanLookPass = false;
    private boolean isCanLookCon = false;

    /**
     * Written only by the watchers; both start false, so confirm does nothing until both fields
     * have been edited to eight or more characters.
     */
    private boolean isSurePass = false;
    private boolean isSureCon = false;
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
        // Hands this activity to the module as the update-password view, builds on the app
        // component, then injects iPresenter and userService.
        DaggerActivityComponent.builder().appComponent(getAppComponent())
                .gourdModule(new GourdModule().setmUpdatePasswordView(this))
                .build().inject(this);

    }

    @Override
    protected void initLayout() {
        //设置标题
        mBarSetting.setLineGone();
        // Only the left action does anything: it finishes the activity without submitting.
        mBarSetting.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                PassSetActivity.this.finish();
            }

            @Override
            public void rightClick() {

            }
        });
    }

    @Override
    protected void initData() {
        // Runs after every edit: seven characters leave isSurePass false, the eighth sets it true,
        // and deleting one clears it again.
        etLoginPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Readiness depends on length alone; matching and format are left to the confirm
                // click.
                if (StringUtils.isEmpty(s)) {
                    isSurePass = false;
                } else {
                    if (s.length() >= 8) {
                        isSurePass = true;
                    } else {
                        isSurePass = false;
                    }
                }
                isSureClick();
            }
        });
        // Same eight-character rule for the confirmation field, tracked in isSureCon.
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
    }

    /**
     * 监听是否可以点击确定按钮
     */
    private void isSureClick() {
        // Only restyles the button; clicks still reach onViewClick, whose confirm case rechecks
        // these flags, so a gray button does nothing when pressed.
        if (isSurePass && isSureCon) {
            tvLogin.setBackgroundResource(R.drawable.green_00c357_100radiu);
            tvLogin.setTextColor(Color.parseColor("#ffffff"));
        } else {
            tvLogin.setBackgroundResource(R.drawable.gray_ececec_100radiu);
            tvLogin.setTextColor(Color.parseColor("#000000"));
        }
    }

    /**
     * Marks the cached user as having a password, stores it again through setUserLogin, then
     * routes to the password manager without finishing this activity.
     */
    @Override
    public void onUpdatePwdSuccess() {
        showToast("密码设置成功");
        UserInfo info = userService.getUserInfo();
        info.setHasPwd(true);
        userService.setUserLogin(info);
        JumpRouter.jump2PassManager(getContext());
    }

    /**
     * Receives an int and leaves the fields unchanged, so the user can edit and retry.
     */
    @Override
    public void onUpdatePwdFail(int errorMsg) {
    }

    @Click({R.id.iv_login_eyepass, R.id.iv_login_eyecon, R.id.tv_login})
    public void onViewClick(View v) {
        switch (v.getId()) {
            // Visible flips to masked with PasswordTransformationMethod and the masked icon;
            // masked flips to plain text with HideReturnsTransformationMethod and the eye icon.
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
                // Order: length flags, equality, format. Example: "abcdefgh" in both fields sets
                // both flags and passes equality; RegexUtils.isPassword then decides whether
                // anything is sent.
                if (isSurePass && isSureCon) {
                    String pw = etLoginPassword.getText().toString();
                    String pwc = etLoginConfirmpwd.getText().toString();
                    if (!pw.equals(pwc)) {
                        showToast("两次输入密码不一致");
                        return;
                    }
                    // Only pw is checked since pwc equals it by now; this message uses
                    // Toaster.showNative rather than showToast.
                    if (!RegexUtils.isPassword(pw)) {
                        Toaster.showNative("请输入正确密码格式");
                        return;
                    }
                    // No old-password field exists here, so an empty string fills the old-password
                    // slot, followed by the new password and its confirmation.
                    iPresenter.updatePassword("", pw, pwc);
                }
                break;


            default:
                break;

        }
    }


}
