/*
 * Shows a doctor's coin and bean balance, lets the user pick one of six fixed recharge packages,
 * and hands the resulting order to WeChat Pay. Dagger injects two presenters in initComponent, and
 * this activity is registered as the view of both, so their results come back through the
 * on...Success and on...Fail callbacks here. onResume asks for a fresh balance, which
 * onDoctor4BalanceSuccess shows and caches for the bean-exchange check. Tapping a package runs
 * updateUI, which restyles all six cards and stores that package's amount in coins; the confirm
 * button sends the amount to the recharge presenter. onRechargeSuccess builds a PayReq tagged
 * "invest" and keeps the order number, and onWXPayEvent matches that tag to open the bill details
 * for that order.
 */
package com.velvolor.drgourd.ui.mine;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.gyf.barlibrary.ImmersionBar;
import com.velvolor.drgourd.R;
import com.velvolor.drgourd.app.JumpRouter;
import com.velvolor.drgourd.base.BaseActivity;
import com.velvolor.drgourd.base.ui.radius.RadiusLinearLayout;
import com.velvolor.drgourd.base.ui.radius.RadiusTextView;
import com.velvolor.drgourd.base.util.Toaster;
import com.velvolor.drgourd.base.util.widget.TitlebarView;
import com.velvolor.drgourd.data.http.gourdbean.Doctor4BalanceBean;
import com.velvolor.drgourd.data.http.gourdbean.RechargeBean;
import com.velvolor.drgourd.data.utils.rxbus.annotation.Subscribe;
import com.velvolor.drgourd.di.component.DaggerActivityComponent;
import com.velvolor.drgourd.di.contract.IDoctor4BalanceContract;
import com.velvolor.drgourd.di.contract.IRechargeContract;
import com.velvolor.drgourd.di.module.GourdModule;
import com.velvolor.drgourd.eventbus.WXPayEvent;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import javax.inject.Inject;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_invest_money)
public class InvestMoneyActivity extends BaseActivity implements IDoctor4BalanceContract.IView, IRechargeContract.IView {

    @ViewById(R.id.bar_invest_money)
    TitlebarView bar_invest_money;
    @ViewById(R.id.tv_investmoney_coin)
    TextView tv_investmoney_coin;
    @ViewById(R.id.tv_investmoney_beans)
    TextView tv_investmoney_beans;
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
    /**
     * coin1..coin6 and coin_s1..coin_s6 pair by number with ll1..ll6 and are recoloured together
     * in updateUI.
     */
    @ViewById(R.id.tv_investmoney_coin1)
    TextView tv_investmoney_coin1;
    @ViewById(R.id.tv_investmoney_coin2)
    TextView tv_investmoney_coin2;
    @ViewById(R.id.tv_investmoney_coin3)
    TextView tv_investmoney_coin3;
    @ViewById(R.id.tv_investmoney_coin4)
    TextView tv_investmoney_coin4;
    @ViewById(R.id.tv_investmoney_coin5)
    TextView tv_investmoney_coin5;
    @ViewById(R.id.tv_investmoney_coin6)
    TextView tv_investmoney_coin6;
    @ViewById(R.id.tv_investmoney_coin_s1)
    TextView tv_investmoney_coin_s1;
    @ViewById(R.id.tv_investmoney_coin_s2)
    TextView tv_investmoney_coin_s2;
    @ViewById(R.id.tv_investmoney_coin_s3)
    TextView tv_investmoney_coin_s3;
    @ViewById(R.id.tv_investmoney_coin_s4)
    TextView tv_investmoney_coin_s4;
    @ViewById(R.id.tv_investmoney_coin_s5)
    TextView tv_investmoney_coin_s5;
    @ViewById(R.id.tv_investmoney_coin_s6)
    TextView tv_investmoney_coin_s6;
    @ViewById(R.id.tv_investmoney_sure)
    RadiusTextView tv_investmoney_sure;

    /**
     * Both presenters are assigned by InvestMoneyActivity_MembersInjector during initComponent and
     * are null before it runs.
     */
    @Inject
    IDoctor4BalanceContract.IPresenter iDoctor4BalancePresenter;
    @Inject
    IRechargeContract.IPresenter iRechargePresenter;

