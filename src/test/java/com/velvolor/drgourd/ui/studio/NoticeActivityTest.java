/*
 * Opens the notice centre and its reply list against the backend's seeded notices, and checks what
 * they show and what they start. Counts and latest entries arrive asynchronously, so each test
 * polls a view with app.until before asserting. One test pauses the centre, opens the join-request
 * list from the intent the centre started, and resumes the centre to check that its unread count
 * is then cleared. The reply-list tests first edit the notices array, or reload with getFirstData,
 * and lay the RecyclerView out by hand so its rows exist as views.
 */
package com.velvolor.drgourd.ui.studio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvolor.drgourd.R;
import com.velvolor.drgourd.testing.SignedIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The notice centre shows each category's unread count and latest notice, and opens its list. */
@RunWith(RobolectricTestRunner.class)
public class NoticeActivityTest {

    @Rule
    public SignedIn app = new SignedIn();

    @Test
    public void showsJoinRequestsAndOpensTheirList() {
        NoticeActivity notices = Robolectric.buildActivity(NoticeActivity_.class).setup().get();
        TextView count = notices.findViewById(R.id.notice_center_apply_count);
        // The count stays hidden until the centre's answer arrives, so its visibility marks the
        // moment the text can be read.
        app.until(() -> count.getVisibility() == View.VISIBLE);

        assertEquals("2", count.getText().toString());
        assertEquals("赵强 申请加入 高血压管理群", ((TextView) notices.findViewById(R.id.notice_center_apply_content)).getText().toString());

        notices.findViewById(R.id.notice_center_apply).performClick();
        assertEquals(NoticeEnterCmnyApplyActivity_.class.getName(),
                shadowOf(notices).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void readingTheJoinRequestsClearsTheirCountOnReturn() {
        ActivityController<NoticeActivity_> controller = Robolectric.buildActivity(NoticeActivity_.class).setup();
        TextView count = controller.get().findViewById(R.id.notice_center_apply_count);
        app.until(() -> count.getVisibility() == View.VISIBLE);

        controller.get().findViewById(R.id.notice_center_apply).performClick();
        // Pausing before the list opens and resuming after it has loaded mirrors leaving for the
        // list and coming back.
        controller.pause();
        // The list activity is built from the exact intent the centre started, so it receives the
        // same extras.
        RecyclerView list = Robolectric.buildActivity(NoticeEnterCmnyApplyActivity_.class,
                shadowOf(controller.get()).getNextStartedActivity()).setup().get().findViewById(R.id.base_recycler_ry);
        // The centre resumes only after the list holds both seeded requests, so by then the list
        // has read them.
        app.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        controller.resume();

        app.until(() -> count.getVisibility() == View.GONE);
    }

    @Test
    public void tappingTheEmptyReplyListOpensNothing() {
        com.google.gson.JsonArray notices = app.backend.state.getAsJsonArray("notices");
        // Walks backwards so that removing an element does not shift the indices still to visit.
        for (int i = notices.size() - 1; i >= 0; i--) {
            if (notices.get(i).getAsJsonObject().get("noticeType").getAsInt() == 2) {
                notices.remove(i);
            }
        }
        NoticeReplyOrPraiseActivity replies = Robolectric.buildActivity(NoticeReplyOrPraiseActivity_.class).setup().get();
        RecyclerView list = replies.findViewById(R.id.base_recycler_ry);
        // With no type-2 notices left, the adapter still holds one item, which is the row the test
        // taps.
        app.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        // Measuring and laying out at 1080 by 2000 pixels makes the RecyclerView create child
        // views; without it getChildAt returns null.
        list.layout(0, 0, 1080, 2000);

        list.getChildAt(0).performClick();
        assertNull(shadowOf(replies).getNextStartedActivity());
    }

    @Test
    public void aReplyWithoutAnAvatarShowsTheDefaultOneInARowThatHadAnother() throws Exception {
        com.google.gson.JsonObject reply = null;
        // Keeps the last notice of type 2; the test fails with a NullPointerException if the seed
        // has none.
        for (com.google.gson.JsonElement notice : app.backend.state.getAsJsonArray("notices")) {
            if (notice.getAsJsonObject().get("noticeType").getAsInt() == 2) {
                reply = notice.getAsJsonObject();
            }
        }
        reply.addProperty("avatar_url", "file:///sdcard/avatar_402.png");
        NoticeReplyOrPraiseActivity replies = Robolectric.buildActivity(NoticeReplyOrPraiseActivity_.class).setup().get();
        RecyclerView list = replies.findViewById(R.id.base_recycler_ry);
        app.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        ImageView avatar = list.getChildAt(0).findViewById(R.id.notice_reply_or_praise_avatar);

        reply.addProperty("avatar_url", "");
        // getFirstData reloads the list with the avatar now empty, and the same row view is
        // rebound (assertSame). The default image therefore shows that the row does not keep the
        // previous avatar.
        replies.getFirstData();
        app.settle();
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        assertSame(avatar, list.getChildAt(0).findViewById(R.id.notice_reply_or_praise_avatar));
        assertEquals(R.mipmap.default_avatar_icon, shadowOf(avatar.getDrawable()).getCreatedFromResId());
    }
}
