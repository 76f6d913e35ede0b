/*
 * Drives the home screen as the launcher reaches it, against a loopback backend whose JSON state
 * each test seeds. It covers forced and optional updates, the privacy dialog, extending a
 * community near its end, double back to exit, an expired session, an incoming video call and
 * reopening a running live. setUp marks the guide as seen before launch, and AppRun.stop waits for
 * outstanding calls before the backend goes down.
 */
package com.velvolor.drgourd.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatData;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.velvolor.drgourd.R;
import com.velvolor.drgourd.base.util.SPUtils;
import com.velvolor.drgourd.data.user.UserInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import wangyi.lzn.com.avchat.api.AVChatProfile;
import wangyi.lzn.com.im.impl.NimUIKitImpl;

/** The home shell as the splash opens it. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = AppRun.startBackend();
        // commit writes guide_state synchronously, so the flag is stored before the splash reads
        // its preferences.
        RuntimeEnvironment.getApplication().getSharedPreferences("dr.gourd_guide", Context.MODE_PRIVATE)
                .edit().putBoolean("guide_state", true).commit();
    }

    @After
    public void tearDown() {
        AppRun.stop(backend);
    }

    /**
     * Launches the manifest's launcher activity and returns the first screen it starts within 5 s,
     * or null if none starts.
     */
    private Activity openHome() throws Exception {
        AppRun.launch();
        return AppRun.next(5000);
    }

    /**
     * Signs in locally without the login screen. The backend's first doctor gets token t1, while
     * the app stores the token passed in. Passing "t1" therefore matches the backend, and
     * "stale-token" does not.
     */
    private void signIn(String token) {
        JsonObject doctor = backend.state.getAsJsonArray("doctors").get(0).getAsJsonObject();
        doctor.addProperty("token", "t1");
        UserInfo info = new UserInfo();
        info.setId(doctor.get("id").getAsString());
        info.setMobileNumber(doctor.get("mobileNumber").getAsString());
        info.setToken(token);
        MyApplication.getAppComponent().userService().setUserLogin(info);
    }

    /**
     * Privacy is marked agreed first, as every test except the two privacy ones does. Then version
     * 9.9.9 is offered, with its package at the backend's /drgourd.apk.
     */
    private void offerUpdate(boolean forced) {
        SPUtils.getInstance().put("privacy_agreement", true);
        JsonObject info = new JsonObject();
        info.addProperty("versionCode", "9.9.9");
        info.addProperty("packageUrl", backend.url() + "/drgourd.apk");
        info.addProperty("updateForce", forced);
        backend.state.getAsJsonObject("appUpdate").add("updateInfo", info);
    }

    @Test
    public void forcedUpdateStaysUntilItIsInstalled() throws Exception {
        offerUpdate(true);
        openHome();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog's shown texts include the new-version title and no cancel label, so a forced
        // update offers no way to dismiss it.
        assertTrue(AppRun.texts(dialog.getWindow().getDecorView()).contains("发现新版本"));
        assertFalse(AppRun.texts(dialog.getWindow().getDecorView()).contains("取消"));
        Button update = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        assertEquals(Color.WHITE, update.getCurrentTextColor());
        assertEquals(0xFF2DBE9B, ((ColorDrawable) update.getBackground()).getColor());
        // No apk is served here: the download fails, the dialog stays, back doesn't close it either.
        update.performClick();
        // Polls up to 100 times 50 ms of clock and looper, about 5 s, for the failure toast,
        // because the download answer arrives later on the main looper.
        for (int i = 0; i < 100 && !ShadowToast.showedToast("下载失败"); i++) {
            AppRun.idle(50);
        }
        assertTrue(ShadowToast.showedToast("下载失败"));
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
    }

    @Test
    public void downloadedUpdateOpensTheInstaller() throws Exception {
        offerUpdate(false);
        // The served body is only the 4-byte zip signature, enough for the download to finish and
        // the install step to follow.
        backend.on("drgourd.apk", call -> new byte[] {'P', 'K', 3, 4});
        openHome();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent install = null;
        // The first activity the app starts after the download must be the installer intent.
        for (int i = 0; i < 100 && install == null; i++) {
            AppRun.idle(50);
            install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The apk is handed over as a content URI through the app's FileProvider authority, not as
        // a file path.
        assertEquals("content://com.velvolor.drgourd.fileProvider/drgourd/drgourd.apk", install.getData().toString());
    }

    @Test
    public void refusingPrivacyTwiceClosesHome() throws Exception {
        SPUtils.getInstance().put("privacy_agreement", false);
        Activity home = openHome();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) dialog.findViewById(R.id.tv_title)).getText().toString().startsWith("感谢您信任并使用示例健康！"));
        assertEquals("同意", ((TextView) dialog.findViewById(R.id.tv_agree)).getText().toString());
        assertEquals("不同意", ((TextView) dialog.findViewById(R.id.tv_no_agree)).getText().toString());
        // The first refusal turns the button into 不同意并退出. Agreeing on that page goes back to the
        // first page. Two more refusals finish home without storing agreement.
        dialog.findViewById(R.id.tv_no_agree).performClick();
        assertEquals("不同意并退出", ((TextView) dialog.findViewById(R.id.tv_no_agree)).getText().toString());
        dialog.findViewById(R.id.tv_agree).performClick(); // 我再想想 shows the first page again
        assertTrue(((TextView) dialog.findViewById(R.id.tv_title)).getText().toString().contains("账号安全风控\n存储权限"));
        dialog.findViewById(R.id.tv_no_agree).performClick();
        dialog.findViewById(R.id.tv_no_agree).performClick();
        assertTrue(home.isFinishing());
        assertFalse(SPUtils.getInstance().getBoolean("privacy_agreement", false));
    }

    @Test
    public void agreeingToPrivacyIsRemembered() throws Exception {
        SPUtils.getInstance().put("privacy_agreement", false);
        openHome();
        // One tap on agree is enough to store privacy_agreement as true.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_agree).performClick();
        assertTrue(SPUtils.getInstance().getBoolean("privacy_agreement", false));
    }

    @Test
    public void expiringCommunityIsExtendedThreeMonths() throws Exception {
        SPUtils.getInstance().put("privacy_agreement", true);
        signIn("t1");
        // The service ends 2 days from now: 2 × 24 × 3600 × 1000 = 172,800,000 ms.
        long end = System.currentTimeMillis() + 2L * 24 * 3600 * 1000;
        JsonObject cmny = new JsonObject();
        cmny.addProperty("id", 901);
        cmny.addProperty("creater", "1");
        cmny.addProperty("cmnyName", "高血压随访群");
        cmny.addProperty("serviceEndTime", end);
        // The seeded state may lack a communities array, so one is added before the community is.
        if (!backend.state.has("communities")) {
            backend.state.add("communities", new com.google.gson.JsonArray());
        }
        backend.state.getAsJsonArray("communities").add(cmny);
        openHome();
        // Half a second of clock lets home fetch the communities and show the expiry dialog before
        // it is read.
        AppRun.idle(500);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(AppRun.texts(dialog.getWindow().getDecorView()).toString().contains("高血压随访群"));
        dialog.findViewById(android.R.id.button1).performClick();
        AppRun.idle(500);
        // The ids parameter is the id followed by a comma.
        assertEquals("901,", backend.lastCall().param("ids"));
        // 80 days (6,912,000,000 ms) past the old end is the lower bound taken here for a
        // three-month extension.
        assertTrue(cmny.get("serviceEndTime").getAsLong() > end + 80L * 24 * 3600 * 1000);
    }

    @Test
    public void twoBackPressesExit() throws Exception {
        SPUtils.getInstance().put("privacy_agreement", true);
        Activity home = openHome();
        // The first back press only shows the toast; the second, with no time passing in between,
        // finishes home.
        home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(ShadowToast.showedToast("再按一次退出程序"));
        assertFalse(home.isFinishing());
        home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(home.isFinishing());
    }

    @Test
    public void expiredSessionLeadsToLogin() throws Exception {
        SPUtils.getInstance().put("privacy_agreement", true);
        // The app holds "stale-token" while the backend's doctor holds t1. The session is refused,
        // the app clears the login and opens LoginActivity_ within 3 s.
        signIn("stale-token");
        openHome();
        Activity login = AppRun.next(3000);
        assertEquals("com.velvolor.drgourd.ui.meida.LoginActivity_", login.getClass().getName());
        assertFalse(MyApplication.getAppComponent().userService().isLogined());
    }

    @Test
    public void incomingCallOpensTheCallScreen() throws Exception {
        SPUtils.getInstance().put("privacy_agreement", true);
        openHome();
        // The anonymous caller overrides only account, name and an empty avatar.
        NimUserInfo caller = new NimUserInfo() {
            @Override
            public String getAccount() {
                return "patient1";
            }

            @Override
            public String getName() {
                return "张三";
            }

            @Override
            public String getAvatar() {
                return "";
            }
        };
        // The call goes straight to the listener registered with NimUIKitImpl. The call screen
        // then opens with the caller's name as its display name.
        NimUIKitImpl.getRegisterAvchatListener().onAVChat(caller, new AVChatData("patient1", AVChatType.VIDEO));
        Activity call = AppRun.next(3000);
        assertEquals("com.velvolor.drgourd.ui.studio.AVChatActivity_", call.getClass().getName());
        assertEquals("张三", AVChatProfile.getInstance().getLaunchedDisplayName());
    }

    @Test
    public void aLiveStillRunningIsReopened() throws Exception {
        SPUtils.getInstance().put("privacy_agreement", true);
        // A signed-in doctor with a user code and an IM token has a live still marked living in
        // room 7001. Home must then open LiveRoomActivity within 5 s.
        signIn("t1");
        UserInfo info = MyApplication.getAppComponent().userService().getUserInfo();
        info.setUserCode("doctor1");
        info.setImToken("im-token");
        JsonObject live = new JsonObject();
        live.addProperty("living", true);
        live.addProperty("userId", info.getId());
        live.addProperty("roomid", "7001");
        live.addProperty("title", "高血压答疑");
        backend.state.getAsJsonArray("lives").add(live);
        openHome();
        Activity room = AppRun.next(5000);
        assertEquals("com.velvolor.drgourd.ui.meida.LiveRoomActivity", room.getClass().getName());
    }
}
