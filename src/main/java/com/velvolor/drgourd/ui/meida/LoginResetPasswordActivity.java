/*
 * Runs the reset-password screen, which is started with a verification code and a phone number as
 * intent extras. Watchers on the password and confirm fields each set a length flag, and the two
 * flags control how the confirm button looks. Tapping confirm checks that the two entries match
 * and pass RegexUtils.isPassword, then sends phone, both passwords and code to the injected
 * set-password presenter. On success it shows a toast and opens the password login screen.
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
import com.velvolor.drgourd.base.BaseActivity;
import com.velvolor.drgourd.base.util.RegexUtils;
import com.velvolor.drgourd.base.util.StringUtils;
import com.velvolor.drgourd.base.util.Toaster;
import com.velvolor.drgourd.di.component.DaggerActivityComponent;
import com.velvolor.drgourd.di.contract.ISetPasswordContract;
import com.velvolor.drgourd.di.module.GourdModule;

import javax.inject.Inject;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_login_reset_password)
public class LoginResetPasswordActivity extends BaseActivity implements ISetPasswordContract.IView {
    //标题
    @ViewById(R.id.iv_login_title_right)
    ImageView ivLoginTitleRight;
    @ViewById(R.id.tv_login_title)
    TextView tvLoginTitle;
    //密码
    @ViewById(R.id.et_login_password)
    EditText etLoginPassword;
    @ViewById(R.id.iv_login_eyepass)
    ImageView ivLoginEyepass;
    //确认密码
    @ViewById(R.id.et_login_confirmpwd)
    EditText etLoginConfirmpwd;
    @ViewById(R.id.iv_login_eyecon)
    ImageView ivLoginEyecon;
    //确认
    @ViewById(R.id.tv_login)
    TextView tvLogin;

    /**
     * Read from the launching intent by the generated subclass and passed unchanged as the last
     * argument of setPassword.
     */
    @Extra
    String code;

    /**
     * 传过来的手机号
     **/
    @Extra
    String phoneNumber;

    /**
     * The two visibility flags below belong to the password field and the confirm field, and each
     * is toggled by its own eye button.
     */
    private boolean isCanLookPass = false;
    private boolean isCanLookCon = false;
    /**
     * The two length flags are true only while their field holds at least 8 characters.
     */
    private boolean isSurePass = false;
    private boolean isSureCon = false;

    @Override
    protected void initComponent() {
        // The module is given this activity as the set-password view, which lets the presenter
        // call onSetPasswordSuccess and onSetPasswordFail here.
        DaggerActivityComponent
                .builder()
                .appComponent(getAppComponent())
                .gourdModule(new GourdModule().setmSetPasswordView(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initLayout() {
        tvLoginTitle.setText("重置登录密码");
        // The same layout ids as the login screens are reused, so the title text and back icon are
        // set here.
        ivLoginTitleRight.setBackgroundResource(R.mipmap.login_back);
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
                // 7 characters gives false, and 8 or more gives true. The content is checked only
                // on submit.
                isSurePass = !StringUtils.isEmpty(s) && s.length() >= 8;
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
                isSureCon = !StringUtils.isEmpty(s) && s.length() >= 8;
                isSureClick();
            }
        });
    }

    @Override
    public void onSetPasswordSuccess() {
        // This activity is not finished here. It stays on the back stack under the new
        // LoginPassActivity_.
        showToast("密码重置成功");
        LoginPassActivity_.intent(getContext()).start();
    }

    @Override
    public void onSetPasswordFail(int errorMsg) {

    }

    @Click({R.id.iv_login_title_right, R.id.tv_login, R.id.iv_login_eyepass, R.id.iv_login_eyecon})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_login_title_right:
                finish();
                break;
            case R.id.iv_login_eyepass:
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
            case R.id.iv_login_eyecon:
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
            case R.id.tv_login:
                // Nothing happens unless both length flags are true. The match check runs before
                // the format check, so "abcdefgh" against "abcdefgi" shows the mismatch toast even
                // if both would pass the regex.
                if (isSurePass && isSureCon) {
                    String password = etLoginPassword.getText().toString();
                    String confirmPwd = etLoginConfirmpwd.getText().toString();
                    if (!password.equals(confirmPwd)) {
                        showToast("两次输入密码不一致");
                        return;
                    }
                    if (!RegexUtils.isPassword(password)) {
                        Toaster.showNative("请输入正确密码格式");
                        return;
                    }
                    // By this point confirmPwd equals password, so the same value is sent twice
                    // along with the extras.
                    mLoginPresenter.setPassword(phoneNumber, password, confirmPwd, code);
                }
                break;
        }
    }

    /**
     * Only changes the button's colors. The click handler checks the same two flags again before
     * submitting.
     */
    private void isSureClick() {
        if (isSurePass && isSureCon) {
            tvLogin.setBackgroundResource(R.drawable.green_00c357_100radiu);
            tvLogin.setTextColor(Color.parseColor("#ffffff"));
        } else {
            tvLogin.setBackgroundResource(R.drawable.gray_ececec_100radiu);
            tvLogin.setTextColor(Color.parseColor("#000000"));
        }
    }

    /**
     * Declared last but injected in initComponent by LoginResetPasswordActivity_MembersInjector.
     * It is null before that.
     */
    @Inject
    ISetPasswordContract.IPresenter mLoginPresenter;
}
