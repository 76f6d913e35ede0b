/*
 * Shows the bank name and card number from the wallet record and lets the user open the add-card
 * screen. Dagger wires in a wallet presenter that reports back through getWalletSuccess or
 * getWalletFail. The fetch starts from onResume, so the labels refresh each time the screen
 * becomes visible, including after returning from the add-card screen.
 */
package com.velvolor.drgourd.ui.mine;

import android.view.View;
import android.widget.TextView;

import com.gyf.barlibrary.ImmersionBar;
import com.velvolor.drgourd.R;
import com.velvolor.drgourd.base.BaseActivity;
import com.velvolor.drgourd.base.util.widget.TitlebarView;
import com.velvolor.drgourd.data.http.gourdbean.WalletBean;
import com.velvolor.drgourd.di.component.DaggerActivityComponent;
import com.velvolor.drgourd.di.contract.IWalletContract;
import com.velvolor.drgourd.di.module.GourdModule;

import javax.inject.Inject;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_bank_card)
public class BankCardActivity extends BaseActivity implements IWalletContract.IView {
    @Inject
    IWalletContract.IPresenter mPresenter;

    @ViewById(R.id.bar_bank)
    TitlebarView mBarBankcard;

    @ViewById(R.id.tv_bank_name)
    TextView mTvBankName;

    @ViewById(R.id.tv_bank_cardnum)
    TextView mTvBankCardnum;

    @Override
    protected void initComponent() {
        // Passing this activity as the wallet view lets the presenter call back into it;
        // mPresenter stays null until this inject runs.
        DaggerActivityComponent.builder().appComponent(getAppComponent()).gourdModule(new GourdModule().setWalletView(this)).build().inject(this);
    }

    @Override
    protected void initLayout() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.color_f5f6f7)
                .statusBarDarkFont(true)
                .init();

        mBarBankcard.setOnViewClick(new TitlebarView.onViewClick() {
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
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches on every resume rather than once in initData, so a card added on the next
        // screen appears on return.
        mPresenter.getWallet();
    }

    @Click({R.id.rrl_bank_card})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.rrl_bank_card:
                AddBankCardActivity_.intent(this)
                        .flag(1)
                        .start();
                break;
        }
    }


    @Override
    public void getWalletSuccess(WalletBean listBean) {
        // Concatenating with an empty string turns a field of any type into text; a null field
        // shows as the word null.
        mTvBankName.setText(listBean.bankName + "");
        mTvBankCardnum.setText(listBean.bankCardNo + "");
    }

    @Override
    public void getWalletFail(String errorMsg) {

    }
}
