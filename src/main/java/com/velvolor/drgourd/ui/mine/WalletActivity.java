/*
 * Shows the user's wallet: account and in-transit income, bean and coin counts. It links to
 * withdrawal, bank card, records and rule screens. The presenter fetches the wallet on every
 * resume and on pull-to-refresh. Its success callback stores the bean and fills the views, and its
 * fail callback only stops the refresh and shows a message. Withdrawal and the bank card entry do
 * nothing until one fetch has succeeded, because they need the stored bean.
 */
package com.velvolor.drgourd.ui.mine;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.gyf.barlibrary.ImmersionBar;
import com.velvolor.drgourd.R;
import com.velvolor.drgourd.app.JumpRouter;
import com.velvolor.drgourd.base.BaseActivity;
import com.velvolor.drgourd.base.ui.view.wheel.NumberAnimTextView;
import com.velvolor.drgourd.base.util.AppUtils;
import com.velvolor.drgourd.base.util.StringUtils;
import com.velvolor.drgourd.base.util.Toaster;
import com.velvolor.drgourd.data.http.gourdbean.WalletBean;
import com.velvolor.drgourd.di.component.DaggerActivityComponent;
import com.velvolor.drgourd.di.contract.IWalletContract;
import com.velvolor.drgourd.di.module.GourdModule;
import com.velvolor.drgourd.dialog.BaseDialogs;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import javax.inject.Inject;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 * 描述 ：钱包界面
 */
@EActivity(R.layout.activity_wallet)
public class WalletActivity extends BaseActivity implements IWalletContract.IView {
    /**
     * Null until the first successful fetch. A later success replaces it, and a failure keeps the
     * last value.
     */
    private WalletBean mWalletBean;
    @ViewById(R.id.tv_account_income)
    NumberAnimTextView mTvAccountIncome;
    @ViewById(R.id.tv_intransit_income)
    NumberAnimTextView mTvIntransitIncome;
    @ViewById(R.id.srf_wallet)
    SmartRefreshLayout mSrfWallet;
    @ViewById(R.id.tv_wallet_beans)
    TextView tv_wallet_beans;
    @ViewById(R.id.tv_wallet_coin)
    TextView tv_wallet_coin;

    /**
     * Built by the Dagger component in initComponent with this activity as its view. It reports
     * back through getWalletSuccess and getWalletFail.
     */
    @Inject
    IWalletContract.IPresenter mPresenter;

    @Override
    protected void initComponent() {
        DaggerActivityComponent.builder()
                .appComponent(getAppComponent())
                .gourdModule(new GourdModule().setWalletView(this))
                .build().inject(this);
    }

