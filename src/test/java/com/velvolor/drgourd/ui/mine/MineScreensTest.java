/*
 * Signs in through the Api rule before each test, then opens single screens directly with
 * Robolectric and drives them. The invite screens save a poster or a QR code into DCIM/Camera, or
 * share to WeChat. Settings empties the cache directory, the help page's JavaScript bridge starts
 * the video player, feedback lands in the backend's state, about reports no update, and the
 * picture preview titles its position. The private helpers open screens, grant storage, wait for a
 * toast and gather a window's texts.
 */
package com.velvolor.drgourd.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;
import com.velvolor.drgourd.R;
import com.velvolor.drgourd.app.AppRun;
import org.robolectric.RobolectricTestRunner;
import com.velvolor.drgourd.testing.Api;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Invitations, settings, help, feedback, about and preview from their screens, as the seeded doctor. */
@RunWith(RobolectricTestRunner.class)
public class MineScreensTest {

    @Rule
    public final Api api = Api.app();

    @Before
    public void signIn() {
        api.signIn();
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) throws Exception {
        // setup() takes the activity through create, start and resume, and the short idle after it
        // runs the work queued during start-up before the caller reads views.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        AppRun.idle(300);
        return activity;
    }

    private static <T extends Activity> T open(Class<T> screen) throws Exception {
        // Builds an explicit intent for the same class with no extras, for screens that need no
        // arguments.
        return open(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    /** Storage granted, and the gallery folder a device has; the folder. */
    private static File grantStorage() {
        // Grants both storage permissions on the application's shadow so save actions are not held
        // at a permission request. DCIM is created because the saved file is expected in its
        // Camera folder.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File camera = new File(Environment.getExternalStorageDirectory(), "DCIM");
        camera.mkdirs();
        return camera;
    }

    private static void awaitToast() throws InterruptedException {
        // Polls in 50 ms steps, at most 100 times or about 5 seconds, and stops as soon as any
        // toast has shown. It never fails by itself, so the assertion that follows reports a
        // missing toast.
        for (int i = 0; i < 100 && ShadowToast.getTextOfLatestToast() == null; i++) {
            AppRun.idle(50);
        }
    }

    private static List<String> texts(Activity screen) {
        return AppRun.texts(screen.getWindow().getDecorView());
    }

    @Test
    public void invitePatientsShowsTheCardAndSavesThePoster() throws Exception {
        File camera = grantStorage();
        Activity invite = open(InvitePatientActivity_.class);
        assertTrue(texts(invite).containsAll(Arrays.asList("张明", "主任医师")));
        invite.findViewById(R.id.iv_save_pic).performClick();
        awaitToast();
        assertTrue(ShadowToast.showedToast("保存成功"));
        assertEquals(1, new File(camera, "Camera").list().length);
    }

    @Test
    public void inviteDoctorsSharesToWeChat() throws Exception {
        Activity invite = open(InviteActivity_.class);
        invite.findViewById(R.id.iv_wx_friend).performClick();
        // The most recent entry in ShareAction.shared() is the share this tap built.
        ShareAction share = ShareAction.shared().get(ShareAction.shared().size() - 1);
        assertEquals(SHARE_MEDIA.WEIXIN, share.getPlatform());
        assertTrue(((UMWeb) share.getMedia()).toUrl().endsWith("inviteType=0&id=1&shareId=1"));
        assertEquals("您的好友张明邀请您注册示例医疗专家版app", share.getMedia().getDescription());
    }

    @Test
    public void inviteDoctorsSavesTheQrCode() throws Exception {
        File camera = grantStorage();
        Activity invite = open(InviteActivity_.class);
        invite.findViewById(R.id.iv_save_pic).performClick();
        awaitToast();
        assertTrue(ShadowToast.showedToast("保存成功"));
        assertEquals(1, new File(camera, "Camera").list().length);
    }

    @Test
    public void clearCacheEmptiesTheCacheDir() throws Exception {
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "cached.bin");
        // A 4096-byte file makes the cache non-empty before the clear, so 0K afterwards shows the
        // file was removed.
        java.nio.file.Files.write(cached.toPath(), new byte[4096]);
        Activity settings = open(SettingActivity_.class);
        settings.findViewById(R.id.ll_clear_cache).performClick();
        // android.R.id.button1 is an AlertDialog's positive button, so this confirms the clear.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        AppRun.idle(100);
        assertFalse(cached.exists());
        assertEquals("0K", ((TextView) settings.findViewById(R.id.tv_clear_cache)).getText().toString());
    }

    @Test
    public void helpPageVideoLinkOpensThePlayer() throws Exception {
        Activity help = open(UserHelpActivity_.class);
        WebView web = AppRun.find(help.findViewById(R.id.fl_content), WebView.class);
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith(System.getProperty("drgourd.web.url") + "/dist/index.html#/useHelp?a="));
        // Fetches the object the page registered under the name android and calls its videoUrl
        // method by reflection, as page script would.
        Object bridge = shadowOf(web).getJavascriptInterface("android");
        Method videoUrl = bridge.getClass().getMethod("videoUrl", String.class);
        // setAccessible lets the call through even when the bridge class itself is not public.
        videoUrl.setAccessible(true);
        videoUrl.invoke(bridge, "http://127.0.0.1/help.mp4");
        AppRun.idle(100);
        Intent started = shadowOf(help).getNextStartedActivity();
        assertEquals("com.velvolor.drgourd.ui.meida.VideoDetailWinNewActivity_", started.getComponent().getClassName());
        assertEquals("http://127.0.0.1/help.mp4", started.getStringExtra("url"));
    }

    @Test
    public void feedbackIsStoredForTheDoctor() throws Exception {
        Activity feedback = open(FeedBackActivity_.class);
        assertTrue(texts(feedback).containsAll(Arrays.asList("0/70", "0/3")));
        ((EditText) feedback.findViewById(R.id.et_content)).setText("视频卡顿");
        feedback.findViewById(R.id.tv_confirm).performClick();
        // Waits up to 100×50 ms for the backend state to gain a feedback array, which shows the
        // submit request arrived.
        for (int i = 0; i < 100 && !api.backend.state.has("feedback"); i++) {
            AppRun.idle(50);
        }
        assertEquals("视频卡顿", api.backend.state.getAsJsonArray("feedback").get(0).getAsJsonObject().get("feedbackContent").getAsString());
        // A further idle gives the toast shown after the response time to appear.
        AppRun.idle(200);
        assertTrue(ShadowToast.showedToast("反馈成功,请等待通知"));
    }

    @Test
    public void aboutChecksForUpdate() throws Exception {
        Activity about = open(AboutActivity_.class);
        about.findViewById(R.id.tv_go_to_score).performClick();
        AppRun.idle(500);
        assertTrue(ShadowToast.showedToast("当前已是最新版本"));
    }

    @Test
    public void previewTitlesThePictureAmongTheOthers() throws Exception {
        Intent intent = PreviewPicActivity_.intent(RuntimeEnvironment.getApplication()).flag(0).get()
                .putExtra("paths", new ArrayList<>(Arrays.asList("/sdcard/a.jpg", "/sdcard/b.jpg", "/sdcard/c.jpg")))
                .putExtra("positioin", 1);
        Activity preview = open(PreviewPicActivity_.class, intent);
        assertEquals("2/3", ((TextView) preview.findViewById(R.id.tv_title)).getText().toString());
    }
}
