/*
 * Lets a user convert beans to coins, either by picking one of seven fixed bean amounts or by
 * using an eighth custom option that reveals a text field. The balance is fetched on each resume
 * through the balance presenter and kept in mDoctor4BalanceBean. The text watcher and the custom
 * option both read it and leave the confirm button disabled until it has arrived. Option taps and
 * the text watcher write the chosen amount into beans, and the confirm button sends that field to
 * the conversion presenter. Its success callback closes this screen and opens a detail screen for
 * the returned id.
 */
package com.velvolor.drgourd.ui.mine;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gyf.barlibrary.ImmersionBar;
import com.velvolor.drgourd.R;
import com.velvolor.drgourd.base.BaseActivity;
import com.velvolor.drgourd.base.ui.radius.RadiusLinearLayout;
import com.velvolor.drgourd.base.ui.radius.RadiusTextView;
import com.velvolor.drgourd.base.util.StringUtils;
import com.velvolor.drgourd.base.util.Toaster;
import com.velvolor.drgourd.base.util.widget.TitlebarView;
import com.velvolor.drgourd.data.http.gourdbean.Doctor4BalanceBean;
import com.velvolor.drgourd.di.component.DaggerActivityComponent;
import com.velvolor.drgourd.di.contract.IBeansToCoinContract;
import com.velvolor.drgourd.di.contract.IDoctor4BalanceContract;
import com.velvolor.drgourd.di.module.GourdModule;

import java.math.BigInteger;

import javax.inject.Inject;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_bean_convert)
public class BeanConvertActivity extends BaseActivity implements IDoctor4BalanceContract.IView, IBeansToCoinContract.IView {

    /**
     * Loads the current bean balance; answers arrive in onDoctor4BalanceSuccess.
     */
    @Inject
    IDoctor4BalanceContract.IPresenter               iDoctor4BalancePresenter;
    /**
     * Performs the conversion; answers arrive in beansToCoinSuccess or beansToCoinFail.
     */
    @Inject
    IBeansToCoinContract.IPresenter                  iBeansToCoinPresenter;
    @ViewById(R.id.bar_bean_convert)
    TitlebarView                                     bar_bean_convert;
    @ViewById(R.id.tv_beanconvert_number)
    TextView                                         tv_beanconvert_number;
    @ViewById(R.id.tv_beanconvert_coin)
    TextView                                         tv_beanconvert_coin;
    @ViewById(R.id.tv_beanconvert_sure)
    RadiusTextView tv_beanconvert_sure;
    @ViewById(R.id.et_beanconvert)
    EditText                                         et_beanconvert;
    @ViewById(R.id.ll_beanconvert_ll)
    LinearLayout                                     ll_beanconvert_ll;
    @ViewById(R.id.ll_investmoney_ll1)
    RadiusLinearLayout ll_investmoney_ll1;
    @ViewById(R.id.ll_investmoney_ll2)
    RadiusLinearLayout ll_investmoney_ll2;
    @ViewById(R.id.ll_investmoney_ll3)
    RadiusLinearLayout ll_investmoney_ll3;
    @ViewById(R.id.ll_investmoney_ll4)
    RadiusLinearLayout ll_investmoney_ll4;
    @ViewById(R.id.ll_investmoney_ll5)
    RadiusLinearLayout ll_investmoney_ll5;
    @ViewById(R.id.ll_investmoney_ll6)
    RadiusLinearLayout ll_investmoney_ll6;
    @ViewById(R.id.ll_investmoney_ll7)
    RadiusLinearLayout ll_investmoney_ll7;
    @ViewById(R.id.ll_investmoney_ll8)
    RadiusLinearLayout ll_investmoney_ll8;
    @ViewById(R.id.tv_investmoney_coin1)
    TextView                                         tv_investmoney_coin1;
    @ViewById(R.id.tv_investmoney_coin2)
    TextView                                         tv_investmoney_coin2;
    @ViewById(R.id.tv_investmoney_coin3)
    TextView                                         tv_investmoney_coin3;
    @ViewById(R.id.tv_investmoney_coin4)
    TextView                                         tv_investmoney_coin4;
    @ViewById(R.id.tv_investmoney_coin5)
    TextView                                         tv_investmoney_coin5;
    @ViewById(R.id.tv_investmoney_coin6)
    TextView                                         tv_investmoney_coin6;
    @ViewById(R.id.tv_investmoney_coin7)
    TextView                                         tv_investmoney_coin7;
    @ViewById(R.id.tv_investmoney_coin8)
    TextView                                         tv_investmoney_coin8;
    @ViewById(R.id.tv_investmoney_coin_s1)
    TextView                                         tv_investmoney_coin_s1;
    @ViewById(R.id.tv_investmoney_coin_s2)
    TextView                                         tv_investmoney_coin_s2;
    @ViewById(R.id.tv_investmoney_coin_s3)
    TextView                                         tv_investmoney_coin_s3;
    @ViewById(R.id.tv_investmoney_coin_s4)
    TextView                                         tv_investmoney_coin_s4;
    @ViewById(R.id.tv_investmoney_coin_s5)
    TextView                                         tv_investmoney_coin_s5;
    @ViewById(R.id.tv_investmoney_coin_s6)
    TextView                                         tv_investmoney_coin_s6;
    @ViewById(R.id.tv_investmoney_coin_s7)
    TextView                                         tv_investmoney_coin_s7;
    /**
     * Last balance received; it is null until the first successful fetch, and every check of the
     * entered amount treats null as not enough beans.
     */
    private Doctor4BalanceBean mDoctor4BalanceBean;
    /**
     * Bean amount, not coin count, sent on confirm; updateUI sets it for fixed options, and the
     * text watcher sets it when a typed amount passes its checks.
     */
    private int beans = 0;

