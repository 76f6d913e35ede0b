/*
 * Opens LiveRoomActivity through its own startAudience and startLive methods against a live show
 * seeded in the test backend. signInAs switches the signed-in doctor, so one process plays both
 * the anchor and one or more viewers. Tests cover chat, sending a gift and its coin check, and the
 * mic-link handshake. They also cover the anchor leaving, a touch on the tools label, and each
 * room's layout inside a fixed-size window. show() must run before any room is built, because it
 * seeds the backend's lives array and fills the shared live object that later assertions read
 * back.
 */
package com.velvolor.drgourd.ui.meida;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.velvolor.drgourd.R;
import com.velvolor.drgourd.app.AppRun;
import com.velvolor.drgourd.testing.SignedIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import wangyi.zhuliang.com.live.av.PublishParam;

/** The live room as the audience and as the anchor; the mic link between them. */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomActivityTest {

    @Rule
    public SignedIn app = new SignedIn();

    /** The started intent of a room, as the app's own start methods build it. */
    private Intent roomIntent(boolean audience, PublishParam param) {
        // The helper activity is only built, not set up; it serves as the context the start
        // methods launch from, and its shadow records the intent they fire.
        Activity from = Robolectric.buildActivity(Activity.class).get();
        if (audience) {
            LiveRoomActivity.startAudience(from, "900", param, true);
        } else {
            LiveRoomActivity.startLive(from, "900", param);
        }
        // getNextStartedActivity consumes the recorded intent, so each call reads only the intent
        // it just fired.
        return shadowOf(from).getNextStartedActivity();
    }

    /** The doctor's running show the rooms are opened on. */
    private final JsonObject live = new JsonObject();

    /**
     * The field is the very object added to lives, so a later read of it sees whatever the backend
     * writes into that entry. Room 900 matches the room id that roomIntent passes.
     */
    private PublishParam show() {
        live.addProperty("id", 800);
        live.addProperty("roomid", 900);
        live.addProperty("recordId", 801);
        live.addProperty("cid", "cid800");
        live.addProperty("userId", "1");
        live.addProperty("title", "高血压的日常管理");
        live.addProperty("living", true);
        app.backend.state.getAsJsonArray("lives").add(live);
        // The param carries the same cid, recordId, userId and title as the seeded entry, so the
        // room and the backend refer to one show.
        PublishParam param = new PublishParam();
        param.cid = "cid800";
        param.recordId = "801";
        param.userId = "1";
        param.title = "高血压的日常管理";
        return param;
    }

    @Test
    public void audienceSendsAMessageThatTheListShows() {
        LiveRoomActivity room = Robolectric.buildActivity(LiveRoomActivity.class, roomIntent(true, show())).setup().get();

        // The input panel is opened directly rather than through its button; the send button then
        // posts the typed text.
        room.showInputPanel();
        ((EditText) room.findViewById(R.id.live_room_input_text)).setText("医生好");
        room.findViewById(R.id.live_room_input_send).performClick();

        ListView messages = room.findViewById(R.id.live_room_messages);
        // The message list fills only after the send completes, so the test waits for a first
        // item; that item reads as the sender's name, a full-width colon, and the text.
        app.until(() -> messages.getAdapter().getCount() > 0);
        assertEquals("张明：医生好", messages.getAdapter().getItem(0).toString());
    }

    @Test
    public void audienceSendsAGiftFromTheirCoins() throws Exception {
        LiveRoomActivity room = Robolectric.buildActivity(LiveRoomActivity.class, roomIntent(true, show())).setup().get();
        GridView gifts = room.findViewById(R.id.gift_grid_view);
        // Three gifts in the grid show that the gift list has loaded before the panel is opened.
        app.until(() -> gifts.getAdapter().getCount() == 3);

        room.findViewById(R.id.audience_gift).performClick();
        TextView coins = room.findViewById(R.id.gift_count);
        // Once loaded, this doctor's balance shows 120. After the gift at index 1 is sent it drops
        // by 10 to 110, which matches the single 10-coin gift the profit endpoint reports below.
        app.until(() -> "120".equals(coins.getText().toString()));
        // A null view is passed, with both position and id set to 1, which selects the second
        // gift.
        gifts.performItemClick(null, 1, 1);
        room.findViewById(R.id.send_gift_btn).performClick();

        app.until(() -> "110".equals(coins.getText().toString()));
        JsonObject sent = app.backend.state.getAsJsonArray("sentGifts").get(0).getAsJsonObject();
        assertEquals("801", sent.get("mediaId").getAsString());
        // The show's profit, as the backend computes it for the anchor.
        HttpURLConnection profit = (HttpURLConnection) new URL(app.backend.url() + "/reward/LiveProfit?mediaId=801").openConnection();
        profit.setRequestProperty("token", "token-test");
        JsonObject data = new JsonParser().parse(new InputStreamReader(profit.getInputStream(), StandardCharsets.UTF_8))
                .getAsJsonObject().getAsJsonObject("data");
        assertEquals(1, data.get("giftCount").getAsInt());
        assertEquals(10, data.get("coin").getAsInt());
    }

    @Test
    public void aGiftDearerThanTheCoinsOffersARechargeInstead() {
        // The first seeded doctor's coins are cut to 5, which the panel then shows, below the 10
        // coins the gift at index 1 costs.
        app.backend.state.getAsJsonArray("doctors").get(0).getAsJsonObject().addProperty("coin", 5);
        LiveRoomActivity room = Robolectric.buildActivity(LiveRoomActivity.class, roomIntent(true, show())).setup().get();
        GridView gifts = room.findViewById(R.id.gift_grid_view);
        app.until(() -> gifts.getAdapter().getCount() == 3);

        room.findViewById(R.id.audience_gift).performClick();
        TextView coins = room.findViewById(R.id.gift_count);
        app.until(() -> "5".equals(coins.getText().toString()));
        gifts.performItemClick(null, 1, 1);
        room.findViewById(R.id.send_gift_btn).performClick();

        // A dialog shows instead and sentGifts stays empty, so the balance check stops the send
        // before any gift request is made.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, app.backend.state.getAsJsonArray("sentGifts").size());
    }

    /** Doctor 2 links by video, doctor 3 by voice after him and sees him on the mic; the anchor takes doctor 2 off. */
    @Test
    public void aMicLinkRunsFromTheRequestUntilTheAnchorTakesTheMemberOff() {
        PublishParam param = show();
        // The anchor's room is built while the rule's starting doctor is signed in; each viewer
        // built later by watch signs in its own doctor first.
        LiveRoomActivity anchor = Robolectric.buildActivity(LiveRoomActivity.class, roomIntent(false, param)).setup().get();
        // watch signs in doctor index 1 and opens the first viewer; askForMic taps the video link
        // button and waits until the anchor's room marks a waiting request.
        Dialog firstMic = askForMic(anchor, watch(param, 1), R.id.vedio_link_btns);
        // accept confirms as the anchor, then signs viewer 1 back in, so the following checks run
        // as that viewer.
        accept(anchor, "王丽 申请连麦", 1);
        View firstSlot = anchor.findViewById(R.id.live_room_interaction_0);
        // Once the link is up, the anchor's first slot shows a video render with the member's
        // name, and the viewer's own mic dialog switches to its success view.
        app.until(() -> firstSlot.findViewById(R.id.live_interaction_video_render).getVisibility() == View.VISIBLE);
        assertEquals("王丽", ((TextView) firstSlot.findViewById(R.id.live_interaction_mic_name)).getText().toString());
        assertEquals(View.VISIBLE, firstMic.findViewById(R.id.apply_videoscuess).getVisibility());

        LiveRoomActivity second = watch(param, 2);
        // The second viewer asks with the audio button instead, so the anchor's slot 1 below shows
        // the audio layout rather than video.
        askForMic(anchor, second, R.id.audio_link_btn);
        accept(anchor, "李静 申请连麦", 2);
        // The second viewer's own slot 1 shows the first member's name, so a member on the mic
        // sees the one linked before him.
        View seen = second.findViewById(R.id.live_room_interaction_1);
        app.until(() -> seen.getVisibility() == View.VISIBLE);
        assertEquals("王丽", ((TextView) seen.findViewById(R.id.live_interaction_mic_name)).getText().toString());
        View secondSlot = anchor.findViewById(R.id.live_room_interaction_1);
        assertEquals(View.VISIBLE, secondSlot.findViewById(R.id.live_interaction_audio_layout).getVisibility());

        // Signed in as the anchor again, so the close tap acts as the anchor. The first viewer's
        // dialog returns to its initial layout, and both the anchor's slot and the second viewer's
        // view of that member are hidden.
        app.signInAs(0);
        firstSlot.findViewById(R.id.live_interaction_close).performClick();
        app.until(() -> firstMic.findViewById(R.id.init_layout).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, firstSlot.getVisibility());
        assertEquals(View.GONE, seen.getVisibility());
    }

    @Test
    public void aViewerCantAskForTheMicOnceTheAnchorHasLeft() {
        PublishParam param = show();
        LiveRoomActivity anchor = Robolectric.buildActivity(LiveRoomActivity.class, roomIntent(false, param)).setup().get();
        // The viewer opens the room while the show is still live, then the anchor, signed in as
        // index 0, leaves by pressing back.
        LiveRoomActivity viewer = watch(param, 1);
        app.signInAs(0);
        anchor.onBackPressed();
        app.until(anchor::isFinishing);

        // Signed in again as the viewer, a video link request now meets the toast saying the
        // anchor has left, rather than reaching the anchor.
        app.signInAs(1);
        viewer.findViewById(R.id.audience_mick).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.vedio_link_btns).performClick();
        assertTrue(ShadowToast.showedToast("主播已离开直播间"));
    }

    /** A finger on the word 工具 beside the anchor's tools icon opens the tools, as the icon does. */
    @Test
    public void aTouchOnTheToolsWordOpensTheTools() {
        // visible() shows the window so the views are laid out before the touch; the word is found
        // as the first child of the tools icon's parent, not by its own id.
        LiveRoomActivity room = Robolectric.buildActivity(LiveRoomActivity.class, roomIntent(false, show())).setup().visible().get();
        TextView word = (TextView) ((ViewGroup) room.findViewById(R.id.tools_btn).getParent()).getChildAt(0);
        assertEquals("工具", word.getText().toString());

        AppRun.touch(word);

        assertEquals(View.VISIBLE, room.findViewById(R.id.live_tools).getVisibility());
    }

    /** The seeded doctor at index signs in and opens the show's audience room. */
    private LiveRoomActivity watch(PublishParam param, int index) {
        // Signing in first means the room is built as that doctor; waiting for three gifts lets
        // its startup loading finish before the caller acts.
        app.signInAs(index);
        LiveRoomActivity room = Robolectric.buildActivity(LiveRoomActivity.class, roomIntent(true, param)).setup().get();
        GridView gifts = room.findViewById(R.id.gift_grid_view);
        app.until(() -> gifts.getAdapter().getCount() == 3);
        return room;
    }

    /** The viewer asks for the mic with the link button given, until the anchor's mic shows someone waiting. */
    private Dialog askForMic(LiveRoomActivity anchor, LiveRoomActivity viewer, int linkButton) {
        // The latest dialog after the tap is the viewer's mic choice; the wait ends once the
        // anchor's live_mick_doc marker turns visible, which shows the request has arrived.
        viewer.findViewById(R.id.audience_mick).performClick();
        Dialog mic = ShadowDialog.getLatestDialog();
        mic.findViewById(linkButton).performClick();
        app.until(() -> anchor.findViewById(R.id.live_mick_doc).getVisibility() == View.VISIBLE);
        return mic;
    }

    /** The anchor (doctor 1) accepts the request shown; then the viewer at index is the one whose phone acts. */
    private void accept(LiveRoomActivity anchor, String request, int viewer) {
        // Signs in as index 0 to act as the anchor, checks that the dialog text names the
        // requester, confirms it, and then switches to the viewer so that what follows runs under
        // their account.
        app.signInAs(0);
        anchor.findViewById(R.id.live_mick).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(request, ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.signInAs(viewer);
    }

    @Test
    public void anchorsBackStopsTheShowAndItsChatRoom() {
        // Back on the anchor's room ends the show: the shared live entry loses its living flag,
        // and stopChatRoom is the last request the backend saw.
        LiveRoomActivity room = Robolectric.buildActivity(LiveRoomActivity.class, roomIntent(false, show())).setup().get();

        room.onBackPressed();

        app.until(room::isFinishing);
        assertFalse(live.get("living").getAsBoolean());
        assertEquals("user/media/live/stopChatRoom", app.backend.lastCall().path);
    }

    /** Each room drawn in a 360x640 dp window shows its chat and its bar's controls without scrolling; the gift panel, opened by its button, too. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void theRoomsAreDrawnInsideTheWindow() {
        PublishParam param = show();
        // Controls each role's bar must show; the anchor's bar carries more controls than the
        // audience's.
        int[] audienceViews = {R.id.live_room_messages, R.id.input_btn, R.id.audience_gift, R.id.audience_share,
                R.id.audience_like, R.id.audience_mick, R.id.live_liketwo};
        int[] anchorViews = {R.id.live_room_messages, R.id.input_btn, R.id.live_gift, R.id.live_filter, R.id.live_share,
                R.id.tools_btn, R.id.live_mick, R.id.live_zixun, R.id.live_shequn, R.id.live_liketwo};
        // Both roles run in one test on the same seeded show, audience first.
        for (boolean audience : new boolean[] {true, false}) {
            LiveRoomActivity room = Robolectric.buildActivity(LiveRoomActivity.class, roomIntent(audience, param)).setup().visible().get();
            GridView gifts = room.findViewById(R.id.gift_grid_view);
            app.until(() -> gifts.getAdapter().getCount() == 3);
            // The gift grid has loaded but stays hidden until its button is pressed.
            assertFalse(gifts.isShown());
            drawnInside(room, audience ? audienceViews : anchorViews);
            if (!audience) { // the camera notice stays clear of the chat
                Rect notice = new Rect();
                Rect chat = new Rect();
                // Global visible rects put both views in window coordinates, so the notice and the
                // chat can be compared directly.
                room.findViewById(R.id.live_room_state).getGlobalVisibleRect(notice);
                room.findViewById(R.id.live_room_messages).getGlobalVisibleRect(chat);
                assertFalse(notice + " " + chat, Rect.intersects(notice, chat));
                // and within the chat's width, clear of the mic slots beside it
                assertTrue(notice + " " + chat, notice.right <= chat.right);
            }

            room.findViewById(audience ? R.id.audience_gift : R.id.live_gift).performClick();
            // The gift panel gets a height only after layout, so the test waits for a nonzero
            // height before checking its parts; only the audience panel's extra buttons are
            // checked.
            app.until(() -> gifts.getHeight() > 0);
            drawnInside(room, audience ? new int[] {R.id.gift_grid_view, R.id.gift_invest, R.id.send_gift_btn} : new int[] {R.id.gift_grid_view});
        }
    }

    /**
     * The window rect is the decor view's size at the origin. Each view's global visible rect must
     * lie inside it and have a nonzero width and height. getGlobalVisibleRect returns false when
     * no part is visible, which fails the check first, and the view's entry name labels any
     * failure.
     */
    private static void drawnInside(Activity room, int... ids) {
        View decor = room.getWindow().getDecorView();
        Rect window = new Rect(0, 0, decor.getWidth(), decor.getHeight());
        for (int id : ids) {
            Rect drawn = new Rect();
            String name = room.getResources().getResourceEntryName(id);
            assertTrue(name, room.findViewById(id).getGlobalVisibleRect(drawn) && window.contains(drawn) && drawn.height() > 0 && drawn.width() > 0);
        }
    }
}
