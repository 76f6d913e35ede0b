/*
 * Exercises WXPayEntryActivity with and without a payment result, and watches the app's EventBus
 * for a WXPayEvent. A subscriber object is registered before each test and unregistered after it;
 * it stores the last event in an AtomicReference, so each test starts with nothing posted. The
 * first test lets the activity create itself and finish. The second calls onResp directly, first
 * with a cancelled PayResp and then with a paid one, idling the main looper after each so that
 * anything posted on it is delivered.
 */
package com.velvolor.drgourd.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.velvolor.drgourd.data.utils.EventBus;
import com.velvolor.drgourd.data.utils.rxbus.annotation.Subscribe;
import com.velvolor.drgourd.eventbus.WXPayEvent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicReference;

/**
 * WeChat's payment callback. Opened without a result from WeChat (there is no WeChat here) it closes and reports
 * nothing, so a recharge stays unpaid; only a paid result, which the test hands it itself, posts the WXPayEvent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WXPayEntryActivityTest {

    /**
     * Holds the last event the subscriber received; null means nothing was posted.
     */
    private final AtomicReference<WXPayEvent> posted = new AtomicReference<>();
    private final Object listener = new Object() {
        @Subscribe
        public void onWXPayEvent(WXPayEvent event) {
            posted.set(event);
        }
    };

    @Before
    public void setUp() {
        EventBus.register(listener);
    }

    @After
    public void tearDown() {
        // Unregistering keeps this test's listener from receiving events that later tests post.
        EventBus.unregister(listener);
    }

    @Test
    public void withoutWeChatItClosesAndNothingIsPaid() {
        // create runs onCreate with no WeChat result to handle, and the idle lets the finish and
        // any posting happen.
        WXPayEntryActivity activity = Robolectric.buildActivity(WXPayEntryActivity.class).create().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertNull(posted.get());
    }

    @Test
    public void onlyAPaidResultPostsTheEventWithItsTag() {
        // get without create builds the activity without running its lifecycle, so onResp is the
        // only way in.
        WXPayEntryActivity activity = Robolectric.buildActivity(WXPayEntryActivity.class).get();
        PayResp cancelled = new PayResp();
        cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        cancelled.extData = "invest";
        activity.onResp(cancelled);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(posted.get());

        PayResp paid = new PayResp();
        paid.errCode = BaseResp.ErrCode.ERR_OK;
        paid.extData = "invest";
        activity.onResp(paid);
        shadowOf(Looper.getMainLooper()).idle();
        // The event's tag is the response's extData, "invest" here.
        assertEquals("invest", posted.get().event);
        assertTrue(activity.isFinishing());
    }
}