    @Override
    protected void initComponent() {
        // Registers this activity as both the balance view and the conversion view, so both
        // presenters call back here.
        DaggerActivityComponent.builder().
                appComponent(getAppComponent()).
                gourdModule(new GourdModule().setmDoctor4BalanceView(this).setmBeansToCoinView(this)).
                build().inject(this);
    }


    @Override
    protected void initLayout() {
        bar_bean_convert.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {

            }
        });
    }

    /**
     * keyboardEnable with ADJUST_RESIZE makes the window resize rather than be covered when the
     * soft keyboard opens for the amount field.
     */
    @Override
    public void SetBar() {
        ImmersionBar.with(this).
                fitsSystemWindows(true).
                statusBarColor(R.color.color_f5f6f7).
                statusBarDarkFont(true).
                keyboardEnable(true).
                keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE).
                init();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches on every resume so the balance label and the limits used in the watcher
        // reflect the latest balance.
        iDoctor4BalancePresenter.getDoctor4Balancer();
    }

    @Override
    protected void initData() {

        et_beanconvert.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The field holds a coin count, which is turned into beans before any check.
                if (!StringUtils.isEmpty(editable)) {
                    // BigInteger keeps the doubling of a long typed number from overflowing; its
                    // constructor accepts only an optional sign and digits, so the field must hold
                    // a whole number.
                    BigInteger number = new BigInteger(editable.toString());
                    // Each coin costs two beans
                    number = number.multiply(BigInteger.valueOf(2));
                    tv_beanconvert_number.setText("需消耗" + number + "青豆");
                    // The amount is rejected when it is below 20 beans, when no balance has
                    // arrived yet, or when it exceeds the balance. Example with a balance of 50:
                    // typing 5 gives 10 beans and is rejected, typing 15 gives 30 and is accepted,
                    // and typing 30 gives 60 and is rejected.
                    if (number.compareTo(BigInteger.valueOf(20)) < 0 || mDoctor4BalanceBean == null || number.compareTo(BigInteger.valueOf(mDoctor4BalanceBean.beans)) > 0) {
                        tv_beanconvert_number.setTextColor(Color.parseColor("#FF4C4C"));
                        tv_beanconvert_sure.setEnabled(false);
                        tv_beanconvert_sure.getDelegate().setBackgroundColor(Color.parseColor("#d0d0d0"));
                    } else {
                        tv_beanconvert_number.setTextColor(Color.parseColor("#333333"));
                        tv_beanconvert_sure.setEnabled(true);
                        tv_beanconvert_sure.getDelegate().setBackgroundColor(Color.parseColor("#FFB431"));
                        // Only an accepted amount updates beans; a rejected one leaves the
                        // previous value, but the disabled button keeps it from being sent.
                        beans = number.intValue();
                    }
                } else {
                    // An emptied field shows a zero cost and disables confirm.
                    tv_beanconvert_number.setText("需消耗0青豆");
                    tv_beanconvert_number.setTextColor(Color.parseColor("#FF4C4C"));
                    tv_beanconvert_sure.setEnabled(false);
                    tv_beanconvert_sure.getDelegate().setBackgroundColor(Color.parseColor("#d0d0d0"));
                }
            }
        });
    }

    /**
     * One handler serves all eight option boxes and the confirm button; each box passes its
     * position to updateUI.
     */
    @Click({R.id.ll_investmoney_ll1, R.id.ll_investmoney_ll2, R.id.ll_investmoney_ll3, R.id.ll_investmoney_ll4, R.id.ll_investmoney_ll5, R.id.ll_investmoney_ll6, R.id.ll_investmoney_ll7, R.id.ll_investmoney_ll8, R.id.tv_beanconvert_sure})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.ll_investmoney_ll1:
                updateUI(1);
                break;
            case R.id.ll_investmoney_ll2:
                updateUI(2);
                break;
            case R.id.ll_investmoney_ll3:
                updateUI(3);
                break;
            case R.id.ll_investmoney_ll4:
                updateUI(4);
                break;
            case R.id.ll_investmoney_ll5:
                updateUI(5);
                break;
            case R.id.ll_investmoney_ll6:
                updateUI(6);
                break;
            case R.id.ll_investmoney_ll7:
                updateUI(7);
                break;
            case R.id.ll_investmoney_ll8:
                updateUI(8);
                break;
            case R.id.tv_beanconvert_sure:
                // Sends the bean amount, not the coin count.
                iBeansToCoinPresenter.beansToCoin(beans);
                break;
        }
    }

    /**
     * Highlights the chosen option's box and labels and resets the other seven, then sets beans
     * and the custom field's visibility.
     */
    private void updateUI(int choose) {
        ll_investmoney_ll1.getDelegate().setStrokeColor(choose == 1 ? Color.parseColor("#FFB431") : Color.parseColor("#E8E9EB"));
        ll_investmoney_ll2.getDelegate().setStrokeColor(choose == 2 ? Color.parseColor("#FFB431") : Color.parseColor("#E8E9EB"));
        ll_investmoney_ll3.getDelegate().setStrokeColor(choose == 3 ? Color.parseColor("#FFB431") : Color.parseColor("#E8E9EB"));
        ll_investmoney_ll4.getDelegate().setStrokeColor(choose == 4 ? Color.parseColor("#FFB431") : Color.parseColor("#E8E9EB"));
        ll_investmoney_ll5.getDelegate().setStrokeColor(choose == 5 ? Color.parseColor("#FFB431") : Color.parseColor("#E8E9EB"));
        ll_investmoney_ll6.getDelegate().setStrokeColor(choose == 6 ? Color.parseColor("#FFB431") : Color.parseColor("#E8E9EB"));
        ll_investmoney_ll7.getDelegate().setStrokeColor(choose == 7 ? Color.parseColor("#FFB431") : Color.parseColor("#E8E9EB"));
        ll_investmoney_ll8.getDelegate().setStrokeColor(choose == 8 ? Color.parseColor("#FFB431") : Color.parseColor("#E8E9EB"));
        tv_investmoney_coin1.setTextColor(choose == 1 ? Color.parseColor("#FFB431") : Color.parseColor("#333333"));
        tv_investmoney_coin2.setTextColor(choose == 2 ? Color.parseColor("#FFB431") : Color.parseColor("#333333"));
        tv_investmoney_coin3.setTextColor(choose == 3 ? Color.parseColor("#FFB431") : Color.parseColor("#333333"));
        tv_investmoney_coin4.setTextColor(choose == 4 ? Color.parseColor("#FFB431") : Color.parseColor("#333333"));
        tv_investmoney_coin5.setTextColor(choose == 5 ? Color.parseColor("#FFB431") : Color.parseColor("#333333"));
        tv_investmoney_coin6.setTextColor(choose == 6 ? Color.parseColor("#FFB431") : Color.parseColor("#333333"));
        tv_investmoney_coin7.setTextColor(choose == 7 ? Color.parseColor("#FFB431") : Color.parseColor("#333333"));
        tv_investmoney_coin8.setTextColor(choose == 8 ? Color.parseColor("#FFB431") : Color.parseColor("#333333"));
        // Only seven secondary labels exist, so option 8 recolours just its box and main label.
        tv_investmoney_coin_s1.setTextColor(choose == 1 ? Color.parseColor("#FFB431") : Color.parseColor("#999999"));
        tv_investmoney_coin_s2.setTextColor(choose == 2 ? Color.parseColor("#FFB431") : Color.parseColor("#999999"));
        tv_investmoney_coin_s3.setTextColor(choose == 3 ? Color.parseColor("#FFB431") : Color.parseColor("#999999"));
        tv_investmoney_coin_s4.setTextColor(choose == 4 ? Color.parseColor("#FFB431") : Color.parseColor("#999999"));
        tv_investmoney_coin_s5.setTextColor(choose == 5 ? Color.parseColor("#FFB431") : Color.parseColor("#999999"));
        tv_investmoney_coin_s6.setTextColor(choose == 6 ? Color.parseColor("#FFB431") : Color.parseColor("#999999"));
        tv_investmoney_coin_s7.setTextColor(choose == 7 ? Color.parseColor("#FFB431") : Color.parseColor("#999999"));
        // Fixed options map to bean amounts; at two beans per coin, option 3 for example sends 100
        // beans for 50 coins.
        switch (choose) {
            case 1:
                beans = 20;
                break;
            case 2:
                beans = 40;
                break;
            case 3:
                beans = 100;
                break;
            case 4:
                beans = 200;
                break;
            case 5:
                beans = 400;
                break;
            case 6:
                beans = 1000;
                break;
            case 7:
                beans = 2000;
                break;
            case 8:
                // Without a balance there is nothing to fill in, so confirm is disabled and beans
                // keeps its previous value.
                if (mDoctor4BalanceBean == null) {
                    tv_beanconvert_sure.setEnabled(false);
                    tv_beanconvert_sure.getDelegate().setBackgroundColor(Color.parseColor("#d0d0d0"));
                    break;
                }
                // Fills the field with the whole balance in coins, rounded down by integer
                // division. setText also fires the text watcher, which checks the amount and may
                // disable confirm. Example: a balance of 51 gives 25, so beans becomes 50. A
                // balance of 15 gives 7, so beans becomes 14, and the watcher disables confirm
                // because 14 is below 20.
                et_beanconvert.setText(mDoctor4BalanceBean.beans / 2 + "");
                beans = Integer.parseInt(et_beanconvert.getText().toString()) * 2;
                break;
        }
        // Option 8 shows the custom field and leaves the button state to the watcher; fixed
        // options hide it and enable confirm without comparing against the balance.
        if (choose == 8) {
            ll_beanconvert_ll.setVisibility(View.VISIBLE);
        } else {
            ll_beanconvert_ll.setVisibility(View.GONE);
            tv_beanconvert_sure.setEnabled(true);
            tv_beanconvert_sure.getDelegate().setBackgroundColor(Color.parseColor("#FFB431"));
        }
    }

    @Override
    public void beansToCoinSuccess(String id) {
        Toaster.showNative("兑换成功");
        // finish only schedules the close, so this activity can still serve as the context for
        // starting the detail screen. That screen receives flag 5 and the id returned by the
        // conversion.
        finish();
        IncomeBillDetailsActivity_.intent(BeanConvertActivity.this)
                .flag(5)
                .id(id)
                .start();
    }

    @Override
    public void beansToCoinFail(String errorMsg) {

    }

    @Override
    public void onDoctor4BalanceSuccess(Doctor4BalanceBean doctor4BalanceBean) {
        // Stored for the watcher and option 8; a value typed before this arrives stays rejected
        // until the text changes again.
        mDoctor4BalanceBean = doctor4BalanceBean;
        // The label shows the balance in beans.
        tv_beanconvert_coin.setText(doctor4BalanceBean.beans + "");
    }

    @Override
    public void onDoctor4BalanceFail(int errorMsg) {

    }
}
