/*
 * Runs the password login screen. Watchers on the phone and password fields keep two flags, and
 * together the flags decide whether the login button looks active. Tapping login checks the flags
 * again, runs regex checks and calls the injected login presenter. The presenter reports back
 * through onLoginSuccess, which opens home when the account has a password and the set-password
 * screen when it does not. initComponent must inject the presenter before login can be tapped.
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
import com.velvolor.drgourd.data.http.gourdbean.UserInfoBean;
import com.velvolor.drgourd.di.component.DaggerActivityComponent;
import com.velvolor.drgourd.di.contract.ILoginContract;
import com.velvolor.drgourd.di.module.GourdModule;

import javax.inject.Inject;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_login_pass)
public class LoginPassActivity extends BaseActivity implements ILoginContract.IView {
    @ViewById(R.id.et_login_phone)
    EditText etLoginPhone;
    @ViewById(R.id.iv_login_cancel)
    ImageView ivLoginCancel;
    @ViewById(R.id.et_login_password)
    EditText etLoginPassword;
    @ViewById(R.id.iv_login_eye)
    ImageView ivLoginEye;
    @ViewById(R.id.tv_login)
    TextView tvLogin;

    /**
     * True only while the phone field holds exactly 11 characters.
     */
    private boolean isSurePhone = false;
    /**
     * True only while the password field holds at least 8 characters.
     */
    private boolean isSurePassword = false;
    /**
     * Whether the password is shown as plain text. The eye button flips it.
     */
    private boolean isCanLook = false;

    /**
     * Assigned by LoginPassActivity_MembersInjector when inject(this) runs in initComponent, and
     * null until then.
     */
    @Inject
    ILoginContract.IPresenter mLoginPresenter;

    @Override
    protected void initComponent() {
        // The module is given this activity as the login view, so the presenter built from it can
        // call back onLoginSuccess and onLoginFail here.
        DaggerActivityComponent
                .builder()
                .appComponent(getAppComponent())
                .gourdModule(new GourdModule().setmLoginView(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initLayout() {
        etLoginPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (StringUtils.isEmpty(s)) {
                    ivLoginCancel.setVisibility(View.GONE);
                    findViewById(R.id.tv_login_cancel).setVisibility(View.GONE);
                    isSurePhone = false;
                } else {
                    // Only the length counts here. For example, "1380013800" has 10 characters and
                    // leaves the flag false.
                    if (s.length() == 11) {
                        isSurePhone = true;
                    } else {
                        isSurePhone = false;
                    }
                    if (ivLoginCancel.getVisibility() == View.GONE) {
                        ivLoginCancel.setVisibility(View.VISIBLE);
                        findViewById(R.id.tv_login_cancel).setVisibility(View.VISIBLE);
                    }
                }
                // Called after every phone edit so the button style follows both flags.
                isSureClick();
            }
        });

        etLoginPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (StringUtils.isEmpty(s)) {
                    isSurePassword = false;
                } else {
                    // There is no upper limit here. Longer or malformed passwords are caught by
                    // RegexUtils.isPassword when login is tapped.
                    if (s.length() >= 8) {
                        isSurePassword = true;
                    } else {
                        isSurePassword = false;
                    }
                }
                isSureClick();
            }
        });
    }

    /**
     * Only changes the button's colors. It does not disable the button, so httplogin has to check
     * the same flags again.
     */
    private void isSureClick() {
        if (isSurePhone && isSurePassword) {
            tvLogin.setBackgroundResource(R.drawable.green_00c357_100radiu);
            tvLogin.setTextColor(Color.parseColor("#ffffff"));
        } else {
            tvLogin.setBackgroundResource(R.drawable.gray_ececec_100radiu);
            tvLogin.setTextColor(Color.parseColor("#000000"));
        }
    }

    @Override
    protected void initData() {

    }

    @Click({R.id.iv_login_title_right, R.id.tv_login_code, R.id.tv_login_user, R.id.tv_login_private, R.id.iv_login_cancel, R.id.tv_login, R.id.tv_login_forgetpass, R.id.iv_login_eye})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_login_title_right:
                finish();
                break;
            case R.id.tv_login_code:
                // Goes back to the code-based login screen.
                JumpRouter.jump2Login(this.getContext());
                break;
            case R.id.iv_login_cancel:
                etLoginPhone.setText("");
                break;
            case R.id.tv_login_user:
                JumpRouter.jump2ServiceAgree(this, 1);
                break;
            case R.id.tv_login_private:
                JumpRouter.jump2ServiceAgree(this, 2);
                break;
            case R.id.iv_login_eye:
                // PasswordTransformationMethod masks the characters.
                // HideReturnsTransformationMethod shows them as plain text. The eye icon is
                // swapped in step with the flag.
                if (isCanLook) {
                    ivLoginEye.setImageResource(R.mipmap.login_pass);
                    isCanLook = false;
                    etLoginPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    ivLoginEye.setImageResource(R.mipmap.login_eye);
                    isCanLook = true;
                    etLoginPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                break;
            case R.id.tv_login:
                httplogin();
                break;
            case R.id.tv_login_forgetpass:
                GetPasswordActivity_.intent(getContext()).start();
                break;
        }
    }

    /**
     * Does nothing unless both flags are true. Then the phone regex runs before the password
     * regex, so a bad number shows its toast first. Only input that passes both reaches the
     * presenter.
     */
    private void httplogin() {
        if (isSurePhone && isSurePassword) {
            String phonenumber = etLoginPhone.getText().toString();
            String password = etLoginPassword.getText().toString();
            if (!RegexUtils.isMobileSimple(phonenumber)) {
                Toaster.showNative("请输入正确手机号");
                return;
            }
            if (!RegexUtils.isPassword(password)) {
                Toaster.showNative("请输入8-18位数字、字母、符号任意组合");
                return;
            }
            // The empty string and 1 are passed to the presenter as they are.
            mLoginPresenter.login(phonenumber,password,"",1);
        }
    }

    @Override
    public void onLoginSuccess(UserInfoBean bean) {
        // hasPwd picks the next screen: home if the account has a password, otherwise the screen
        // to set one.
        if (bean.hasPwd) {
            JumpRouter.jump2Home(getContext());
        } else {
            LoginSetPasswordActivity_.intent(getContext()).start();
        }
    }

    @Override
    public void onLoginFail(int errorMsg) {

    }
}
