/*
 * Robolectric tests of the wallet screens, run against the Api rule's backend and signed in before
 * each test. Each test may edit the seeded doctor or wallet JSON first, opens a screen with
 * open(), which idles 300 ms for backend replies, clicks through it, and then checks both the
 * screen texts and the backend state. Screens reached by a confirm are taken through AppRun.next,
 * and text that arrives late is polled for in short idle steps. Edits made to doctor() before
 * open() are what the screen loads, because these helpers return the backend's live JSON objects.
 */
package com.velvolor.drgourd.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.velvolor.drgourd.R;
import com.velvolor.drgourd.app.AppRun;
import org.robolectric.RobolectricTestRunner;
import com.velvolor.drgourd.testing.Api;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The wallet jobs from their screens, signed in as the seeded doctor (120 coins, 500 beans). */
@RunWith(RobolectricTestRunner.class)
public class WalletScreensTest {

    /**
     * Supplies the backend whose state the helpers below read and edit.
     */
    @Rule
    public final Api api = Api.app();

    @Before
    public void signIn() {
        api.signIn();
    }

    /** Opens the screen and lets the backend's answers arrive. */
    private static <T extends Activity> T open(Class<T> screen) throws Exception {
        // setup() runs create, start and resume, so the screen has already sent its requests when
        // the idle begins.
        T activity = Robolectric.buildActivity(screen).setup().get();
        AppRun.idle(300);
        return activity;
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Every text under the window's decor view, including dialogs or rows that are not reached
     * through findViewById.
     */
    private static List<String> texts(Activity screen) {
        return AppRun.texts(screen.getWindow().getDecorView());
    }

    private JsonObject wallet() {
        // The signed-in doctor's wallet, stored in the backend state under key "1".
        return api.backend.state.getAsJsonObject("wallets").getAsJsonObject("1");
    }

    private JsonObject doctor() {
        return api.backend.state.getAsJsonArray("doctors").get(0).getAsJsonObject();
    }

    @Test
    public void walletShowsBeansAndCoins() throws Exception {
        Activity wallet = open(WalletActivity_.class);
        assertEquals("500", text(wallet, R.id.tv_wallet_beans));
        assertEquals("120", text(wallet, R.id.tv_wallet_coin));
    }

    @Test
    public void withdrawWithFewerThan20BeansShowsAToast() throws Exception {
        // 19 beans is one below the 20-bean minimum, so the withdraw click must stop at the toast.
        doctor().addProperty("beans", 19);
        Activity wallet = open(WalletActivity_.class);
        wallet.findViewById(R.id.tv_wallet_getmoney).performClick();
        assertTrue(ShadowToast.showedToast("青豆不足20，无法兑换"));
        // No screen was started, so the click did not go on to the withdraw form.
        assertEquals(null, shadowOf(wallet).getNextStartedActivity());
    }

    @Test
    public void unpaidRechargeStoresTheOrderAndLeavesTheCoins() throws Exception {
        Activity invest = open(InvestMoneyActivity_.class);
        // Picks the first recharge option and confirms, which stores an order without paying it.
        invest.findViewById(R.id.ll_investmoney_ll1).performClick();
        invest.findViewById(R.id.tv_investmoney_sure).performClick();
        // Polls up to 100 times in 50 ms steps until the backend holds a recharge order; if none
        // arrives, get(0) below fails.
        for (int i = 0; i < 100 && wallet().getAsJsonArray("recharges").size() == 0; i++) {
            AppRun.idle(50);
        }

        JsonObject order = wallet().getAsJsonArray("recharges").get(0).getAsJsonObject();
        assertEquals("600", order.get("amount").getAsString());
        assertFalse(order.get("paid").getAsBoolean());
        // The order is unpaid, so the balance stays at the seeded 120 both in the backend and on
        // the screen.
        assertEquals(120, doctor().get("coin").getAsInt());
        assertEquals("120", text(invest, R.id.tv_investmoney_coin));
    }

    @Test
    public void beansToCoinsMovesBothBalancesAndOpensTheRecord() throws Exception {
        Activity convert = open(BeanConvertActivity_.class);
        // With the second option, the assertions below show 40 beans moved (500 to 460) for 20
        // coins (120 to 140).
        convert.findViewById(R.id.ll_investmoney_ll2).performClick();
        convert.findViewById(R.id.tv_beanconvert_sure).performClick();
        // The record screen that the confirm started.
        Activity record = AppRun.next(1000);

        assertEquals(460, doctor().get("beans").getAsInt());
        assertEquals(140, doctor().get("coin").getAsInt());
        assertEquals(IncomeBillDetailsActivity_.class, record.getClass());
        // Waits up to 100 steps of 50 ms for the record's text to appear before the final check.
        for (int i = 0; i < 100 && !texts(record).contains("-40青豆"); i++) {
            AppRun.idle(50); // the record's details arrive from the backend
        }
        assertTrue(texts(record).contains("-40青豆"));
    }

    @Test
    public void customConversionIsDisabledBelow20Beans() throws Exception {
        doctor().addProperty("beans", 19);
        Activity convert = open(BeanConvertActivity_.class);
        // The custom option with 19 beans cannot reach the 20-bean minimum, so confirm stays
        // disabled.
        convert.findViewById(R.id.ll_investmoney_ll8).performClick();
        assertFalse(convert.findViewById(R.id.tv_beanconvert_sure).isEnabled());
    }

    @Test
    public void beansToIncomeMovesTheBeansAndOpensTheRecord() throws Exception {
        Activity withdraw = open(GetMoneyActivity_.class);
        ((EditText) withdraw.findViewById(R.id.et_getmoney)).setText("5");
        withdraw.findViewById(R.id.tv_getmoney_sure).performClick();
        Activity record = AppRun.next(1000);

        assertEquals(400, doctor().get("beans").getAsInt());
        assertEquals(IncomeBillDetailsActivity_.class, record.getClass());
    }

    @Test
    public void withdrawIsDisabledBelow20Beans() throws Exception {
        doctor().addProperty("beans", 19);
        Activity withdraw = open(GetMoneyActivity_.class);
        ((EditText) withdraw.findViewById(R.id.et_getmoney)).setText("1");
        // An entry of 1 already costs 20 beans, more than the 19 held, which is why confirm is
        // disabled.
        assertEquals("扣除青豆:20", text(withdraw, R.id.tv_getmoney_number));
        assertFalse(withdraw.findViewById(R.id.tv_getmoney_sure).isEnabled());
    }

    @Test
    public void badCardNumberIsRefusedAndAGoodOneShowsOnTheCardScreen() throws Exception {
        Activity add = open(AddBankCardActivity_.class);
        add.findViewById(R.id.iv_select).performClick();
        ((EditText) add.findViewById(R.id.et_cardholder_name)).setText("张明");
        ((EditText) add.findViewById(R.id.et_account_opening_branch)).setText("北京分行");
        ((EditText) add.findViewById(R.id.et_bankcard_number)).setText("6225880137700003");
        // The two card numbers differ only in their last digit; this one must be refused with a
        // toast that quotes it.
        add.findViewById(R.id.rtv_confirm).performClick();
        assertTrue(ShadowToast.showedToast("卡号 6225880137700003 不合法,请重新输入"));

        ((EditText) add.findViewById(R.id.et_bankcard_number)).setText("6225880137700002");
        add.findViewById(R.id.rtv_confirm).performClick();
        // The accepted number moves on to the card screen, whose data is idled in before it is
        // read.
        Activity card = AppRun.next(1000);
        assertEquals(BankCardActivity_.class, card.getClass());
        AppRun.idle(300);
        // The bank name the form showed must match the one the card screen shows.
        assertEquals(text(add, R.id.et_bank), text(card, R.id.tv_bank_name));
        assertEquals("6225880137700002", text(card, R.id.tv_bank_cardnum));
    }

    @Test
    public void carryOversListAndOneOpensItsDetail() throws Exception {
        // Flag 3 opens the bill screen on the carry-over list, whose first row is then clicked.
        Activity list = Robolectric.buildActivity(IncomeBillActivity_.class, IncomeBillActivity_.intent(RuntimeEnvironment.getApplication()).flag(3).get()).setup().get();
        AppRun.idle(300);
        assertTrue(texts(list).contains("8月收入结转"));
        ((RecyclerView) list.findViewById(R.id.rv_base)).getChildAt(0).performClick();
        Activity detail = AppRun.next(1000);
        AppRun.idle(300);
        assertEquals(IncomeBillDetailsActivity_.class, detail.getClass());
        // The detail lists the three amounts and the bank as separate texts.
        assertTrue(texts(detail).containsAll(Arrays.asList("50.00元", "48.00元", "2.00元", "招商银行")));
    }

    @Test
    public void giftsSentAndOrdersAreListed() throws Exception {
        assertTrue(texts(open(SendGiftListActivity_.class)).containsAll(Arrays.asList("李华", "鲜花")));
        Activity orders = open(OrderListActivity_.class);
        assertTrue(texts(orders).containsAll(Arrays.asList("视频问诊", "王芳", "￥50.00")));
        // Opens the service detail of the first listed order.
        orders.findViewById(R.id.item_orderlist_detail).performClick();
        Activity service = AppRun.next(1000);
        AppRun.idle(300);
        // The message argument prints every text on the screen if the check fails.
        assertTrue(texts(service).toString(), texts(service).containsAll(Arrays.asList("服务详情", "时间：01月15日 09:00-10:00")));
    }
}
