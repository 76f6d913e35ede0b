package com.velvolor.drgourd.di.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.velvolor.drgourd.di.presenter.Presenters.await;

import android.app.Application;

import com.velvolor.drgourd.data.http.bean.BaseListBean;
import com.velvolor.drgourd.data.http.gourdbean.BankcardBean;
import com.velvolor.drgourd.data.http.gourdbean.CoinOrBeansDetailsBean;
import com.velvolor.drgourd.data.http.gourdbean.Doctor4BalanceBean;
import com.velvolor.drgourd.data.http.gourdbean.IncomeBillBean;
import com.velvolor.drgourd.data.http.gourdbean.IncomeBillDetailsBean;
import com.velvolor.drgourd.data.http.gourdbean.OrderListBean;
import com.velvolor.drgourd.data.http.gourdbean.RechargeBean;
import com.velvolor.drgourd.data.http.gourdbean.SendGiftListBean;
import com.velvolor.drgourd.data.http.gourdbean.WalletBean;
import com.velvolor.drgourd.testing.Api;
import com.velvolor.drgourd.di.contract.IAddBankCardContract;
import com.velvolor.drgourd.di.contract.IBeansToCoinContract;
import com.velvolor.drgourd.di.contract.IBeansToSalaryContract;
import com.velvolor.drgourd.di.contract.IDoctor4BalanceContract;
import com.velvolor.drgourd.di.contract.IOrderListContract;
import com.velvolor.drgourd.di.contract.IRechargeContract;
import com.velvolor.drgourd.di.contract.ISendGiftListContract;
import com.velvolor.drgourd.di.contract.IWalletContract;
import com.velvolor.drgourd.di.contract.IncomeBillContract;
import com.velvolor.drgourd.di.contract.IncomeBillDetailsContract;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The wallet jobs (M1–M9) through their presenters, UserRepositoryImpl and the HTTP stack to the backend stand-in,
 * signed in as the seeded doctor (120 coins, 500 beans, 86.50 income, no card).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WalletJobsTest {

    @Rule
    public final Api api = new Api();

    @Before
    public void signIn() {
        Presenters.signIn(api);
    }

    @Test
    public void overviewShowsBalancesAndIncome() {
        Map<String, Object[]> calls = new ConcurrentHashMap<>();
        WalletImpl presenter = Presenters.wire(new WalletImpl(), IWalletContract.IView.class, calls, api);
        presenter.getWallet();
        WalletBean wallet = await(calls, "getWalletSuccess");
        assertEquals("500", wallet.beans);
        assertEquals("120", wallet.coin);
        assertEquals("86.50", wallet.salary);
        assertFalse(wallet.isBindCard);
    }

    @Test
    public void unpaidRechargeLeavesTheBalanceUnchanged() {
        Map<String, Object[]> calls = new ConcurrentHashMap<>();
        Presenters.wire(new RechargeImpl(), IRechargeContract.IView.class, calls, api).recharge("5", 600);
        RechargeBean order = await(calls, "onRechargeSuccess");
        assertNotNull(order.prepayId);

        assertEquals(120, balance().coin);
        incomeBill(calls).getRechargeRecord(1, 10);
        BaseListBean<IncomeBillBean> recharges = await(calls, "getIncomeBillListSuccess");
        assertTrue(recharges.records.isEmpty());
        details(calls).getCoinOrBeansDetails(order.out_trade_no, 1);
        CoinOrBeansDetailsBean details = await(calls, "getCoinOrBeansDetailsSuccess");
        assertEquals("600", details.amount);
        assertEquals("5", details.payType);
    }

    @Test
    public void beansToCoinsMovesBothBalancesAndWritesABeansRecord() {
        Map<String, Object[]> calls = new ConcurrentHashMap<>();
        Presenters.wire(new BeansToCoinImpl(), IBeansToCoinContract.IView.class, calls, api).beansToCoin(40);
        String id = await(calls, "beansToCoinSuccess");

        Doctor4BalanceBean balance = balance();
        assertEquals(460, balance.beans);
        assertEquals(140, balance.coin);
        details(calls).getCoinOrBeansDetails(id, 2);
        CoinOrBeansDetailsBean record = await(calls, "getCoinOrBeansDetailsSuccess");
        assertEquals(3, record.operationType);
        assertEquals("-40", record.amount);
    }

    @Test
    public void beansToIncomeAddsToTheAccountIncomeAndItsList() {
        Map<String, Object[]> calls = new ConcurrentHashMap<>();
        Presenters.wire(new BeansToSalaryImpl(), IBeansToSalaryContract.IView.class, calls, api).beansToSalary(100);
        String id = await(calls, "beansToSalarySuccess");

        assertEquals(400, balance().beans);
        details(calls).getIncomeBillDetails(Long.parseLong(id));
        IncomeBillDetailsBean detail = await(calls, "getIncomeBillDetailsSuccess");
        assertEquals(4, detail.tradeType);
        assertEquals("5.00", detail.amount);
        incomeBill(calls).getIncomeBillList(1, 1, 10);
        BaseListBean<IncomeBillBean> income = await(calls, "getIncomeBillListSuccess");
        assertEquals(id, income.records.get(0).id);
        assertEquals("5.00", income.records.get(0).amount);
    }

    @Test
    public void fewerThan20BeansAreRefused() {
        Map<String, Object[]> calls = new ConcurrentHashMap<>();
        Presenters.wire(new BeansToSalaryImpl(), IBeansToSalaryContract.IView.class, calls, api).beansToSalary(19);
        await(calls, "beansToSalaryFail");
        assertEquals(500, balance().beans);
    }

    @Test
    public void boundCardShowsOnTheWalletAndCardScreens() {
        Map<String, Object[]> calls = new ConcurrentHashMap<>();
        IAddBankCardContract.IPresenter cards = Presenters.wire(new AddBankCardImpl(), IAddBankCardContract.IView.class, calls, api);
        cards.addBankCard("6225880137700002", "招商银行", "北京分行", "张明");
        await(calls, "addBankCardSuccess");

        Presenters.wire(new WalletImpl(), IWalletContract.IView.class, calls, api).getWallet();
        WalletBean wallet = await(calls, "getWalletSuccess");
        assertTrue(wallet.isBindCard);
        assertEquals("招商银行", wallet.bankName);
        assertEquals("6225880137700002", wallet.bankCardNo);
        cards.getBankCard();
        BankcardBean card = await(calls, "getBankCardSuccess");
        assertEquals("张明", card.realName);
        assertEquals("北京分行", card.bankBranchName);
    }

    @Test
    public void recordsListCarryOversAndTheirDetails() {
        Map<String, Object[]> calls = new ConcurrentHashMap<>();
        incomeBill(calls).getIncomeBillList(3, 1, 10);
        BaseListBean<IncomeBillBean> carryOvers = await(calls, "getIncomeBillListSuccess");
        assertEquals("8", carryOvers.records.get(0).monthTime);
        details(calls).getSendDetailSuccess("7001");
        IncomeBillBean sent = await(calls, "getSendDetailSuccessSuccess");
        assertEquals("48.00", sent.realSalary);
    }

    @Test
    public void giftsSentAndOrdersAreListed() {
        Map<String, Object[]> calls = new ConcurrentHashMap<>();
        Presenters.wire(new SendGiftListImpl(), ISendGiftListContract.IView.class, calls, api).sendGiftList(1, 10);
        BaseListBean<SendGiftListBean> gifts = await(calls, "sendGiftListSuccess");
        assertEquals("鲜花", gifts.records.get(0).giftName);
        Presenters.wire(new OrderListImpl(), IOrderListContract.IView.class, calls, api).getOrderList(true, 1, 10);
        BaseListBean<OrderListBean> orders = await(calls, "orderListSuccess");
        assertEquals("7001", orders.records.get(0).orderNo);
    }

    private Doctor4BalanceBean balance() {
        Map<String, Object[]> calls = new ConcurrentHashMap<>();
        Presenters.wire(new Doctor4BalanceImpl(), IDoctor4BalanceContract.IView.class, calls, api).getDoctor4Balancer();
        return await(calls, "onDoctor4BalanceSuccess");
    }

    private IncomeBillContract.IPresenter incomeBill(Map<String, Object[]> calls) {
        return Presenters.wire(new IncomeBillImpl(), IncomeBillContract.IView.class, calls, api);
    }

    private IncomeBillDetailsContract.IPresenter details(Map<String, Object[]> calls) {
        return Presenters.wire(new IncomeBillDetailsImpl(), IncomeBillDetailsContract.IView.class, calls, api);
    }
}
