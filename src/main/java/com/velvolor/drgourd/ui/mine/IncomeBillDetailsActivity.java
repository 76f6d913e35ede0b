/*
 * Shows the details of one bill, picking both the data source and the row labels from the integer
 * extra `flag`. initComponent injects the presenter and registers this activity as its view.
 * initLayout sets the status bar, the back button and the visibility of the salary-distribution
 * section, and for flags 3 and 8 it reads an IncomeBillBean from the "bean" extra. initData relies
 * on initLayout having run first: for flags 3, 7 and 8 it fills the views straight from the passed
 * beans, and for the other flags it asks the presenter, whose success and fail callbacks fill the
 * views. A successful bill-details load is kept in incomeBillDetailsBean so that the
 * associated-order click can open a second copy of this screen with flag 6.
 */
package com.velvolor.drgourd.ui.mine;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gyf.barlibrary.ImmersionBar;
import com.velvolor.drgourd.R;
import com.velvolor.drgourd.base.BaseActivity;
import com.velvolor.drgourd.base.util.StringUtils;
import com.velvolor.drgourd.base.util.Toaster;
import com.velvolor.drgourd.base.util.widget.TitlebarView;
import com.velvolor.drgourd.data.http.gourdbean.CoinOrBeansDetailsBean;
import com.velvolor.drgourd.data.http.gourdbean.IncomeBillBean;
import com.velvolor.drgourd.data.http.gourdbean.IncomeBillDetailsBean;
import com.velvolor.drgourd.data.http.gourdbean.OrderListBean;
import com.velvolor.drgourd.di.component.DaggerActivityComponent;
import com.velvolor.drgourd.di.contract.IncomeBillDetailsContract;
import com.velvolor.drgourd.di.module.GourdModule;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.math.BigDecimal;

import javax.inject.Inject;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.ViewById;

import wangyi.lzn.com.im.common.util.sys.TimeUtil;

/**
 * 收益账单详情界面
 */
@EActivity(R.layout.activity_incomebill_details)
public class IncomeBillDetailsActivity extends BaseActivity implements IncomeBillDetailsContract.IView {


    /**
     * Assigned by the injector that initComponent builds; the presenter answers through this
     * class's IView callbacks.
     */
    @Inject
    IncomeBillDetailsContract.IPresenter mPresenter;

    @ViewById(R.id.bar_incomebill_details)
    TitlebarView mBarIncomebillDetails;
    @ViewById(R.id.tv_income_type)
    TextView mTvIncomeType;
    @ViewById(R.id.tv_bill_price)
    TextView mTvBillPrice;
    @ViewById(R.id.tv_income)
    TextView mTvIncome;
    @ViewById(R.id.tv_time)
    TextView mTvTime;
    @ViewById(R.id.tv_transaction_order_number)
    TextView mTvTransactionOrderNumber;
    @ViewById(R.id.tv_remarks)
    TextView mTvRemarks;
    @ViewById(R.id.tv_beneficiary_bank)
    TextView mTvBeneficiaryBank;
    @ViewById(R.id.tv_payee)
    TextView mTvPayee;
    @ViewById(R.id.tv_bankcard_number)
    TextView mTvBankcardNumber;
    @ViewById(R.id.tv_associated_order)
    TextView mTvAssociatedOrder;
    @ViewById(R.id.tv_amount_money)
    TextView mTvAmountMoney;
    @ViewById(R.id.tv_actual_money)
    TextView mTvActualMoney;
    @ViewById(R.id.tv_pay_taxes)
    TextView mTvPayTaxes;
    @ViewById(R.id.ll_income_distribution_details)
    LinearLayout mLlIncomeDistributionDetails;
    /**
     * Shown only for salary entries (flag 3, or flag 1 with isGongZi), and colored by
     * updateIncomedistribution.
     */
    @ViewById(R.id.tv_bill_status)
    TextView tv_bill_status;
    @ViewById(R.id.sfl_billdetails)
    SmartRefreshLayout mSflBilldetails;//下拉刷新控件
    /**
     * This view and the next three are row labels rather than values; the live and recharge
     * layouts overwrite them to give the shared value rows new meanings.
     */
    @ViewById(R.id.tv_type)
    TextView tv_type;
    @ViewById(R.id.tv_times)
    TextView tv_times;
    @ViewById(R.id.tv_transaction_order)
    TextView tv_transaction_order;
    @ViewById(R.id.tv_remark)
    TextView tv_remark;
    @ViewById(R.id.ll_transaction_order_number)
    LinearLayout mLlTransactionOrderNumber;
    @ViewById(R.id.ll_income)
    LinearLayout mLlIncome;
    @ViewById(R.id.ll_time)
    LinearLayout mLlTime;
    @ViewById(R.id.ll_remarks)
    LinearLayout mLlRemarks;
    /**
     * A hidden block that is made visible only for live records: flag 8, or flag 5 when
     * operationType is 2.
     */
    @ViewById(R.id.ll_live)
    LinearLayout ll_live;
    @ViewById(R.id.tv_live_one)
    TextView tv_live_one;
    @ViewById(R.id.tv_live_two)
    TextView tv_live_two;
    @ViewById(R.id.tv_live_three)
    TextView tv_live_three;

