/*
 * Drives the push receiver with broadcasts shaped like JPush's. Each push sends an intent with a
 * cn.jpush.android.intent action, a message and JSON extras to the app's own package, then drains
 * the main looper so the receiver has run. An opened notification is judged by the activity the
 * app was asked to start, which is chosen from the extras' pushType and related fields. A received
 * custom message is judged by what a LocalBroadcastManager listener hears.
 */
package com.velvolor.drgourd.jpush;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The push receiver as the manifest registers it: JPush's broadcasts in, local broadcasts and screens out. */
@RunWith(RobolectricTestRunner.class)
public class MyReceiverTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** JPush's broadcast of this action to the app, with the push's extras as JSON. */
    private void push(String action, String extras) {
        // A filter matches only if it lists every category the intent carries, so the receiver's
        // filter must declare the package name as a category.
        app.sendBroadcast(new Intent("cn.jpush.android.intent." + action).addCategory(app.getPackageName()).setPackage(app.getPackageName())
                .putExtra("cn.jpush.android.MESSAGE", "新消息").putExtra("cn.jpush.android.EXTRA", extras));
        // sendBroadcast only queues delivery; idling the main looper runs onReceive before the
        // caller inspects the results.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String opened(String extras) {
        push("NOTIFICATION_OPENED", extras);
        // getNextStartedActivity consumes the intent, so each call sees only what its own push
        // started; null means nothing was started.
        Intent started = shadowOf(app).getNextStartedActivity();
        return started == null ? null : started.getComponent().getClassName();
    }

    @Test
    public void openedNotificationsOpenTheirScreens() {
        assertEquals("com.velvolor.drgourd.ui.studio.CommunityQuestionActivity_", opened("{\"pushType\":\"question\"}"));
        // Both apply pushes differ only in audit_status: 1 leads to the apply details and 2 to the
        // member details.
        assertEquals("com.velvolor.drgourd.ui.studio.ApplyDetailsActivity_", opened("{\"pushType\":\"apply\",\"audit_status\":\"1\",\"noticeId\":\"31\"}"));
        assertEquals("com.velvolor.drgourd.ui.studio.MembersDetailsActivity_", opened("{\"pushType\":\"apply\",\"audit_status\":\"2\",\"user_id\":\"1\",\"cmny_id\":\"2\"}"));
        assertEquals("com.velvolor.drgourd.ui.studio.ConsultationServiceDetailsActivity_", opened("{\"pushType\":\"newDiagnose\",\"diagnoseId\":5}"));
    }

    @Test
    public void customMessageIsSentOnAsALocalBroadcast() {
        List<Intent> heard = new ArrayList<>();
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                heard.add(intent);
            }
        }, new IntentFilter(MyReceiver.MESSAGE_RECEIVED_ACTION));
        // The local broadcast is posted to the main looper, which push idles, so heard is filled
        // before the asserts run.
        push("MESSAGE_RECEIVED", "{\"type\":\"1\"}");
        assertEquals("新消息", heard.get(0).getStringExtra(MyReceiver.KEY_MESSAGE));
        assertEquals("{\"type\":\"1\"}", heard.get(0).getStringExtra(MyReceiver.KEY_EXTRAS));
    }
}
