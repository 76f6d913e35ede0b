package com.velvolor.drgourd.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ServiceInfo;

import com.velvolor.drgourd.jpush.PushService;
import com.velvolor.drgourd.testing.SignedIn;
import com.velvolor.drgourd.ui.HomeActivity_;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.jpush.android.api.JPushMessage;

/** What the app hands to the system and its SDKs behind the screens: push (A9, P2), player (A10, P5), IM (P4). */
@RunWith(RobolectricTestRunner.class)
public class SystemJobsTest {

    @Rule
    public SignedIn signedIn = new SignedIn();

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void homeRegistersTheDoctorsPushAlias() {
        Robolectric.buildActivity(HomeActivity_.class).setup();
        Intent result = null;
        for (Intent sent : shadowOf(app).getBroadcastIntents()) {
            if ("cn.jpush.android.intent.RECEIVE_MESSAGE".equals(sent.getAction())) {
                result = sent;
            }
        }
        JPushMessage message = (JPushMessage) result.getSerializableExtra("cn.jpush.android.JPUSH_MESSAGE");
        assertEquals("prod" + signedIn.doctor.get("mobileNumber").getAsString(), message.getAlias());
        assertEquals(1, message.getSequence());
    }

    @Test
    public void pushServiceIsStartedInItsOwnProcess() {
        Intent started = shadowOf(app).getNextStartedService();
        ServiceInfo service = app.getPackageManager().resolveService(started, 0).serviceInfo;
        assertEquals(PushService.class.getName(), service.name);
        assertEquals(app.getPackageName() + ":pushcore", service.processName);
    }
}
