/*
 * Lets the user replace the account's mobile number in two steps: request a verification code for
 * the new number, then submit the number with that code. Dagger supplies two presenters and the
 * user service, and this activity is the view for both presenters. Text watchers keep the
 * send-code and confirm controls styled to match the input. Their callbacks close the loop: a sent
 * code starts the countdown, and a successful update writes the new number into the cached user
 * info before closing the screen.
 */
package com.velvolor.drgourd.ui.mine;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvolor.drgourd.R;
import com.velvolor.drgourd.base.BaseActivity;
import com.velvolor.drgourd.base.util.RegexUtils;
import com.velvolor.drgourd.base.util.StringUtils;
import com.velvolor.drgourd.base.util.Toaster;
import com.velvolor.drgourd.base.util.widget.TitlebarView;
import com.velvolor.drgourd.data.user.UserInfo;
import com.velvolor.drgourd.data.user.UserService;
import com.velvolor.drgourd.di.component.DaggerActivityComponent;
import com.velvolor.drgourd.di.contract.IPhoneUpdateContract;
import com.velvolor.drgourd.di.contract.ISendCodeContract;
import com.velvolor.drgourd.di.module.GourdModule;
import com.velvolor.drgourd.dialog.BaseDialogs;
import com.velvolor.drgourd.util.TimeCount;

import javax.inject.Inject;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

import wangyi.lzn.com.im.common.util.string.StringUtil;

@EActivity(R.layout.activity_phone_update)
public class PhoneUpdateActivity extends BaseActivity implements ISendCodeContract.IView, IPhoneUpdateContract.IView {


    /**
     * Presenter that sends verification codes. Its results come back through onSendVeriCodeSuccess
     * and onSendVeriCodeFail.
     */
    @Inject
    ISendCodeContract.IPresenter mSendCodePresenter;


    /**
     * Presenter that submits the number change. Its results come back through onPhoneUpdateSuccess
     * and onPhoneUpdateFail.
     */
    @Inject
    IPhoneUpdateContract.IPresenter mPhoneUpdatePresenter;


    @Inject
    UserService userService;

    @ViewById(R.id.bar_setting)
    TitlebarView mBarSetting;


    @ViewById(R.id.tv_phoneupdate_currentphone)
    TextView tv_phoneupdate_currentphone;

    @ViewById(R.id.et_phoneupdate_phone)
    EditText et_phoneupdate_phone;


    @ViewById(R.id.iv_phoneupdate_cancel)
    ImageView iv_phoneupdate_cancel;

    @ViewById(R.id.et_phoneupdate_code)
    EditText et_phoneupdate_code;


    @ViewById(R.id.tv_phoneupdate_code)
    TextView tv_phoneupdate_code;


    @ViewById(R.id.tv_phoneupdate_sure)
    TextView tv_phoneupdate_sure;

