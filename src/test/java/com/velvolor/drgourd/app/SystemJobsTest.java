/*
 * Checks what the app sends outward while the SignedIn rule provides a signed-in doctor. It covers
 * the push alias broadcast that home's setup produces and the push service with the process it is
 * declared in. It also covers the player statistics and logs posted to the backend. The player
 * tests point the SDK's upload address at the rule's backend through a system property before home
 * is built. They then poll with signedIn.until until the backend state holds the uploaded JSON.
 */
package com.velvolor.drgourd.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ServiceInfo;

import com.velvolor.drgourd.jpush.PushService;
import com.velvolor.drgourd.testing.SignedIn;
import com.velvolor.drgourd.ui.HomeActivity_;
import com.velvolor.drgourd.ui.meida.VideoDetailActivity_;
import com.velvolor.drgourd.ui.meida.VideoDetailWinNewActivity_;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import cn.jpush.android.api.JPushMessage;

/** What the app hands to the system and its SDKs behind the screens: push, player, IM. */
@RunWith(RobolectricTestRunner.class)
public class SystemJobsTest {

    @Rule
    public SignedIn signedIn = new SignedIn();

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void homeRegistersTheDoctorsPushAlias() {
        // The loop keeps the last RECEIVE_MESSAGE broadcast it meets, so a later alias message
        // takes the place of an earlier one.
        Robolectric.buildActivity(HomeActivity_.class).setup();
        Intent result = null;
        for (Intent sent : shadowOf(app).getBroadcastIntents()) {
            if ("cn.jpush.android.intent.RECEIVE_MESSAGE".equals(sent.getAction())) {
                result = sent;
            }
        }
        JPushMessage message = (JPushMessage) result.getSerializableExtra("cn.jpush.android.JPUSH_MESSAGE");
        // The alias is the doctor's mobile number prefixed with "prod". For example, 13800000001
        // gives prod13800000001. The sequence is 1.
        assertEquals("prod" + signedIn.doctor.get("mobileNumber").getAsString(), message.getAlias());
        assertEquals(1, message.getSequence());
    }

    @Test
    public void pushServiceIsStartedInItsOwnProcess() {
        // Takes the next queued service start, whatever started it. It resolves the start through
        // the package manager to read the declared class and process.
        Intent started = shadowOf(app).getNextStartedService();
        ServiceInfo service = app.getPackageManager().resolveService(started, 0).serviceInfo;
        assertEquals(PushService.class.getName(), service.name);
        // The process name is the package name followed by ":pushcore".
        assertEquals(app.getPackageName() + ":pushcore", service.processName);
    }

    /** Home as the player SDK's upload listener, with the SDK's upload address on the backend stand-in. */
    private void openHomeWithPlayerUploads() {
        // The property is set before home is built, so the backend address is in place when home's
        // setup runs.
        System.setProperty("neliveplayer.upload.url", signedIn.backend.url());
        Robolectric.buildActivity(HomeActivity_.class).setup();
    }

    @Test
    public void closingAVideoSendsThePlayersStatistics() throws Exception {
        openHomeWithPlayerUploads();
        // Video 3 with origin type 1, built through the page's generated intent builder.
        ActivityController<VideoDetailActivity_> video = Robolectric.buildActivity(VideoDetailActivity_.class,
                VideoDetailActivity_.intent(app).id(3).originType(1).get()).setup();
        // settle runs before teardown, so the page's setup work is done when pause, stop and
        // destroy follow.
        signedIn.settle();
        // Tearing the page down in lifecycle order is what leads to the close-time statistics
        // report the wait below looks for.
        video.pause().stop().destroy();
        // Both pages' players report, each on its own thread; video 3's may come second.
        signedIn.until(() -> signedIn.backend.state.has("playerStats")
                && signedIn.backend.state.getAsJsonArray("playerStats").toString().contains("http://127.0.0.1/knee.mp4"));
        // Repeats the waited-for condition as a plain assertion on the final state.
        assertTrue(signedIn.backend.state.getAsJsonArray("playerStats").toString().contains("http://127.0.0.1/knee.mp4"));
    }

    @Test
    public void aVideoThatWontOpenSendsThePlayersLog() throws Exception {
        openHomeWithPlayerUploads();
        // A path that does not exist keeps the player from opening the source, which produces the
        // log upload.
        Robolectric.buildActivity(VideoDetailWinNewActivity_.class,
                VideoDetailWinNewActivity_.intent(app).url("/sdcard/missing.mp4").time(0).get()).setup();
        signedIn.until(() -> signedIn.backend.state.has("playerLogs"));
        // The first upload is kept as its multipart form body. It must carry the log file as
        // player.log and the source error naming the path.
        String form = signedIn.backend.state.getAsJsonArray("playerLogs").get(0).getAsString();
        assertTrue(form.contains("name=\"log\"; filename=\"player.log\""));
        assertTrue(form.contains("source error -10001: /sdcard/missing.mp4"));
    }
}
