package com.velvolor.drgourd.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.velvolor.drgourd.R;
import com.velvolor.drgourd.app.AppRun;
import com.velvolor.drgourd.app.StartRunner;
import com.velvolor.drgourd.testing.Api;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** The wallet jobs (M1–M9) from their screens, signed in as the seeded doctor (120 coins, 500 beans). */
@RunWith(StartRunner.class)
public class WalletScreensTest {

    @Rule
    public final Api api = Api.app();

    @Before
    public void signIn() {
        api.signIn();
    }

    private JsonObject doctor() {
        return api.backend.state.getAsJsonArray("doctors").get(0).getAsJsonObject();
    }

    @Test
    public void walletShowsBeansAndCoins() throws Exception {
        Activity wallet = Robolectric.buildActivity(WalletActivity_.class).setup().get();
        AppRun.idle(300);
        assertEquals("500", ((TextView) wallet.findViewById(R.id.tv_wallet_beans)).getText().toString());
        assertEquals("120", ((TextView) wallet.findViewById(R.id.tv_wallet_coin)).getText().toString());
    }

    @Test
    public void withdrawWithFewerThan20BeansShowsAToast() throws Exception {
        doctor().addProperty("beans", 19);
        Activity wallet = Robolectric.buildActivity(WalletActivity_.class).setup().get();
        AppRun.idle(300);
        wallet.findViewById(R.id.tv_wallet_getmoney).performClick();
        assertEquals("青豆不足20，无法兑换", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(wallet).getNextStartedActivity());
    }
}