    @Override
    protected void initLayout() {
        mSrfWallet.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh reruns the same fetch, and the callbacks stop the spinner.
                mPresenter.getWallet();
            }
        });
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in initData reloads the balance each time the screen comes
        // back, for example after returning from withdrawal.
        mPresenter.getWallet();
    }

    /**
     * 设置状态栏
     */
    @Override
    public void SetBar() {
        // The layout is not padded for the status bar, so content draws under it, and the status
        // bar uses light icons.
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .statusBarDarkFont(false)
                .init();
    }

    @Click(
            {
                    R.id.iv_back,
                    R.id.tv_wallet_getmoney,
                    R.id.rl_bank_card,
                    R.id.tv_rule_description,
                    R.id.tv_labor_service_agreement,
                    R.id.ll_intransit_income,
                    R.id.ll_account_income,
                    R.id.ll_income_distribution_details,
                    R.id.rl_wallet_liveRecord,
                    R.id.rl_wallet_rechargeRecord,
                    R.id.rl_wallet_beanRecord,
                    R.id.rl_wallet_sendgift,
                    R.id.tv_rule_bean,
                    R.id.tv_rule_coin,
                    R.id.tv_wallet_invest,
            }
    )
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_wallet_getmoney://提现
                if (mWalletBean == null) {
                    break;
                }
                // beans is held as a string and parsed. For example, "25" opens withdrawal, while
                // "19" or an empty value shows the shortage toast.
                if (!StringUtils.isEmpty(mWalletBean.beans) && Integer.valueOf(mWalletBean.beans) >= 20) {
                    GetMoneyActivity_.intent(this).start();
                } else {
                    Toaster.showNative("青豆不足20，无法兑换");

                }
                break;
            case R.id.rl_bank_card://银行卡
                if (mWalletBean == null) {
                    break;
                }
                // The bank card row opens the card list when a card is bound. Otherwise it opens
                // the add-card screen with flag 0.
                if (mWalletBean.isBindCard) {//已绑定银行卡
                    BankCardActivity_.intent(this).start();
                } else {//未绑定银行卡
                    AddBankCardActivity_.intent(this).flag(0).start();
                }
                break;
            case R.id.tv_rule_bean://青豆
                // The listeners are empty, so this single-button dialog only explains the term.
                BaseDialogs.showSingleTipsDialog(this, "青豆", "青豆是由直播间观众送给主播的礼物获得，不能用于提现，且不能通过官方购买获得。", "确定", new BaseDialogs.DialogClickListener() {
                    @Override
                    public void confirm() {
                    }

                    @Override
                    public void cancel() {
                    }
                });
                break;
            case R.id.tv_rule_coin:
                BaseDialogs.showSingleTipsDialog(this, "葫芦币", "葫芦币是葫芦简医应用官方虚拟货币，在应用内通过微信购买获得。", "确定", new BaseDialogs.DialogClickListener() {
                    @Override
                    public void confirm() {
                    }

                    @Override
                    public void cancel() {
                    }
                });
                break;
            case R.id.tv_rule_description://规则说明
                AboutActivity_.intent(this).flag(2).start();
                break;
            case R.id.tv_labor_service_agreement://劳务服务协议
                JumpRouter.jump2ServiceAgree(this, 0);
                break;
            case R.id.ll_intransit_income://在途收入
                // All record rows open the same bill screen, and the flag picks the list: 1 to 6
                // for the rows below.
                IncomeBillActivity_.intent(this).flag(2).start();
                break;
            case R.id.ll_account_income://账户收入
                IncomeBillActivity_.intent(this).flag(1).start();
                break;
            case R.id.ll_income_distribution_details:
                IncomeBillActivity_.intent(this).flag(3).start();
                break;
            case R.id.rl_wallet_rechargeRecord://葫芦币充值记录
                IncomeBillActivity_.intent(this).flag(4).start();
                break;
            case R.id.rl_wallet_beanRecord://青豆记录
                IncomeBillActivity_.intent(this).flag(5).start();
                break;
            case R.id.rl_wallet_liveRecord://直播记录
                IncomeBillActivity_.intent(this).flag(6).start();
                break;
            case R.id.rl_wallet_sendgift://送过的礼物
                SendGiftListActivity_.intent(this).start();
                break;
            case R.id.tv_wallet_invest:
                InvestMoneyActivity_.intent(this).start();
                break;
            default:
                break;
        }
    }

    @Override
    public void getWalletSuccess(WalletBean bean) {
        if (mSrfWallet != null) {
            // The refresh is finished on both success and failure, so the pull indicator always
            // stops.
            mSrfWallet.finishRefresh();
        }
        // A null bean stops the refresh but keeps the values already shown.
        if (bean != null) {
            mWalletBean = bean;
            mTvAccountIncome.setDuration(1200);//设置滚动时间
            // The salary is formatted by AppUtils.getFromat and then animated up to that value
            // over 1200 ms.
            mTvAccountIncome.setNumberString("" + AppUtils.getFromat(mWalletBean.salary));//直接设置数字
            mTvIntransitIncome.setDuration(1200);//设置滚动时间
            mTvIntransitIncome.setNumberString("" + AppUtils.getFromat(mWalletBean.preSalary));//直接设置数字
            // Concatenating with "" turns the values into text, so a null value shows as "null".
            tv_wallet_beans.setText(mWalletBean.beans + "");
            tv_wallet_coin.setText(mWalletBean.coin + "");
        }
    }

    @Override
    public void getWalletFail(String errorMsg) {
        if (mSrfWallet != null) {
            mSrfWallet.finishRefresh();
        }
        // The message points the user to pull down to retry. No retry happens automatically.
        Toaster.showNative("获取钱包数据失败,下拉刷新");
    }
}
