/*
 * Runs the phone-number login screen, where the user enters a number to receive a verification
 * code. A text watcher on the phone field keeps the clear icon, the hint line and the code
 * button's look in step with what has been typed. One click handler sends each tappable view to
 * its action. The code button goes on to the send-code screen only when the number is 11
 * characters long and passes RegexUtils.isMobileSimple.
 */
package com.velvolor.drgourd.ui.meida;

import android.content.Intent;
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

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_login)
public class LoginActivity extends BaseActivity {
    @ViewById(R.id.tv_login_code)
    TextView tvLoginCode;
    @ViewById(R.id.et_login_phone)
    EditText etLoginPhone;
    @ViewById(R.id.iv_login_cancel)
    ImageView ivLoginCancel;
    
    @ViewById(R.id.tv_login_error)
    TextView tv_login_error;

    @Override
    protected void initComponent() {

    }

    @Override
    protected void initLayout() {

        // Only afterTextChanged does any work. It sees the final text after each edit, including
        // programmatic ones such as the clear button's setText("").
        etLoginPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text hides both the cancel icon and its label and turns the code button
                // gray. Both are shown again on the next non-empty edit.
                if (StringUtils.isEmpty(s)) {
                    ivLoginCancel.setVisibility(View.GONE);
                    findViewById(R.id.tv_login_cancel).setVisibility(View.GONE);
                    tvLoginCode.setBackgroundResource(R.drawable.gray_ececec_100radiu);
                    tvLoginCode.setTextColor(Color.parseColor("#000000"));
                } else {
                    // Only the length is checked here, so any 11 characters turn the button green.
                    // The digit rules are applied when the button is tapped.
                    if (s.length() == 11) {
                        tvLoginCode.setBackgroundResource(R.drawable.green_00c357_100radiu);
                        tvLoginCode.setTextColor(Color.parseColor("#ffffff"));
                    } else {
                        
                        // This branch runs only for non-empty text, so substring(0,1) always has a
                        // character to read. For example, "138" shows the green hint and "238"
                        // shows the red error. The hint is left unchanged when the length reaches
                        // 11.
                        if (s.toString().substring(0,1).equals("1")) {
                            tv_login_error.setText("未注册的手机号码验证后自动创建账户");
                            tv_login_error.setTextColor(Color.parseColor("#00C357"));
                        }else {
                            tv_login_error.setText("请输入正确的11位手机号");
                            tv_login_error.setTextColor(Color.parseColor("#FF6468"));
                        }
                        
                        tvLoginCode.setBackgroundResource(R.drawable.gray_ececec_100radiu);
                        tvLoginCode.setTextColor(Color.parseColor("#000000"));
                    }
                    // The cancel controls are shown only when they are hidden, so typing more
                    // characters does not set their visibility again.
                    if (ivLoginCancel.getVisibility() == View.GONE) {
                        ivLoginCancel.setVisibility(View.VISIBLE);
                        findViewById(R.id.tv_login_cancel).setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    @Override
    protected void initData() {

    }

    /**
     * Every listed id shares this one handler, and the switch picks the action. An id not handled
     * in the switch does nothing.
     */
    @Click({R.id.iv_login_title_right, R.id.tv_login_pass, R.id.tv_login_code, R.id.iv_login_cancel, R.id.tv_login_user, R.id.tv_login_private})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_login_title_right:
                finish();
                break;
            case R.id.tv_login_pass:
                startActivity(new Intent(this, LoginPassActivity_.class));
                break;
            case R.id.iv_login_cancel:
                // Clearing the field fires the watcher with empty text, which hides the cancel
                // controls and grays the code button.
                etLoginPhone.setText("");
                break;
            case R.id.tv_login_user:
                // The same router call is used for both agreement links: it gets 1 from
                // tv_login_user and 2 from tv_login_private.
                JumpRouter.jump2ServiceAgree(this, 1);
                break;
            case R.id.tv_login_private:
                JumpRouter.jump2ServiceAgree(this, 2);
                break;
            case R.id.tv_login_code:
                // Any length other than 11 falls through silently, with no toast. An 11-character
                // value that fails isMobileSimple shows a toast and stops. Only a value that
                // passes both checks is sent to jump2SendCode with 1.
                String phonenumber = etLoginPhone.getText().toString();
                if (!StringUtils.isEmpty(phonenumber) && phonenumber.length() == 11) {
                    if (!RegexUtils.isMobileSimple(phonenumber)) {
                        Toaster.showNative("请输入正确手机号");
                        return;
                    }
                    JumpRouter.jump2SendCode(getContext(), phonenumber, 1);
                }
                break;
        }
    }
}
