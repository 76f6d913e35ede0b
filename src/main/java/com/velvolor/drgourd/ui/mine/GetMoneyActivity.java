/*
 * Lets the user convert a bean balance into income, where each whole unit typed costs 20 beans.
 * Each time the screen resumes, it asks the balance presenter for the balance. That presenter's
 * success callback stores the result, shows the bean count and prefills the input with how many
 * units the balance covers, up to 10000. A text watcher recomputes the bean cost on every edit and
 * enables confirm only when the cost is in range and within the stored balance. Confirm sends the
 * cost to the conversion presenter, whose success callback closes this screen and opens the bill
 * details for the returned id.
 */
package com.velvolor.drgourd.ui.mine;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.gyf.barlibrary.ImmersionBar;
import com.velvolor.drgourd.R;
import com.velvolor.drgourd.base.BaseActivity;
import com.velvolor.drgourd.base.ui.radius.RadiusTextView;
import com.velvolor.drgourd.base.util.StringUtils;
import com.velvolor.drgourd.base.util.Toaster;
import com.velvolor.drgourd.base.util.widget.TitlebarView;
import com.velvolor.drgourd.data.http.gourdbean.Doctor4BalanceBean;
import com.velvolor.drgourd.di.component.DaggerActivityComponent;
import com.velvolor.drgourd.di.contract.IBeansToSalaryContract;
import com.velvolor.drgourd.di.contract.IDoctor4BalanceContract;
import com.velvolor.drgourd.di.module.GourdModule;

import java.math.BigInteger;

import javax.inject.Inject;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_get_money)
public class GetMoneyActivity extends BaseActivity implements IDoctor4BalanceContract.IView, IBeansToSalaryContract.IView {

    @ViewById(R.id.bar_getmoney)
    TitlebarView bar_getmoney;
    @ViewById(R.id.et_getmoney)
    EditText et_getmoney;
    @ViewById(R.id.tv_getmoney_sure)
    RadiusTextView tv_getmoney_sure;
    @ViewById(R.id.tv_getmoney_bean)
    TextView tv_getmoney_bean;
    @ViewById(R.id.tv_getmoney_number)
    TextView tv_getmoney_number;

    @Inject
    IDoctor4BalanceContract.IPresenter iDoctor4BalancePresenter;
    @Inject
    IBeansToSalaryContract.IPresenter iBeansToSalaryPresenter;

    /**
     * Latest balance from onDoctor4BalanceSuccess. It stays null until the first reply, and while
     * it is null the text watcher keeps confirm disabled.
     */
    private Doctor4BalanceBean mDoctor4BalanceBean;

    @Override
    protected void initComponent() {
        // Registers this activity as the view of both the balance and conversion presenters, so
        // their replies arrive in the IView callbacks below. The inject call also fills the two
        // presenter fields.
        DaggerActivityComponent.builder().appComponent(getAppComponent()).
                gourdModule(new GourdModule().setmDoctor4BalanceView(this).setmBeansToSalaryView(this))
                .build().inject(this);
    }

    @Override
    protected void initLayout() {
        // The left title-bar action closes the screen and the right action does nothing.
        bar_getmoney.setOnViewClick(new TitlebarView.onViewClick() {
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
    public void SetBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)                                //使用该属性,必须指定状态栏颜色
                .statusBarColor(R.color.color_f5f6f7)               //指定状态栏颜色
                .statusBarDarkFont(true)                                         //指定字体颜色
                .keyboardEnable(true)                                    //解决软键盘与底部输入框冲突问题
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE).init();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Requesting here rather than in initData refreshes the balance each time the screen
        // returns to the foreground. Each reply also resets the input text.
        iDoctor4BalancePresenter.getDoctor4Balancer();
    }

    @Override
    protected void initData() {
        et_getmoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty input shows a cost of zero in red and disables confirm.
                if (StringUtils.isEmpty(editable)) {
                    tv_getmoney_number.setText("扣除青豆:0");
                    tv_getmoney_number.setTextColor(Color.parseColor("#FF4C4C"));
                    tv_getmoney_sure.setEnabled(false);
                    tv_getmoney_sure.getDelegate().setBackgroundColor(Color.parseColor("#d0d0d0"));
                } else {
                    BigInteger number = new BigInteger(editable.toString());
                    // The cost is units times 20, so typing 50 gives 1000 beans.
                    number = number.multiply(BigInteger.valueOf(20));
                    tv_getmoney_number.setText("扣除青豆:" + number);
                    // Confirm is enabled only when the cost is 20 to 200000 beans inclusive (1 to
                    // 10000 units), the balance has arrived and the cost does not exceed it. For
                    // example, 50 units cost 1000, which is allowed with a balance of 1500 but not
                    // with 900.
                    if (number.compareTo(BigInteger.valueOf(20)) >= 0 && number.compareTo(BigInteger.valueOf(200000)) <= 0 && mDoctor4BalanceBean != null && number.intValue() <= mDoctor4BalanceBean.beans) {
                        tv_getmoney_number.setTextColor(Color.parseColor("#333333"));
                        tv_getmoney_sure.setEnabled(true);
                        tv_getmoney_sure.getDelegate().setBackgroundColor(Color.parseColor("#FFB431"));
                    } else {
                        tv_getmoney_number.setTextColor(Color.parseColor("#FF4C4C"));
                        tv_getmoney_sure.setEnabled(false);
                        tv_getmoney_sure.getDelegate().setBackgroundColor(Color.parseColor("#d0d0d0"));
                    }
                }
            }
        });
    }


    @Click({R.id.tv_getmoney_sure})
    public void onViewClick(View view) {
        int beans = 0;
        switch (view.getId()) {
            case R.id.tv_getmoney_sure:
                // Recomputes the cost from the field with the same factor of 20 as the text
                // watcher. The button is only enabled when that watcher accepted the current text.
                beans = Integer.parseInt(et_getmoney.getText().toString()) * 20;
                iBeansToSalaryPresenter.beansToSalary(beans);
                break;
        }
    }

    @Override
    public void onDoctor4BalanceSuccess(Doctor4BalanceBean doctor4BalanceBean) {
        mDoctor4BalanceBean = doctor4BalanceBean;
        tv_getmoney_bean.setText(doctor4BalanceBean.beans + "");
        // The prefill is the balance divided by 20 using integer division, capped at 10000 units.
        // For example, 1530 beans gives 76 and 300000 beans gives 10000. Setting the text fires
        // the watcher, which updates the cost and the button state.
        if (doctor4BalanceBean.beans / 20 >= 10000) {
            et_getmoney.setText(10000 + "");
        } else {
            et_getmoney.setText((doctor4BalanceBean.beans / 20) + "");
        }

    }

    @Override
    public void onDoctor4BalanceFail(int errorMsg) {

    }

    @Override
    public void beansToSalarySuccess(String id) {
        Toaster.showNative("兑换收入成功");
        // Finishes this screen, then opens the bill details for the returned id with flag 1 and
        // isGongZi false.
        finish();
        IncomeBillDetailsActivity_.intent(this).flag(1).id(id).isGongZi(false).start();
    }

    @Override
    public void beansToSalaryFail(String errorMsg) {

    }


}
