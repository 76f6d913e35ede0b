/*
 * Checks the vertical video pager opened on video 3 for a signed-in doctor, and the comment sheet
 * it opens. videoPage() builds the screen and returns the on-screen page, and commentSheet() taps
 * that page's comment count and returns the latest dialog. Replies are typed into a second dialog,
 * and checks read both the visible counts and the comments stored in the backend. Following and
 * collecting are checked against the doctor's follows and collects.
 */
package com.velvolor.drgourd.ui.meida;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.velvolor.drgourd.R;
import com.velvolor.drgourd.testing.SignedIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


/** The vertical video pager opened on a video, its comment sheet, follow and collect. */
@RunWith(RobolectricTestRunner.class)
public class VideoDetailActivityTest {

    @Rule
    public SignedIn app = new SignedIn(1); // doctor 2

    /** Opens video 3 from its id; the feed's videos around it: video 2 is page 0, video 3 page 1, the one on screen. */
    private View videoPage() throws Exception {
        // The generated intent builder sets id 3 and origin type 1; settle() runs before the page
        // is looked up.
        VideoDetailActivity_ activity = Robolectric.buildActivity(VideoDetailActivity_.class,
                VideoDetailActivity_.intent(RuntimeEnvironment.getApplication()).id(3).originType(1).get()).setup().get();
        app.settle();
        // The on-screen page is looked up by view id 1.
        return activity.findViewById(1);
    }

    /** Taps the page's comment count, which opens the comment sheet. */
    private Dialog commentSheet(View page) throws Exception {
        page.findViewById(R.id.item_shortvideo_saying_text).performClick();
        app.settle();
        // After settle() the latest dialog is the comment sheet that the tap opened.
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void commentsOnTheVideoAfterAnEmptyOneIsRefused() throws Exception {
        View page = videoPage();
        assertEquals("李静-消化内科-主治医师", ((TextView) page.findViewById(R.id.item_shortvideo_nickname)).getText().toString());

        Dialog sheet = commentSheet(page);
        sheet.findViewById(R.id.dialog_saying_bot).performClick();
        // Confirming with no text is refused with a toast, and nothing is stored.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        app.settle();
        assertTrue(ShadowToast.showedToast("评论内容不能为空"));

        sheet.findViewById(R.id.dialog_saying_bot).performClick();
        // The reply dialog is fetched again after the refused try and is given text this time.
        Dialog reply = ShadowDialog.getLatestDialog();
        ((EditText) reply.findViewById(R.id.dialog_reply_etContent)).setText("讲得清楚");
        reply.findViewById(R.id.tv_confirm).performClick();
        app.settle();
        // Both the sheet title and the page's count go from none to one after the comment is
        // stored.
        assertEquals("共1条留言", ((TextView) sheet.findViewById(R.id.dialog_saying_title)).getText().toString());
        assertEquals("1", ((TextView) page.findViewById(R.id.item_shortvideo_saying_text)).getText().toString());
        JsonObject stored = app.backend.state.getAsJsonArray("comments").get(0).getAsJsonObject();
        assertEquals("讲得清楚", stored.get("commentContent").getAsString());
        // resourceId is the video's id, 3.
        assertEquals(3, stored.get("resourceId").getAsLong());
    }

    @Test
    public void aReplyAfterACommentAndACommentAfterTheReplyKeepTheirOwnTargets() throws Exception {
        Dialog sheet = commentSheet(videoPage());
        sheet.findViewById(R.id.dialog_saying_bot).performClick();
        Dialog say = ShadowDialog.getLatestDialog();
        EditText text = say.findViewById(R.id.dialog_reply_etContent);
        text.setText("讲得清楚");
        say.findViewById(R.id.tv_confirm).performClick();
        app.settle();

        ((RecyclerView) sheet.findViewById(R.id.rv_dynamic_comment)).getChildAt(0).findViewById(R.id.tv_content).performClick();
        assertEquals("回复王丽:", text.getHint().toString());
        text.setText("谢谢");
        say.findViewById(R.id.tv_confirm).performClick();
        app.settle();
        sheet.findViewById(R.id.dialog_saying_bot).performClick();
        // Tapping the sheet's bottom bar sets the target back to the video, and the hint returns
        // to its default.
        assertEquals("喜欢就说出来", text.getHint().toString());
        text.setText("再问一句");
        say.findViewById(R.id.tv_confirm).performClick();
        app.settle();

        JsonArray stored = app.backend.state.getAsJsonArray("comments");
        long first = stored.get(0).getAsJsonObject().get("id").getAsLong();
        // The reply is stored with commentType 7 and, as its commentId, the id of the first
        // comment.
        assertEquals(7, stored.get(1).getAsJsonObject().get("commentType").getAsInt());
        assertEquals(first, stored.get(1).getAsJsonObject().get("commentId").getAsLong());
        // The later comment goes back to commentType 1 with the video's id, 3, as its commentId.
        assertEquals(1, stored.get(2).getAsJsonObject().get("commentType").getAsInt());
        assertEquals(3, stored.get(2).getAsJsonObject().get("commentId").getAsLong());
        // Three rows are stored, but the title counts 2, so the reply is not counted.
        assertEquals("共2条留言", ((TextView) sheet.findViewById(R.id.dialog_saying_title)).getText().toString());
    }

    @Test
    public void threeRepliesAndAnEmptyTryLeaveTheSheetUp() throws Exception {
        // Stored before the sheet opens, so her comment loads as row 0 of the sheet's list.
        JsonObject hers = new JsonObject(); // 李静's comment on video 3
        hers.addProperty("id", app.backend.newId());
        hers.addProperty("commentType", 1);
        hers.addProperty("commentId", 3);
        hers.addProperty("resourceId", 3);
        hers.addProperty("userId", 3);
        hers.addProperty("commentContent", "有帮助");
        app.backend.state.getAsJsonArray("comments").add(hers);
        Dialog sheet = commentSheet(videoPage());
        RecyclerView comments = sheet.findViewById(R.id.rv_dynamic_comment);
        // Each reply redraws her row in a fresh holder; the third reuses the first one's reply list.
        for (String content : new String[] {"谢谢", "", "还想问一句", "再问一句"}) {
            comments.getChildAt(0).findViewById(R.id.tv_content).performClick();
            Dialog say = ShadowDialog.getLatestDialog();
            ((EditText) say.findViewById(R.id.dialog_reply_etContent)).setText(content);
            say.findViewById(R.id.tv_confirm).performClick();
            app.settle();
        }

        // The sheet stays open after the replies and the refused empty try.
        assertTrue(sheet.isShowing());
        assertEquals("共1条留言", ((TextView) sheet.findViewById(R.id.dialog_saying_title)).getText().toString());
        // Four rows are stored: her comment plus the three non-empty replies; the empty try stored
        // nothing.
        assertEquals(4, app.backend.state.getAsJsonArray("comments").size());
    }

    @Test
    public void followsTheDoctorAndCollectsTheVideo() throws Exception {
        View page = videoPage();
        // The add button follows the video's author, and the share count opens the dialog with the
        // collect entry.
        page.findViewById(R.id.item_shortvideo_add).performClick();
        page.findViewById(R.id.item_shortvideo_sharecount).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_colle).performClick();
        app.settle();
        assertTrue(ShadowToast.showedToast("收藏成功"));
        JsonObject doctor = app.doctor;
        // follows stores the doctor's id as a string, "3", while collects stores the video id as a
        // number, 3.
        assertEquals("[\"3\"]", doctor.get("follows").toString());
        assertEquals("[3]", doctor.get("collects").toString());
    }
}