    /**
     * Amount of the selected package, sent unchanged by the confirm button; it stays 0 until a
     * card is tapped.
     */
    private int coins = 0;
    /**
     * Latest balance from the server; it is null until the first success, and the bean-exchange
     * check treats null as not enough beans.
     */
    private Doctor4BalanceBean mDoctor4BalanceBean;
    /**
     * Order number of the most recent recharge reply, read when the pay result event arrives; each
     * new recharge overwrites it.
     */
    private String out_trade_no;

    @Override
    protected void initComponent() {
        // The module receives this activity as both the balance view and the recharge view before
        // build(), which ties the injected presenters' callbacks to this instance.
        DaggerActivityComponent.builder().appComponent(getAppComponent())
                .gourdModule(new GourdModule().setmDoctor4BalanceView(this).setmRechargeView(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initLayout() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.color_f5f6f7)
                .statusBarDarkFont(true)
                .init();
        // The left title-bar button closes the screen; the right button has no action.
        bar_invest_money.setOnViewClick(new TitlebarView.onViewClick() {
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
        // The balance is requested on every resume rather than once in initData, so the figures
        // are re-fetched each time the screen comes back, for example after BeanConvertActivity_
        // or the payment flow.
        iDoctor4BalancePresenter.getDoctor4Balancer();
    }

    /**
     * Nine ids share this handler, and the switch on the view id picks the action.
     */
    @Click({R.id.ll_investmoney_ll1, R.id.ll_investmoney_ll2, R.id.ll_investmoney_ll3, R.id.ll_investmoney_ll4, R.id.ll_investmoney_ll5, R.id.ll_investmoney_ll6, R.id.tv_investmoney_ruler, R.id.tv_investmoney_sure, R.id.rl_investmoney_beans})
    public void onViewClick(View view) {
        switch (view.getId()) {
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
            case R.id.tv_investmoney_ruler:
                JumpRouter.jump2ServiceAgree(this, 3);
                break;
            case R.id.tv_investmoney_sure:
                // If no card has been tapped, this sends coins as 0.
                iRechargePresenter.recharge("5", coins);
                break;
            case R.id.rl_investmoney_beans:
                // Exchange is allowed only when a balance has been loaded and it shows at least 20
                // beans; otherwise a native toast is shown.
                if (mDoctor4BalanceBean != null && mDoctor4BalanceBean.beans >= 20) {
                    BeanConvertActivity_.intent(this).start();
                } else {
                    Toaster.showNative("青豆不足20，无法兑换");
                }
                break;
        }
    }

    /**
     * choose is expected to be 1 to 6. For example, choose 3 paints ll3's border and both of its
     * texts #FFB431, greys the other five, and sets coins to 6800. Any other value greys every
     * card and leaves coins unchanged, yet still enables the confirm button.
     */
    private void updateUI(int choose) {
        // The confirm button is switched on and recoloured here, so it becomes active as soon as
        // any card is chosen.
        tv_investmoney_sure.setEnabled(true);
        tv_investmoney_sure.getDelegate().setBackgroundColor(Color.parseColor("#FFB431"));

        ll_investmoney_ll1.getDelegate().setStrokeColor(choose == 1 ? Color.parseColor("#FFB431") : Color.parseColor("#E8E9EB"));
        ll_investmoney_ll2.getDelegate().setStrokeColor(choose == 2 ? Color.parseColor("#FFB431") : Color.parseColor("#E8E9EB"));
        ll_investmoney_ll3.getDelegate().setStrokeColor(choose == 3 ? Color.parseColor("#FFB431") : Color.parseColor("#E8E9EB"));
        ll_investmoney_ll4.getDelegate().setStrokeColor(choose == 4 ? Color.parseColor("#FFB431") : Color.parseColor("#E8E9EB"));
        ll_investmoney_ll5.getDelegate().setStrokeColor(choose == 5 ? Color.parseColor("#FFB431") : Color.parseColor("#E8E9EB"));
        ll_investmoney_ll6.getDelegate().setStrokeColor(choose == 6 ? Color.parseColor("#FFB431") : Color.parseColor("#E8E9EB"));

        tv_investmoney_coin1.setTextColor(choose == 1 ? Color.parseColor("#FFB431") : Color.parseColor("#333333"));
        tv_investmoney_coin2.setTextColor(choose == 2 ? Color.parseColor("#FFB431") : Color.parseColor("#333333"));
        tv_investmoney_coin3.setTextColor(choose == 3 ? Color.parseColor("#FFB431") : Color.parseColor("#333333"));
        tv_investmoney_coin4.setTextColor(choose == 4 ? Color.parseColor("#FFB431") : Color.parseColor("#333333"));
        tv_investmoney_coin5.setTextColor(choose == 5 ? Color.parseColor("#FFB431") : Color.parseColor("#333333"));
        tv_investmoney_coin6.setTextColor(choose == 6 ? Color.parseColor("#FFB431") : Color.parseColor("#333333"));

        tv_investmoney_coin_s1.setTextColor(choose == 1 ? Color.parseColor("#FFB431") : Color.parseColor("#999999"));
        tv_investmoney_coin_s2.setTextColor(choose == 2 ? Color.parseColor("#FFB431") : Color.parseColor("#999999"));
        tv_investmoney_coin_s3.setTextColor(choose == 3 ? Color.parseColor("#FFB431") : Color.parseColor("#999999"));
        tv_investmoney_coin_s4.setTextColor(choose == 4 ? Color.parseColor("#FFB431") : Color.parseColor("#999999"));
        tv_investmoney_coin_s5.setTextColor(choose == 5 ? Color.parseColor("#FFB431") : Color.parseColor("#999999"));
        tv_investmoney_coin_s6.setTextColor(choose == 6 ? Color.parseColor("#FFB431") : Color.parseColor("#999999"));

        // Maps each card index to its package amount; the values feed straight into recharge().
        switch (choose) {
            case 1:
                coins = 600;
                break;
            case 2:
                coins = 3000;
                break;
            case 3:
                coins = 6800;
                break;
            case 4:
                coins = 9800;
                break;
            case 5:
                coins = 19800;
                break;
            case 6:
                coins = 48800;
                break;
        }
    }

    @Override
    public void onDoctor4BalanceSuccess(Doctor4BalanceBean doctor4BalanceBean) {
        // The bean is cached so the rl_investmoney_beans click can check beans without a new
        // request.
        mDoctor4BalanceBean = doctor4BalanceBean;
        // Concatenating with "" turns the values into text; passing an int straight to setText
        // would pick the resource-id overload.
        tv_investmoney_coin.setText("" + doctor4BalanceBean.coin);
        tv_investmoney_beans.setText("" + doctor4BalanceBean.beans);
    }

    @Override
    public void onDoctor4BalanceFail(int errorMsg) {

    }

    @Override
    public void onRechargeSuccess(RechargeBean rechargeBean) {
        // A fresh IWXAPI is created and registered on each success before the request is sent.
        IWXAPI msgApi = WXAPIFactory.createWXAPI(this, null);
        msgApi.registerApp("YOUR_WX_APP_ID");
        PayReq request = new PayReq();
        // The seven payment fields are copied unchanged from the server's signed reply.
        request.appId = rechargeBean.appId;
        request.partnerId = rechargeBean.partnerId;
        request.prepayId = rechargeBean.prepayId;
        request.packageValue = rechargeBean.packageValue;
        request.nonceStr = rechargeBean.nonceStr;
        request.timeStamp = rechargeBean.timeStamp;
        request.sign = rechargeBean.sign;
        // This extData tag is the value onWXPayEvent compares against to recognise this screen's
        // payment.
        request.extData = "invest";
        msgApi.sendReq(request);
        // The order number is kept for onWXPayEvent, which reads it once the payment result
        // arrives.
        out_trade_no = rechargeBean.out_trade_no;
    }

    @Override
    public void onRechargeFail(int errorMsg) {

    }

    @Subscribe
    public void onWXPayEvent(WXPayEvent event) {
        // Events carrying any other tag are ignored, so pay results started elsewhere do not open
        // this bill screen.
        if (event.event.equals("invest")) {
            // Opens the bill details with flag 4 and the order number saved in onRechargeSuccess.
            IncomeBillDetailsActivity_.intent(this).flag(4).id(out_trade_no).start();
        }
    }
}