    /**
     * For flags 1 and 2 this is passed through Long.parseLong, so it must be a decimal number
     * there; flags 4 and 5 pass it on as a string.
     */
    @Extra
    String id;//收益账单id
    /**
     * Read by flag 6, which checks it for emptiness, and by the salary case of flag 1.
     */
    @Extra
    String orderNo;//收益账单关联详情的orderNo
    @Extra
    int flag;//跳转来源标志，1=代表正常入账，2=正常支出，3=代表工资的入账（需要支出），4=充值,5=兑换,6=关联收益账单,7=商户支付，8=直播
    /**
     * Consulted only when flag is 1.
     */
    @Extra
    boolean isGongZi;//是否是工资，是则显示工资支出详情

    /**
     * Set only in getIncomeBillDetailsSuccess; the associated-order click reads orderNo from it.
     */
    private IncomeBillDetailsBean incomeBillDetailsBean;//订单详情
    /**
     * Not an injected extra; initLayout reads it from the "bean" extra for flags 3 and 8 only.
     */
    private IncomeBillBean incomeBillBean;//收益详情列表转过来的账单详情
    @Extra
    OrderListBean orderListBean;//在线支付传进来的，

    @Override
    protected void initComponent() {
        // Passing this activity into GourdModule is how the presenter gets its view to call back.
        DaggerActivityComponent.builder().appComponent(getAppComponent()).
                gourdModule(new GourdModule().setIncomeBillDetailsView(this)).build().inject(this);
    }

    @Override
    protected void initLayout() {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.color_f5f6f7).statusBarDarkFont(true).init();

