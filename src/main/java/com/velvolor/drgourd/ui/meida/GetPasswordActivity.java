/*
 * Lets a user start password recovery by entering a phone number and requesting a verification
 * code. A text watcher keeps the clear control and the code button's look in step with the input.
 * The code button validates the number before calling the send-code presenter. The presenter's
 * callbacks close the loading dialog and then either open the code entry screen with the same
 * number or show an error toast.
 */
package com.velvolor.drgourd.ui.meida;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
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
import com.velvolor.drgourd.di.component.DaggerActivityComponent;
import com.velvolor.drgourd.di.contract.ISendCodeContract;
import com.velvolor.drgourd.di.module.GourdModule;

import javax.inject.Inject;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_get_password)
public class GetPasswordActivity extends BaseActivity implements ISendCodeContract.IView {

    @ViewById(R.id.iv_login_title_right)ImageView ivLoginTitleRight;
    @ViewById(R.id.tv_login_title)TextView tvLoginTitle;
    @ViewById(R.id.iv_login_cancel)ImageView ivLoginCancel;
    @ViewById(R.id.tv_login_code)TextView tvLoginCode;
    @ViewById(R.id.et_login_phone)EditText etLoginPhone;

    @Inject ISendCodeContract.IPresenter mPresenter;

    @Override
    protected void initComponent() {
        DaggerActivityComponent.builder().appComponent(getAppComponent())
                .gourdModule(new GourdModule().setmSendCodeView(this))
                .build().inject(this);
    }

    @Override
    protected void initLayout() {
        tvLoginTitle.setText("找回密码");
        ivLoginTitleRight.setBackgroundResource(R.mipmap.login_back);
    }

    @Override
    protected void initData() {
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
                    tvLoginCode.setBackgroundResource(R.drawable.gray_ececec_100radiu);
                    tvLoginCode.setTextColor(Color.parseColor("#000000"));
                } else {
                    // The button turns green only at exactly 11 characters, the length the click
                    // handler requires; for example, 10 or 12 characters leave it grey.
                    if (s.length() == 11) {
                        tvLoginCode.setBackgroundResource(R.drawable.green_00c357_100radiu);
                        tvLoginCode.setTextColor(Color.parseColor("#ffffff"));
                    } else {
                        tvLoginCode.setBackgroundResource(R.drawable.gray_ececec_100radiu);
                        tvLoginCode.setTextColor(Color.parseColor("#000000"));
                    }
                    // Checking visibility first avoids resetting both clear views on every
                    // keystroke once they are shown.
                    if (ivLoginCancel.getVisibility() == View.GONE) {
                        ivLoginCancel.setVisibility(View.VISIBLE);
                        findViewById(R.id.tv_login_cancel).setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    @Click({R.id.iv_login_cancel, R.id.iv_login_title_right, R.id.tv_login_code})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_login_cancel:
                // Clearing the text fires afterTextChanged with empty input, which hides the clear
                // views and greys the button.
                etLoginPhone.setText("");
                break;
            case R.id.iv_login_title_right:
                finish();
                break;
            case R.id.tv_login_code:
                String phonenumber = etLoginPhone.getText().toString().trim();
                // A wrong length returns silently, matching the grey button; only an 11-character
                // value that fails the mobile pattern gets a toast.
                if (StringUtils.isEmpty(phonenumber) || phonenumber.length() != 11) {
                    return;
                }
                if (!RegexUtils.isMobileSimple(phonenumber)) {
                    Toaster.showNative("请输入正确手机号");
                    return;
                }
                // The dialog stays up until one of the two callbacks below dismisses it.
                showLoadingDialog("验证手机号...");
                mPresenter.sendVeriCode(phonenumber, 2);
                break;
        }
    }

    @Override
    public void onSendVeriCodeSuccess(String code) {
        dismissLoadingDialog();
        // The number is read again from the field, and the 2 matches the value passed to
        // sendVeriCode.
        JumpRouter.jump2SendCode(getContext(), etLoginPhone.getText().toString().trim(), 2);
    }

    @Override
    public void onSendVeriCodeFail(int errorMsg, String mas) {
        dismissLoadingDialog();
        // Code 10004 gets a fixed message; any other failure shows the text supplied with it.
        if (errorMsg == 10004) {
            Toaster.showNative("用户不存在");
        } else {
            Toaster.showNative(mas);
        }
    }
}
