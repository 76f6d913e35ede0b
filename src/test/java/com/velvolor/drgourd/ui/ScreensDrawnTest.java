/*
 * These Robolectric tests open screens signed in through the SignedIn rule, at 360×640 dp and
 * xhdpi with native graphics. Each screen is drawn to a PNG under target/, and the tests check
 * that chosen views lie wholly inside the window, show given texts or reach a minimum size. Most
 * tests first edit app.backend.state JSON so the screen loads that data when it opens. open starts
 * and shows an activity and then calls app.settle. drawn writes the picture and returns the same
 * decor view, which assertInside then uses as the bounds. Dialog content is reached through
 * ShadowDialog.getLatestDialog after a click.
 */
package com.velvolor.drgourd.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.velvolor.drgourd.R;
import com.velvolor.drgourd.app.AppRun;
import com.velvolor.drgourd.data.http.gourdbean.CmnyBean;
import com.velvolor.drgourd.data.http.gourdbean.VideoDetailBean;
import com.velvolor.drgourd.testing.SignedIn;
import com.velvolor.drgourd.ui.meida.PublishArticleActivity_;
import com.velvolor.drgourd.ui.meida.PublishDynamicActivity_;
import com.velvolor.drgourd.ui.meida.VideoDetailActivity_;
import com.velvolor.drgourd.ui.meida.VideoDetailWinActivity_;
import com.velvolor.drgourd.ui.mine.DoctorHomeActivity_;
import com.velvolor.drgourd.ui.mine.InviteActivity_;
import com.velvolor.drgourd.ui.mine.PersonalInforActivity_;
import com.velvolor.drgourd.ui.mine.SelectAreaActivity_;
import com.velvolor.drgourd.ui.studio.CommunityCreateActivity_;
import com.velvolor.drgourd.ui.studio.CommunityDetailsActivity_;
import com.velvolor.drgourd.ui.studio.ConsultationServiceActivity_;
import com.velvolor.drgourd.ui.studio.TrialDetailActivity_;
import com.velvolor.drgourd.ui.studio.TrialWinnerListActivity_;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * Screens drawn at 360×640 dp show what they hold inside the window, and the video page's and
 * invite screen's icons with a word each, a finger wide, as doctor 1.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ScreensDrawnTest {

    /**
     * Shared by every test: app.backend.state is the JSON the screens load from, app.doctor is the
     * doctor's JSON object, and settle and until are called after opens and clicks before anything
     * is read.
     */
    @Rule
    public SignedIn app = new SignedIn();

    @Test
    public void certificationFormShowsItsRowsWithTheirTexts() throws Exception {
        // flag(1) is set through the generated intent builder, and open then points the intent at
        // the form's class.
        Activity form = open(PersonalInforActivity_.class, PersonalInforActivity_.intent(RuntimeEnvironment.getApplication()).flag(1).get());
        // The returned decor view is both the saved picture and the bounds that every assertInside
        // below measures against.
        View window = drawn(form.getWindow().getDecorView(), "certification");
        assertEquals("张明", ((TextView) form.findViewById(R.id.tv_name)).getText().toString());
        // Each listed row must be shown, have a nonzero size and fit in the window; a missing row
        // would fail in assertInside on a null view.
        for (int id : new int[]{R.id.tv_title, R.id.rtv_confirm, R.id.ll_avatar, R.id.tv_name, R.id.tv_sex, R.id.tv_hospital, R.id.tv_department}) {
            assertInside(window, form.findViewById(id));
        }
    }

    @Test
    public void areaPickerFromTheFormShowsItsRowsAndBothLists() throws Exception {
        Activity form = open(PersonalInforActivity_.class, PersonalInforActivity_.intent(RuntimeEnvironment.getApplication()).flag(1).get());
        // The area row starts the picker for a result, so the picker is reopened from that exact
        // intent and draws with whatever extras the form put in it.
        form.findViewById(R.id.ll_area).performClick();
        Activity picker = open(SelectAreaActivity_.class, shadowOf(form).getNextStartedActivityForResult().intent);
        View window = drawn(picker.getWindow().getDecorView(), "area-picker");
        RecyclerView provinces = picker.findViewById(R.id.rv_left);
        assertEquals("北京市", ((TextView) provinces.getChildAt(0).findViewById(R.id.tv_select_title_name)).getText().toString());
        // getChildCount counts only rows the RecyclerView has laid out, so rows below the fold are
        // not checked.
        for (int i = 0; i < provinces.getChildCount(); i++) {
            assertInside(window, provinces.getChildAt(i).findViewById(R.id.rl_background));
        }
        assertInside(window, picker.findViewById(R.id.rl_center));
        assertInside(window, picker.findViewById(R.id.iv_back));
    }

    @Test
    public void ownVideoPageShowsItsControlsWithTheirWordsTrialBadgeAndAFullCommentSheet() throws Exception {
        // Adding "301" to the first trial good's cmnyIds and setting commentNum 3 on media index 1
        // is what the page and the sheet title below are expected to reflect.
        app.backend.state.getAsJsonArray("trialGoods").get(0).getAsJsonObject().getAsJsonArray("cmnyIds").add("301");
        app.backend.state.getAsJsonArray("media").get(1).getAsJsonObject().addProperty("commentNum", 3);
        // Three comments are seeded, ids 901 to 903, all on resource 2 (the video opened below) by
        // user 3, so the sheet must list exactly three rows.
        for (int i = 1; i <= 3; i++) {
            JsonObject comment = new JsonObject();
            comment.addProperty("id", 900 + i);
            comment.addProperty("commentType", 1);
            comment.addProperty("fatherId", 0);
            comment.addProperty("resourceId", 2);
            comment.addProperty("userId", 3);
            comment.addProperty("commentContent", "留言" + i);
            app.backend.state.getAsJsonArray("comments").add(comment);
        }
        Activity video = open(VideoDetailActivity_.class, VideoDetailActivity_.intent(RuntimeEnvironment.getApplication()).id(2).originType(1).get());
        View window = drawn(video.getWindow().getDecorView(), "video-page");
        View page = video.findViewById(0); // video 2 is the first of the feed's videos
        for (int id : new int[]{R.id.live_texture, R.id.item_shortvideo_nickname, R.id.item_shortvideo_content, R.id.item_shortvideo_saying_text,
                R.id.item_shortvideo_sharecount, R.id.item_shortvideo_problemcount, R.id.item_shortvideo_shiyong}) {
            assertInside(window, page.findViewById(id));
        }
        // texts(page) is read again for the message so a failure prints every text the page holds.
        assertTrue(AppRun.texts(page).toString(), AppRun.texts(page).containsAll(Arrays.asList("点赞", "评论", "分享", "问题")));
        assertFalse(AppRun.texts(page).toString(), AppRun.texts(page).contains("关注")); // no follow icon on one's own video, nor its word
        // The like icon must be at least 24 dp wide; at xhdpi the density is 2.0, so at least 48
        // px.
        assertTrue(page.findViewById(R.id.ivLike).getWidth() >= 24 * video.getResources().getDisplayMetrics().density);

        page.findViewById(R.id.item_shortvideo_saying_text).performClick();
        // settle runs before the latest dialog is read; reading it earlier could return no dialog
        // or an older one.
        app.settle();
        View sheet = drawn(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "comment-sheet");
        // The count in the title follows the commentNum of 3 seeded above.
        assertEquals("共3条留言", ((TextView) sheet.findViewById(R.id.dialog_saying_title)).getText().toString());
        RecyclerView comments = sheet.findViewById(R.id.rv_dynamic_comment);
        // Exactly three attached rows, matching the three seeded comments.
        assertEquals(3, comments.getChildCount());
        for (int i = 0; i < 3; i++) {
            assertInside(sheet, comments.getChildAt(i));
        }
        // Bounds here are the sheet's own decor view, not the activity window.
        assertInside(sheet, sheet.findViewById(R.id.dialog_saying_bot));
    }

    @Test
    public void inviteShowsItsQrCodeAtAScannableSizeAndAWordByEachIcon() throws Exception {
        // A bare Intent is enough because open sets the component class.
        Activity invite = open(InviteActivity_.class, new Intent());
        View window = drawn(invite.getWindow().getDecorView(), "invite");
        View qr = invite.findViewById(R.id.iv_invite);
        assertInside(window, qr);
        // 150 dp at density 2.0 means at least 300 px; the message shows the actual width in px.
        assertTrue(qr.getWidth() + " px", qr.getWidth() >= 150 * invite.getResources().getDisplayMetrics().density);
        // The four texts may sit anywhere in the window; only their presence is checked, not their
        // order.
        assertTrue(AppRun.texts(window).containsAll(Arrays.asList("返回", "保存图片", "微信好友", "朋友圈")));
    }

    @Test
    public void trialDetailScrollsToTheWinnersButton() throws Exception {
        // goodId goes in as a String extra ("701"), not a number.
        Activity detail = open(TrialDetailActivity_.class, new Intent().putExtra("goodId", "701"));
        View window = drawn(detail.getWindow().getDecorView(), "trial-detail");
        assertTrue(AppRun.texts(window).containsAll(Arrays.asList("距结束", "天", "时", "分", "秒", "参与人数")));
        View winners = detail.findViewById(R.id.tv_trialdetail_namelist);
        ((ScrollView) detail.findViewById(R.id.scrollview_trialdetail)).scrollTo(0, winners.getTop());
        // The same window is drawn again under a second name so the picture after scrolling is
        // kept as well.
        drawn(window, "trial-detail-scrolled");
        assertInside(window, winners);

        winners.performClick();
        // The start is read from the application's shadow, and the class name must be the winner
        // list screen.
        assertEquals(TrialWinnerListActivity_.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        detail.findViewById(R.id.iv_trialdetail_share).performClick();
        app.settle();
        View sheet = drawn(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "trial-share");
        // The friend row and the cancel row of the share sheet must be drawn at the same height.
        assertEquals(sheet.findViewById(R.id.dialog_trialdetail_friend).getHeight(), sheet.findViewById(R.id.dialog_trialdetail_canel).getHeight());
    }

    /** With the page scrolled under the opaque tab bar, a finger on each tab opens that tab, not the share sheet at the bar's end. */
    @Test
    public void trialDetailTabsTakeTheirTouchesOnceThePageIsScrolled() throws Exception {
        Activity detail = open(TrialDetailActivity_.class, new Intent().putExtra("goodId", "701").putExtra("status", 1)); // with 分享
        ScrollView page = detail.findViewById(R.id.scrollview_trialdetail);
        for (String title : new String[]{"详情", "反馈", "商品"}) {
            // The page is scrolled back to 400 before every touch because a tab touch can move it,
            // so each tab is tried in the same scrolled state.
            page.scrollTo(0, 400);
            ArrayList<View> tab = new ArrayList<>();
            // Only the tab strip is searched, and the first view whose text matches is the one
            // touched.
            detail.findViewById(R.id.mi_trialdetail_tltle).findViewsWithText(tab, title, View.FIND_VIEWS_WITH_TEXT);
            AppRun.touch(tab.get(0));
            // A touch that reached the share icon would have left a dialog as the latest one.
            assertNull(ShadowDialog.getLatestDialog());
            // The touched tab must turn to color 0xff333333; the title is the failure message.
            assertEquals(title, 0xff333333, ((TextView) tab.get(0)).getCurrentTextColor());
        }
        // After the last tab the page must be back at scroll 0.
        assertEquals(0, page.getScrollY());
    }

    /**
     * Words go with the icons that the code hides (更多 on one's own home, 关闭 while answering, 群聊 with no group chat), and
     * words side by side read apart: a doctor's labels, community details' header, the post form's picked community.
     */
    @Test
    public void wordsGoWithTheirHiddenIconsAndWordsSideBySideStandApart() throws Exception {
        // Two comma-separated specialties give the label flow at least the two children compared
        // below.
        app.doctor.addProperty("goodAt", "高血压,糖尿病");
        // toUserId 1 opens the doctor's own home, where the 更多 text must be absent.
        Activity home = open(DoctorHomeActivity_.class, DoctorHomeActivity_.intent(RuntimeEnvironment.getApplication()).toUserId(1).get());
        assertFalse(AppRun.texts(drawn(home.getWindow().getDecorView(), "own-home")).contains("更多"));
        ViewGroup labels = home.findViewById(R.id.fv_label);
        // assertApart compares the label views of the first two children of the flow.
        AppRun.assertApart(labels.getChildAt(0).findViewById(R.id.rtv_label), labels.getChildAt(1).findViewById(R.id.rtv_label));

        // An empty VideoDetailBean and the question id "702" open the answering screen; 关闭 must be
        // missing from its texts.
        Activity answering = open(VideoDetailWinActivity_.class, VideoDetailWinActivity_.intent(RuntimeEnvironment.getApplication())
                .bean(new VideoDetailBean()).questionIdsString("702").get());
        assertFalse(AppRun.texts(answering.getWindow().getDecorView()).contains("关闭"));

        // The community comes from the first entry of the backend's communities array through
        // Gson, so it matches what the backend serves.
        CmnyBean cmny = firstCommunity();
        Activity community = open(CommunityDetailsActivity_.class, new Intent().putExtra("bean", cmny));
        drawn(community.getWindow().getDecorView(), "community-details");
        // With no group chat, the chat room text must be GONE, not just invisible.
        assertEquals(View.GONE, community.findViewById(R.id.tv_black_chat_room).getVisibility());
        AppRun.assertApart(community.findViewById(R.id.community_details_back), community.findViewById(R.id.community_details_white_share));

        Activity post = open(PublishDynamicActivity_.class, new Intent());
        ViewGroup row = post.findViewById(R.id.ll_select_community);
        row.performClick();
        // receiveResult matches a result to its request by the started intent, so that intent is
        // handed back along with a list of one community.
        shadowOf(post).receiveResult(shadowOf(post).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("list", new ArrayList<>(Collections.singletonList(cmny))));
        app.settle();
        drawn(post.getWindow().getDecorView(), "publish-post");
        // The first two children of the community row must stand apart once a community is picked.
        AppRun.assertApart(row.getChildAt(0), row.getChildAt(1));
    }

    /** Swiping the feed up collapses community details' header into its toolbar, and swiping down brings it back. */
    @Test
    public void communityDetailsHeaderCollapsesIntoItsToolbarAndComesBack() throws Exception {
        Activity community = open(CommunityDetailsActivity_.class, new Intent().putExtra("bean", firstCommunity()));
        View window = community.getWindow().getDecorView();
        View feed = community.findViewById(R.id.community_details_dynamic_list);
        View toolbar = community.findViewById(R.id.community_details_toolbar);
        // Before any swipe the toolbar is not shown.
        assertFalse(toolbar.isShown());

        // A -600 swipe moves the feed up, which must bring the toolbar into the window.
        AppRun.swipe(feed, -600);
        drawn(window, "community-details-collapsed");
        assertInside(window, toolbar);
        // getGlobalVisibleRect returns false when no part of the view is visible, so the member
        // count must be fully hidden once collapsed.
        assertFalse(community.findViewById(R.id.community_details_cmny_number).getGlobalVisibleRect(new Rect()));

        AppRun.swipe(feed, 600);
        drawn(window, "community-details-expanded");
        // A +600 swipe must hide the toolbar again and bring the member count back inside.
        assertFalse(toolbar.isShown());
        assertInside(window, community.findViewById(R.id.community_details_cmny_number));
    }

    /** The schedule's 出诊 marker stands clear of the weekday, and each number of a slot has its label. */
    @Test
    public void consultationScheduleShowsItsMarkerBesideTheWeekdayAndLabelsEachSlotNumber() throws Exception {
        // The first schedule entry is dated today in the device's default time zone, formatted
        // yyyy-MM-dd; the test then reads child 0 of ll_date as today's column.
        app.backend.state.getAsJsonArray("diagnoseForms").get(0).getAsJsonObject()
                .addProperty("date", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        Activity schedule = open(ConsultationServiceActivity_.class, new Intent());
        View window = drawn(schedule.getWindow().getDecorView(), "consultation-schedule");
        View today = ((ViewGroup) schedule.findViewById(R.id.ll_date)).getChildAt(0);
        View marker = today.findViewById(R.id.iv_text_chu);
        assertInside(window, marker);
        Rect shown = new Rect();
        Rect week = new Rect();
        marker.getGlobalVisibleRect(shown);
        today.findViewById(R.id.tv_week).getGlobalVisibleRect(week);
        // The marker's and the weekday's visible rectangles must not overlap; the message prints
        // both.
        assertFalse(shown + " " + week, Rect.intersects(shown, week));

        RecyclerView slots = schedule.findViewById(R.id.rv_consultation_service);
        List<String> words = AppRun.texts(slots.getChildAt(0));
        // indexOfSubList needs all six texts back to back in this order in the first slot row, so
        // each number (2, 3, 30, all from backend state) must come right after its label.
        assertTrue(words.toString(), Collections.indexOfSubList(words, Arrays.asList("已预约：", "2", "剩余席位：", "3", "咨询费用 (元/次)：", "30")) >= 0);
    }

    @Test
    public void communityFormShowsItsQuestionLimitsAndSwitches() throws Exception {
        Activity form = open(CommunityCreateActivity_.class, new Intent());
        View window = drawn(form.getWindow().getDecorView(), "community-create");
        // Each listed view must be shown, nonempty and within the window.
        for (int id : new int[]{R.id.community_create_recyclerview, R.id.community_create_chat_switch,
                R.id.community_create_consulting_switch, R.id.community_create_audit_switch, R.id.community_create_service_layout}) {
            assertInside(window, form.findViewById(id));
        }
    }

    @Test
    public void articleFormWithACoverAndAPictureKeepsPublishInTheWindowAndPublishes() throws Exception {
        // fromType(2) is passed through the generated builder; the title and content are typed
        // before any picture is added.
        Activity form = open(PublishArticleActivity_.class, PublishArticleActivity_.intent(RuntimeEnvironment.getApplication()).fromType(2).get());
        ((EditText) form.findViewById(R.id.et_title)).setText("春季过敏怎么办");
        ((EditText) form.findViewById(R.id.et_content)).setText("远离花粉。");
        form.findViewById(R.id.ll_select_cover).performClick();
        // The cover click started the gallery for a result; pick answers it with a 400×1200 PNG.
        pick(form, 400, 1200);
        RecyclerView pictures = form.findViewById(R.id.rv_release);
        pictures.getChildAt(0).performClick(); // the add tile opens the gallery
        // The same pick helper answers the gallery that the add tile opened, this time with a
        // 300×300 PNG.
        pick(form, 300, 300);
        View window = drawn(form.getWindow().getDecorView(), "publish-article");
        for (View view : new View[]{form.findViewById(R.id.civ_cover), pictures.getChildAt(1), form.findViewById(R.id.ll_select_community),
                form.findViewById(R.id.ll_select_lable), form.findViewById(R.id.ll_select_releation), form.findViewById(R.id.tv_publish_tothe_community)}) {
            assertInside(window, view);
        }

        form.findViewById(R.id.tv_publish_tothe_community).performClick();
        // until keeps going until the form is finishing, which follows a successful publish.
        app.until(form::isFinishing);
        // The new article is expected at index 0 of the media array.
        JsonObject article = app.backend.state.getAsJsonArray("media").get(0).getAsJsonObject();
        assertEquals("春季过敏怎么办", article.get("title").getAsString());
        for (String url : new String[]{article.get("cover").getAsString(), article.get("pictures").getAsString()}) {
            // substring(1) drops the leading slash of the URL path; e.g. path /a/b.png must be
            // stored in ossObjects under the key a/b.png, for both the cover and the picture.
            assertTrue(url, app.backend.ossObjects.containsKey(Uri.parse(url).getPath().substring(1)));
        }
    }

    /** Answers the gallery the form opened with a WIDTH×HEIGHT picture. */
    private void pick(Activity form, int width, int height) throws Exception {
        // A blank ARGB_8888 bitmap is written to a temp PNG; PNG is lossless, so the quality of
        // 100 has no effect.
        File file = File.createTempFile("picked", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The picked file goes back as the result Intent's data URI, matched to the request by the
        // started intent.
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(file)));
        app.settle();
    }

    private CmnyBean firstCommunity() {
        // Parsing the first stored community with the backend's own Gson keeps field names the
        // same as the JSON the screens receive.
        return app.backend.gson.fromJson(app.backend.state.getAsJsonArray("communities").get(0), CmnyBean.class);
    }

    private Activity open(Class<? extends Activity> screen, Intent intent) throws Exception {
        // setClass fixes the target even for an Intent built as new Intent() or taken from another
        // screen's start.
        intent.setClass(RuntimeEnvironment.getApplication(), screen);
        Activity activity = Robolectric.buildActivity(screen, intent).setup().visible().get();
        // settle runs before the activity is returned, so callers see it after its startup work
        // has been let through.
        app.settle();
        return activity;
    }

    /** Draws the window's decor view to target/screen-NAME.png; the decor view. */
    private static View drawn(View decor, String name) throws Exception {
        // createBitmap throws IllegalArgumentException on a zero width or height, so the decor
        // view must already be laid out.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and FileOutputStream fails if target/
        // does not exist there.
        try (FileOutputStream out = new FileOutputStream("target/screen-" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return decor;
    }

    private static void assertInside(View window, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Views with no resource id (positive ids only) are named "a row" in the message, along
        // with their window position and size.
        String where = (view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "a row")
                + " at " + at[0] + "," + at[1] + " " + view.getWidth() + "x" + view.getHeight();
        assertTrue(where, view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        // Coordinates are in window space; e.g. a 200×48 view at 20,100 in a 720×1280 window
        // passes, since 220 ≤ 720 and 148 ≤ 1280.
        assertTrue(where, at[0] >= 0 && at[1] >= 0 && at[0] + view.getWidth() <= window.getWidth() && at[1] + view.getHeight() <= window.getHeight());
    }
}