        // Only the left button has an action, which closes the screen; the right-button callback
        // is left empty.
        mBarIncomebillDetails.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {

            }
        });

        // The salary carry-over layout: the distribution section and the status label become
        // visible, and the bean is taken from the intent.
        if (flag == 3) {
            incomeBillBean = (IncomeBillBean) getIntent().getSerializableExtra("bean");
            mLlIncomeDistributionDetails.setVisibility(View.VISIBLE);

            tv_bill_status.setVisibility(View.VISIBLE);
        } else if (flag == 2 || flag == 6) {
            mLlIncomeDistributionDetails.setVisibility(View.GONE);
        } else if (flag == 1) {
            if (isGongZi) {
                mLlIncomeDistributionDetails.setVisibility(View.VISIBLE);

                tv_bill_status.setVisibility(View.VISIBLE);
            } else {
                mLlIncomeDistributionDetails.setVisibility(View.GONE);
            }
        } else if (flag == 4) {
            mLlIncomeDistributionDetails.setVisibility(View.GONE);
        } else if (flag == 5) {
            mLlIncomeDistributionDetails.setVisibility(View.GONE);
        } else if (flag == 7) {
            mLlIncomeDistributionDetails.setVisibility(View.GONE);
        } else if (flag == 8) {
            // Flag 8 also takes its bean from the intent, since updateLiveRecord needs it in
            // initData.
            incomeBillBean = (IncomeBillBean) getIntent().getSerializableExtra("bean");
            mLlIncomeDistributionDetails.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the salary carry-over layout; a null bean changes nothing. Status 1, 2 and 3 set the
     * label text and color, and any other status leaves the label as it was.
     */
    private void updateIncomedistribution(IncomeBillBean incomeBillBean) {
        if (incomeBillBean != null) {
            if (incomeBillBean.status == 1) {
                tv_bill_status.setText("交易中");
                tv_bill_status.setTextColor(Color.parseColor("#ffbb37"));
            } else if (incomeBillBean.status == 2) {
                tv_bill_status.setText("交易成功");
                tv_bill_status.setTextColor(Color.parseColor("#00c356"));
            } else if (incomeBillBean.status == 3) {
                tv_bill_status.setText("交易失败");
                tv_bill_status.setTextColor(Color.parseColor("#FF4C4C"));
            }

            // For example, monthTime 5 gives "5月收入结转", and the price row shows the salary with a
            // leading "-".
            mTvIncomeType.setText(incomeBillBean.monthTime + "月收入结转");
            mTvBillPrice.setText("-" + incomeBillBean.salary);
            mTvIncome.setText("支出");
            mTvTime.setText(incomeBillBean.createTimeStr);
            mTvTransactionOrderNumber.setText(incomeBillBean.dealNo);
            mTvRemarks.setText("收入结转");
            mTvBeneficiaryBank.setText(incomeBillBean.bankName);
            mTvPayee.setText(incomeBillBean.dealUserName);
            mTvBankcardNumber.setText(incomeBillBean.bankCardNo);
            mTvAmountMoney.setText(incomeBillBean.salary + "元");
            mTvActualMoney.setText(incomeBillBean.realSalary + "元");
            mTvPayTaxes.setText(incomeBillBean.taxFee + "元");

        }
    }

    @Override
    protected void initData() {
        // autoRefresh shows the pull-to-refresh spinner, which finishRefresh stops in the success
        // or fail callback.
        if (flag == 2) {
            mSflBilldetails.autoRefresh();
            mPresenter.getIncomeBillDetails(Long.parseLong(id));
        } else if (flag == 3) {
            updateIncomedistribution(incomeBillBean);
        } else if (flag == 6) {
            // An empty orderNo skips the request and goes straight to the fail handler, which
            // stops the spinner and toasts the message.
            if (!StringUtils.isEmpty(orderNo)) {
                mSflBilldetails.autoRefresh();
                mPresenter.getIncomeBillReleationDetailsSuccess(orderNo);
            } else {
                getIncomeBillDetailsFail("关联订单为空");
            }
        } else if (flag == 1) {
            if (isGongZi) {
                // No spinner is started on this path, and getSendDetailSuccessSuccess does not
                // stop one.
                mPresenter.getSendDetailSuccess(orderNo);
            } else {
                mPresenter.getIncomeBillDetails(Long.parseLong(id));
            }
        } else if (flag == 4) {
            mSflBilldetails.autoRefresh();
            // The second argument is 1 for a recharge and 2 for an exchange. Both are answered by
            // getCoinOrBeansDetailsSuccess, which branches on flag again.
            mPresenter.getCoinOrBeansDetails(id, 1);
        } else if (flag == 5) {
            mSflBilldetails.autoRefresh();
            mPresenter.getCoinOrBeansDetails(id, 2);
        } else if (flag == 7) {
//            商户订单传入的
            updateView3(orderListBean);
        } else if (flag == 8) {
            updateLiveRecord(incomeBillBean);
        }
    }

    /**
     * Relabels the rows for a live session. The start, end and creation times are in seconds and
     * get "000" appended to make milliseconds, so 1700000000 becomes 1700000000000. lengthOfTime
     * must parse as an int number of seconds.
     */
    private void updateLiveRecord(IncomeBillBean bean) {
        mTvIncomeType.setText("直播收入");
        mTvBillPrice.setText("+" + bean.amount + "青豆");
        tv_type.setText("开播时间");
        mTvIncome.setText(TimeUtil.getDateTimeString(Long.parseLong(bean.liveStartTime + "000"), "yyyy-MM-dd HH:mm:ss"));
        tv_times.setText("下播时间");
        mTvTime.setText(TimeUtil.getDateTimeString(Long.parseLong(bean.liveEndTime + "000"), "yyyy-MM-dd HH:mm:ss"));
        tv_transaction_order.setText("直播时长");
        mTvTransactionOrderNumber.setText(TimeUtil.secToTime3(Integer.parseInt(bean.lengthOfTime)));
        tv_remark.setText("分成比");
        mTvRemarks.setText("50%");

        // Shows the profit, creation time and order id block that only live records have.
        ll_live.setVisibility(View.VISIBLE);
        tv_live_one.setText(bean.profit + "");
        tv_live_two.setText(TimeUtil.getDateTimeString(Long.parseLong(bean.createTime + "000"), "yyyy-MM-dd HH:mm:ss"));
        tv_live_three.setText(bean.orderId);
    }

    /**
     * Opens another instance with flag 6 and the stored orderNo. The link is visible only when
     * refundMark is 1 and flag is not 6, and both update methods set it after
     * incomeBillDetailsBean is stored.
     */
    @Click({R.id.tv_associated_order})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_associated_order:
                //查看关联订单详情
                IncomeBillDetailsActivity_.intent(this).flag(6).orderNo(incomeBillDetailsBean.orderNo).start();
                break;
            default:

                break;
        }

    }


    /**
     * Always stops the spinner, and a null bean does nothing more. With flag 1 and tradeType 4 it
     * uses the exchange layout; every other case uses the generic layout.
     */
    @Override
    public void getIncomeBillDetailsSuccess(IncomeBillDetailsBean billDetailsBean) {
        mSflBilldetails.finishRefresh();
        if (billDetailsBean != null) {
            incomeBillDetailsBean = billDetailsBean;
            if (flag == 1 && billDetailsBean.tradeType == 4) {
                updateView(billDetailsBean);
            } else {
                updateView2(billDetailsBean);

            }
        }
    }

    /**
     * The exchange layout: the price row shows the raw bean amount, and the income row shows its
     * value in yuan.
     */
    private void updateView(IncomeBillDetailsBean billDetailsBean) {
        mTvIncomeType.setText("兑换");
        mTvBillPrice.setText(billDetailsBean.amount);
        tv_type.setText("青豆");
        // An amount without a '.' is used whole. The fraction is dropped before conversion, e.g. "3.50"
        // gives 3 beans, which is 60.
        int dotIndex = billDetailsBean.amount.indexOf('.');
        String integerPart = dotIndex >= 0 ? billDetailsBean.amount.substring(0, dotIndex) : billDetailsBean.amount;
        // Throws NumberFormatException if the part before the dot is empty or not an integer.
        int beans = Integer.parseInt(integerPart);
        //当前的1青豆=20元
        int money = beans * 20;
        // With amount "3", this shows "-60".
        mTvIncome.setText("-" + money);
        mTvTime.setText(billDetailsBean.createTimeStr);
        mTvTransactionOrderNumber.setText(billDetailsBean.dealNo);
        mTvRemarks.setText(billDetailsBean.remark);
        // flag != 6 stops a related-order screen from linking onward again.
        mTvAssociatedOrder.setVisibility(billDetailsBean.refundMark == 1 && flag != 6 ? View.VISIBLE : View.GONE);
    }

    /**
     * The generic layout. inOrOut 1 means income with "+"; any other value means expense with "-".
     * For example, amount "12.00" with inOrOut 2 shows "-12.00" and "支出".
     */
    private void updateView2(IncomeBillDetailsBean billDetailsBean) {
        mTvIncomeType.setText(billDetailsBean.remark);
        mTvBillPrice.setText((billDetailsBean.inOrOut == 1 ? "+" : "-") + billDetailsBean.amount);
        mTvIncome.setText(billDetailsBean.inOrOut == 1 ? "收入" : "支出");
        mTvTime.setText(billDetailsBean.createTimeStr);
        mTvTransactionOrderNumber.setText(billDetailsBean.dealNo);
        mTvRemarks.setText(billDetailsBean.remark);
        mTvAssociatedOrder.setVisibility(billDetailsBean.refundMark == 1 && flag != 6 ? View.VISIBLE : View.GONE);
    }

    /**
     * The merchant online-payment layout, filled only from the passed OrderListBean; subTime is in
     * seconds and is made into milliseconds by appending "000".
     */
    private void updateView3(OrderListBean orderListBean) {
        mTvIncomeType.setText("在线支付");
        mTvBillPrice.setText("+" + orderListBean.paymentAmount);
        mTvIncome.setText("收入");
        mTvTime.setText(TimeUtil.getDateTimeString(Long.parseLong(orderListBean.subTime + "000"), "yyyy-MM-dd HH:mm:ss"));
        mTvTransactionOrderNumber.setText(orderListBean.orderNo);
        mTvRemarks.setText(orderListBean.remark);
    }

    /**
     * Called by the presenter, and directly by initData when the related orderNo is empty.
     */
    @Override
    public void getIncomeBillDetailsFail(String errorMsg) {
        mSflBilldetails.finishRefresh();
        Toaster.showNative(errorMsg);
    }

    /**
     * Reached only with flag 6, so updateView2 keeps the associated-order link hidden.
     */
    @Override
    public void getIncomeBillReleationDetailsSuccess(IncomeBillDetailsBean bean) {
        mSflBilldetails.finishRefresh();
        if (bean != null) {
            updateView2(bean);
        }
    }

    /**
     * The salary details for flag 1 with isGongZi, shown in the same carry-over layout as flag 3.
     */
    @Override
    public void getSendDetailSuccessSuccess(IncomeBillBean bean) {
        updateIncomedistribution(bean);
    }

    @Override
    public void getCoinOrBeansDetailsSuccess(CoinOrBeansDetailsBean bean) {
        mSflBilldetails.finishRefresh();

        // Recharge: the rows become coin, pay method, time and order number. The amount is in
        // hundredths and is divided by 100, rounded half up to two places, so "1999" shows
        // "19.99". A payType other than "5", "6" or "4" leaves the pay-method value unset.
        if (flag == 4) {
            mTvIncomeType.setText("充值");
            tv_type.setText("充值葫芦币");
            mTvIncome.setText(bean.coin);
            tv_times.setText("支付方式");
            if (bean.payType.equals("5"))
                mTvTime.setText("微信支付");
            else if (bean.payType.equals("6"))
                mTvTime.setText("苹果支付");
            else if (bean.payType.equals("4"))
                mTvTime.setText("余额支付");

            tv_transaction_order.setText("交易时间");
            mTvTransactionOrderNumber.setText(TimeUtil.getDateTimeString(Long.parseLong(bean.createTime + "000"), "yyyy-MM-dd HH:mm:ss"));
            tv_remark.setText("交易单号");
            mTvRemarks.setText(bean.id);

            //充值的总金额
            mTvBillPrice.setText(new BigDecimal(bean.amount).divide(new BigDecimal("100"), 2, BigDecimal.ROUND_HALF_UP).toString());


        } else if (flag == 5) {
//              operationType  2:直播收入    3:兑换    4:兑换产生的收入
            if (bean.operationType == 3 || bean.operationType == 4) {
                // operationType 3 and 4 share one layout and differ only in the remark.
                mTvIncomeType.setText("兑换");

                mTvBillPrice.setText(bean.amount + "青豆");
                mTvIncome.setText("支出");
                mTvTime.setText(TimeUtil.getDateTimeString(Long.parseLong(bean.createTime + "000"), "yyyy-MM-dd HH:mm:ss"));
                mTvTransactionOrderNumber.setText(bean.orderId);
                mTvRemarks.setText(bean.operationType == 3 ? "青豆兑换" : "青豆兑换收入");
            } else if (bean.operationType == 2) {
                mTvIncomeType.setText("直播收入");
                mTvBillPrice.setText("+" + bean.amount + "青豆");
                tv_type.setText("开播时间");
                mTvIncome.setText(TimeUtil.getDateTimeString(Long.parseLong(bean.liveStartTime + "000"), "yyyy-MM-dd HH:mm:ss"));
                tv_times.setText("下播时间");
                mTvTime.setText(TimeUtil.getDateTimeString(Long.parseLong(bean.liveEndTime + "000"), "yyyy-MM-dd HH:mm:ss"));
                tv_transaction_order.setText("直播时长");
                mTvTransactionOrderNumber.setText(TimeUtil.secToTime3(Integer.parseInt(bean.lengthOfTime)));
                tv_remark.setText("分成比");
                mTvRemarks.setText("50%");

                ll_live.setVisibility(View.VISIBLE);
                tv_live_one.setText(bean.profit + "");
                tv_live_two.setText(TimeUtil.getDateTimeString(Long.parseLong(bean.createTime + "000"), "yyyy-MM-dd HH:mm:ss"));
                tv_live_three.setText(bean.orderId);
            }
        }

    }
}