    @Override
    protected void initComponent() {
        // The module is given this activity as the view for both contracts. The presenters it
        // builds therefore call back into this instance.
        DaggerActivityComponent.builder()
                .appComponent(getAppComponent())
                .gourdModule(new GourdModule().setmSendCodeView(this).setmPhoneUpdateView(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initLayout() {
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
        // The countdown is created here and bound to the send-code label. It only starts after a
        // code is sent successfully, and onDestroy cancels it.
        timeCount = new TimeCount(60000, 1000, tv_phoneupdate_code, 0);

        if (userService != null && userService.getUserInfo().getMobileNumber() != null) {
            String mobileNumber = userService.getUserInfo().getMobileNumber();

            // Hides the middle four digits of the current number, keeping the first three
            // characters and everything from index 7. For example, 13812345678 shows as
            // 138****5678.
            tv_phoneupdate_currentphone.setText(mobileNumber.substring(0, 3) + "****" + mobileNumber.substring(7, mobileNumber.length()));
        }

        et_phoneupdate_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field hides the clear icon and its label and greys out the send-code
                // text. Any non-empty text shows them.
                if (StringUtils.isEmpty(s)) {
                    iv_phoneupdate_cancel.setVisibility(View.GONE);
                    findViewById(R.id.tv_phoneupdate_cancel).setVisibility(View.GONE);
                    tv_phoneupdate_code.setTextColor(Color.parseColor("#999999"));
                } else {
                    // The send-code text turns green only at exactly 11 characters. This is only a
                    // visual cue, because the click handler validates the number again.
                    if (s.length() != 11) {
                        tv_phoneupdate_code.setTextColor(Color.parseColor("#999999"));
                    } else {
                        tv_phoneupdate_code.setTextColor(Color.parseColor("#00c357"));
                    }
                    if (iv_phoneupdate_cancel.getVisibility() == View.GONE) {
                        iv_phoneupdate_cancel.setVisibility(View.VISIBLE);
                        findViewById(R.id.tv_phoneupdate_cancel).setVisibility(View.VISIBLE);
                    }
                }
                // The confirm button's state is refreshed on every change to the phone field,
                // including when it is cleared.
                clickSure();
            }
        });


        et_phoneupdate_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only a non-empty code refreshes the confirm button.
                if (!StringUtils.isEmpty(s)) {
                    clickSure();
                }
            }
        });

    }


    @Click({R.id.iv_phoneupdate_cancel, R.id.tv_phoneupdate_code, R.id.tv_phoneupdate_sure})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_phoneupdate_cancel:
                et_phoneupdate_phone.setText("");
                break;
            case R.id.tv_phoneupdate_code:
                String phonenumber = et_phoneupdate_phone.getText().toString();
                // The number must pass RegexUtils.isMobileSimple before a code is requested.
                // Otherwise a toast is shown and nothing is sent.
                if (!RegexUtils.isMobileSimple(phonenumber)) {
                    Toaster.showNative("请输入正确的11位手机号");
                    return;
                }
                mSendCodePresenter.sendVeriCode(phonenumber, 4);
                break;
            case R.id.tv_phoneupdate_sure:
                String phonenumber2 = et_phoneupdate_phone.getText().toString();
                if (!RegexUtils.isMobileSimple(phonenumber2)) {
                    Toaster.showNative("请输入正确的11位手机号");
                    return;
                }
                String code = et_phoneupdate_code.getText().toString();
                // The code must be exactly 4 characters. The confirm button is already enabled by
                // any non-empty code, so this check is stricter than clickSure.
                if (StringUtils.isEmpty(code) || code.length() != 4) {
                    Toaster.showNative("请输入正确的验证码");
                    return;
                }
                mPhoneUpdatePresenter.phoneUpdate(phonenumber2, code);
                break;
        }
    }

    private TimeCount timeCount;


    /**
     * Enables the confirm button and styles it green with white text when the phone field holds 11
     * characters and the code field is non-empty. Otherwise it disables the button and styles it
     * grey.
     */
    private void clickSure() {
        if (!StringUtil.isEmpty(et_phoneupdate_phone.getText().toString())
                && et_phoneupdate_phone.getText().toString().length() == 11
                && !StringUtil.isEmpty(et_phoneupdate_code.getText().toString())) {
            tv_phoneupdate_sure.setEnabled(true);
            tv_phoneupdate_sure.setBackgroundResource(R.drawable.green_00c357_100radiu);
            tv_phoneupdate_sure.setTextColor(Color.parseColor("#ffffff"));
        } else {
            tv_phoneupdate_sure.setEnabled(false);
            tv_phoneupdate_sure.setBackgroundResource(R.drawable.gray_ececec_100radiu);
            tv_phoneupdate_sure.setTextColor(Color.parseColor("#333333"));
        }
    }


    @Override
    public void onSendVeriCodeSuccess(String code) {
        timeCount.start();
    }

    @Override
    protected void onDestroy() {
        if (timeCount != null) {
            timeCount.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onSendVeriCodeFail(int errorMsg, String mas) {

    }

    @Override
    public void onPhoneUpdateSuccess() {
        // The new number is read from the input field while the view still exists. The updated
        // info is saved through setUserLogin before the activity finishes.
        UserInfo userInfo=userService.getUserInfo();
        userInfo.setMobileNumber(et_phoneupdate_phone.getText().toString());
        userService.setUserLogin(userInfo);

        finish();
        showToast("手机号码更换成功，下次使用新手机号登录");
    }

    @Override
    public void onPhoneUpdateFail(int errorMsg) {
        // Only error code 10010 shows a dialog, whose buttons do nothing beyond closing it. Every
        // other failure code is ignored.
        if(errorMsg==10010){
            BaseDialogs.showSingleTipsDialog(this, "提示", "手机号已经存在", "确定", new BaseDialogs.DialogClickListener() {
                @Override
                public void confirm() {

                }

                @Override
                public void cancel() {

                }
            });
        }

    }
}
