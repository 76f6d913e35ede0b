/*
 * Drives the publishing screens end to end under Robolectric, against the signed-in backend state.
 * Each flow starts a screen, taps its views, and has pickers answer in one of two ways: with a
 * hand-built result, or by building the picker activity from the intent the post screen started
 * and returning that picker's own result. The shared field pick holds the intent of the latest
 * picker, so a picker must be opened before its answer is handed back. next() and opened() take
 * intents off the application's queue of started activities. After publishing, the test checks the
 * results in the backend's media list, its stored upload objects, and the doctor's works list.
 */
package com.velvolor.drgourd.ui.meida;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;

import com.velvolor.drgourd.R;
import com.velvolor.drgourd.app.AppRun;
import com.velvolor.drgourd.data.http.gourdbean.CmnyBean;
import com.velvolor.drgourd.testing.SignedIn;
import com.velvolor.drgourd.ui.mine.WorkDynamicFragment_;
import com.velvolor.drgourd.ui.studio.ChooseWorkActivity_;
import com.velvolor.drgourd.ui.studio.CommunityManagementActivity_;
import com.velvolor.drgourd.ui.studio.CommunityQuestionActivity_;
import com.velvolor.drgourd.ui.studio.CommunitySelectionProblemActivity_;
import com.velvolor.drgourd.ui.studio.SelectCommunityActivity_;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

/** Publishing and answering questions with a post through the app's screens against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp") // a phone's height, so that the pickers' lists and the post screen lay out all their rows
public class PublishJobsTest {

    /**
     * A new sign-in for every test; signedIn.backend holds the state the screens read and write,
     * and until() polls a condition while the app runs.
     */
    @Rule
    public SignedIn signedIn = new SignedIn();

    /**
     * Overwritten by each picker() call, so only the latest picker's answer can be returned to the
     * post screen.
     */
    private Intent pick;

    @Test
    public void publishMenusOpenTheirScreens() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HomeMediaFragment media = HomeMediaFragment_.builder().build();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, media).commitNow();
        int[] entries = {R.id.tv_pop_choose, R.id.tv_pop_video, R.id.tv_pop_air, R.id.tv_pop_live, R.id.tv_pop_live_notice};
        Class<?>[] screens = {ChooseWorkActivity_.class, VideoShootActivity.class, PublishArticleActivity_.class,
                LiveActivity_.class, NoticeReleaseActivity_.class};
        // entries and screens are parallel arrays: each popup entry at index i must open the
        // screen at index i.
        for (int i = 0; i < entries.length; i++) {
            // The popup closes once an entry is tapped, so the more button is tapped again on
            // every pass.
            host.findViewById(R.id.iv_homepage_more).performClick();
            shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(entries[i]).performClick();
            // opened() waits for the start and moves the clock forward, so the next pass's taps
            // are not swallowed as a double tap.
            assertEquals(screens[i].getName(), opened());
        }

        Activity community = Robolectric.buildActivity(CommunityManagementActivity_.class).setup().get();
        int[] modes = {R.id.selector_mode_work, R.id.selector_mode_dynamic, R.id.selector_mode_article, R.id.selector_mode_video};
        Class<?>[] modeScreens = {ChooseWorkActivity_.class, PublishDynamicActivity_.class, PublishArticleActivity_.class,
                VideoShootActivity.class};
        for (int i = 0; i < modes.length; i++) {
            // The mode dialog is reopened on every pass, and its latest instance is the one
            // tapped.
            community.findViewById(R.id.community_management_jump_dynamic).performClick();
            ShadowDialog.getLatestDialog().findViewById(modes[i]).performClick();
            assertEquals(modeScreens[i].getName(), opened());
        }
    }

    @Test
    public void publishedPostShowsInTheWorksList() throws Exception {
        PublishDynamicActivity publish = Robolectric.buildActivity(PublishDynamicActivity_.class).setup().get();
        publish.mEtContent.setText("术后第一周注意事项");
        publish.mRtvConfirm.performClick();
        // With text but neither a community nor a related question, confirming is refused with
        // this toast and nothing is sent.
        assertTrue(ShadowToast.showedToast("社群和关联问题请选择一个"));
        pickCommunity301(publish);
        publish.mRvRelease.getChildAt(0).performClick(); // the add tile opens the gallery
        // next() takes the gallery intent off the queue and passes it back as the request, so the
        // result reaches the add tile's pick with one photo holding the bytes 1, 2, 3.
        shadowOf(publish).receiveResult(next(), Activity.RESULT_OK, new Intent().setData(photo(1, 2, 3)));
        publish.mRtvConfirm.performClick();
        // Publishing finishes the screen once the backend has answered, so the checks below wait
        // for that.
        signedIn.until(publish::isFinishing);

        JsonObject post = signedIn.backend.state.getAsJsonArray("media").get(0).getAsJsonObject();
        assertEquals("术后第一周注意事项", post.get("content").getAsString());
        assertEquals("301", post.get("cmnyId").getAsString());
        // The cover URL's path minus its leading slash is the object key; for example, a path of
        // /abc.png gives the key abc.png.
        String key = Uri.parse(post.get("cover").getAsString()).getPath().substring(1);
        assertArrayEquals(new byte[] {1, 2, 3}, signedIn.backend.ossObjects.get(key));
        // The same post must also come back as the first row of the works list, built on a fresh
        // host.
        assertEquals("术后第一周注意事项", worksRow(R.id.tv_content));
    }

    @Test
    public void picturesArePublishedInThePickedOrder() throws Exception {
        PublishDynamicActivity publish = Robolectric.buildActivity(PublishDynamicActivity_.class).setup().get();
        publish.mEtContent.setText("换药步骤");
        pickCommunity301(publish);
        publish.mRvRelease.getChildAt(0).performClick();
        // ClipData takes its first item in the constructor, so photo(1) is item 0 and photos 2 to
        // 8 are appended in order, eight in all.
        ClipData photos = new ClipData("photos", new String[] {"image/png"}, new ClipData.Item(photo(1)));
        for (int i = 2; i <= 8; i++) {
            photos.addItem(new ClipData.Item(photo(i)));
        }
        Intent answer = new Intent();
        answer.setClipData(photos);
        shadowOf(publish).receiveResult(next(), Activity.RESULT_OK, answer);
        publish.mRtvConfirm.performClick();
        signedIn.until(publish::isFinishing);

        // The cover field holds the uploaded pictures' URLs joined by commas, one per picked
        // photo.
        String[] pictures = signedIn.backend.state.getAsJsonArray("media").get(0).getAsJsonObject().get("cover").getAsString().split(",");
        assertEquals(8, pictures.length);
        for (int i = 0; i < pictures.length; i++) {
            // URL i must point at the object holding byte i + 1, which proves the upload kept the
            // pick order; for example, the third URL holds the byte 3.
            assertArrayEquals(new byte[] {(byte) (i + 1)}, signedIn.backend.ossObjects.get(Uri.parse(pictures[i]).getPath().substring(1)));
        }
    }

    /** The post's community picker answers with community 301. */
    private static void pickCommunity301(PublishDynamicActivity publish) {
        // The tap queues the picker's start intent; it is answered below without building the
        // picker.
        publish.mLlSelectCommunity.performClick();
        CmnyBean community = new CmnyBean();
        community.id = 301;
        // The result carries an ArrayList under "list", the extra the post screen reads back as
        // its picked communities.
        ArrayList<CmnyBean> picked = new ArrayList<>(Collections.singletonList(community));
        // Taking the picker intent with next() also clears it from the queue, so the gallery
        // intent is the next one read.
        shadowOf(publish).receiveResult(next(), Activity.RESULT_OK, new Intent().putExtra("list", picked));
    }

    /** A picture file holding these bytes. */
    private static Uri photo(int... content) throws Exception {
        // Each int is cast to a byte, so photo(1, 2, 3) writes a three-byte file.
        byte[] bytes = new byte[content.length];
        for (int i = 0; i < content.length; i++) {
            bytes[i] = (byte) content[i];
        }
        // A fresh temp file per call, so photos made in a loop never share content; Uri.fromFile
        // gives a file: URI.
        File photo = File.createTempFile("photo", ".png");
        Files.write(photo.toPath(), bytes);
        return Uri.fromFile(photo);
    }

    @Test
    public void labelsAreAtMostFourAndMayBeTypedIn() throws Exception {
        PublishArticleActivity publish = Robolectric.buildActivity(PublishArticleActivity_.class).setup().get();
        SelectLableActivity select = picker(publish.mTvSelectLable, SelectLableActivity_.class);
        // Seven labels come from the backend; the taps wait until all of them are laid out.
        signedIn.until(() -> select.mFvSelectLabel.getChildCount() == 7);
        String kept = "";
        // Five taps on labels 0 to 4: the fifth is refused with the toast, and kept collects
        // labels 1 to 3 with a leading comma each, e.g. ",A,B,C".
        for (int i = 0; i < 5; i++) {
            select.mFvSelectLabel.getChildAt(i).performClick();
            kept += i > 0 && i < 4 ? "," + ((TextView) select.mFvSelectLabel.getChildAt(i).findViewById(R.id.rtv_label)).getText() : "";
        }
        assertTrue(ShadowToast.showedToast("最多允许选择4个标签"));
        // Tapping label 0 again unselects it, leaving three selected and one slot for the typed
        // label.
        select.mFvSelectLabel.getChildAt(0).performClick();
        select.mEtLabel.setText("术后随访");
        select.findViewById(R.id.tv_add_label).performClick();
        select.mRtvConfirm.performClick();
        shadowOf(publish).receiveResult(pick, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        // The typed label comes first, followed by the three still picked, e.g. "术后随访,A,B,C".
        assertEquals("术后随访" + kept, publish.mTvSelectLable.getText().toString());
    }

    @Test
    public void aTypedLabelOutlivesAPullDown() throws Exception {
        PublishArticleActivity publish = Robolectric.buildActivity(PublishArticleActivity_.class).setup().get();
        SelectLableActivity select = picker(publish.mTvSelectLable, SelectLableActivity_.class);
        signedIn.until(() -> select.mFvSelectLabel.getChildCount() == 7);
        // Before typing, settle() lets the first load finish, so the pull-down below is a separate
        // reload.
        signedIn.settle();
        select.mEtLabel.setText("术后随访");
        select.findViewById(R.id.tv_add_label).performClick();
        AppRun.swipe(select.mFvSelectLabel, 600);
        signedIn.settle();
        // Seven fetched labels plus the typed one make eight, so the reload must not drop the
        // typed label, and the typed label stays in row 0.
        assertEquals(8, select.mFvSelectLabel.getChildCount());
        assertEquals("术后随访", ((TextView) select.mFvSelectLabel.getChildAt(0).findViewById(R.id.rtv_label)).getText().toString());
    }

    @Test
    public void pickedCommunitiesGoBackToThePost() throws Exception {
        PublishDynamicActivity publish = Robolectric.buildActivity(PublishDynamicActivity_.class).setup().get();
        Activity select = picker(publish.mLlSelectCommunity, SelectCommunityActivity_.class);
        RecyclerView rows = select.findViewById(R.id.rv_base);
        signedIn.until(() -> rows.getChildCount() == 1);
        assertEquals("高血压管理群", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        select.findViewById(R.id.rtv_confirm).performClick();
        // Confirming with nothing picked is refused and sets no result.
        assertTrue(ShadowToast.showedToast("请先选择社群"));
        rows.getChildAt(0).performClick();
        select.findViewById(R.id.rtv_confirm).performClick();
        shadowOf(publish).receiveResult(pick, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        // The post screen shows only the number of communities picked, here one.
        assertEquals("已选择1个社群", publish.mTvSelectCommunity.getText().toString());
    }

    @Test
    public void relatedQuestionsAreSearchedAndPicked() throws Exception {
        PublishDynamicActivity publish = Robolectric.buildActivity(PublishDynamicActivity_.class).setup().get();
        FragmentActivity select = picker(publish.mLlSelectReleation, CommunitySelectionProblemActivity_.class);
        // The first fragment of the picker is its asked tab, whose list holds two questions before
        // the search.
        Fragment askedTab = select.getSupportFragmentManager().getFragments().get(0);
        RecyclerView asked = rows(askedTab, R.id.rv_base);
        signedIn.until(() -> asked.getChildCount() == 2);
        ((EditText) select.findViewById(R.id.community_selection_problem_keyword)).setText("饭前");
        select.findViewById(R.id.community_selection_problem_search).performClick();
        // A search for the keyword narrows the list from two rows to the one matching question.
        signedIn.until(() -> asked.getChildCount() == 1);
        assertEquals("降压药饭前还是饭后吃？", ((TextView) asked.getChildAt(0).findViewById(R.id.community_problem_item_title)).getText().toString());
        // The choose-state view toggles a row's selection, and layout_right confirms the picked
        // questions.
        asked.getChildAt(0).findViewById(R.id.community_problem_item_choose_state).performClick();
        select.findViewById(R.id.layout_right).performClick();
        shadowOf(publish).receiveResult(pick, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        assertEquals("已关联1个问题", publish.mTvSelectReleation.getText().toString());
    }

    @Test
    public void answeringWithTextLinksTheQuestionsAndLeavesTheAskedTab() throws Exception {
        FragmentActivity questions = Robolectric.buildActivity(CommunityQuestionActivity_.class).setup().get();
        Fragment askedTab = questions.getSupportFragmentManager().getFragments().get(0);
        RecyclerView asked = rows(askedTab, R.id.community_question_recycler_ry);
        signedIn.until(() -> asked.getChildCount() == 2);
        // Answering with nothing ticked is refused with a toast and starts no screen.
        askedTab.getView().findViewById(R.id.community_question_graphic).performClick();
        assertTrue(ShadowToast.showedToast("必须选择问题才能回答"));
        asked.getChildAt(0).findViewById(R.id.community_problem_item_choose_state).performClick();
        askedTab.getView().findViewById(R.id.community_question_graphic).performClick();
        // The intent is kept, both to build the post screen from it and as the request that hands
        // its result back to the questions screen.
        Intent answer = next();
        PublishDynamicActivity publish = Robolectric.buildActivity(PublishDynamicActivity_.class, answer).setup().get();
        // The card at the top of the post screen shows the question being answered.
        assertEquals("血压160/100需要吃药吗？", ((TextView) publish.card_pager.findViewById(R.id.cardview_tv_content)).getText().toString());
        publish.mEtContent.setText("血压160/100需要在医生指导下用药。");
        // In answer mode the post is sent with tv_confirm, not mRtvConfirm.
        publish.tv_confirm.performClick();
        signedIn.until(publish::isFinishing);
        shadowOf(questions).receiveResult(answer, shadowOf(publish).getResultCode(), shadowOf(publish).getResultIntent());
        // Once the result is handed back, the answered question leaves the asked tab, going from
        // two rows to one.
        signedIn.until(() -> asked.getChildCount() == 1);

        assertEquals("降压药饭前还是饭后吃？", ((TextView) asked.getChildAt(0).findViewById(R.id.community_problem_item_title)).getText().toString());
        // The new post in the works list shows that it links one question.
        assertEquals("关联问题数 1", worksRow(R.id.rtv_releation_question));
    }

    /** The text of a view in the first row of the doctor's posts (works library). */
    private String worksRow(int id) throws InterruptedException {
        // Each call builds its own host and fragment, so it reads the works list as it is after
        // the test's actions.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment works = WorkDynamicFragment_.builder().build();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, works).commitNow();
        signedIn.until(() -> rows(works, R.id.base_recycler_ry).getChildCount() > 0);
        return ((TextView) rows(works, R.id.base_recycler_ry).getChildAt(0).findViewById(id)).getText().toString();
    }

    /** The list of a list screen's fragment. */
    private static RecyclerView rows(Fragment list, int id) {
        // getView() is non-null only after the fragment's view is created, so callers add the
        // fragment and wait first.
        return list.getView().findViewById(id);
    }

    /**
     * Opens the picker that a finger's tap on view starts (kept in pick, to hand its answer back).
     */
    private <T extends Activity> T picker(View view, Class<T> screen) {
        // AppRun.touch is used instead of performClick; the started intent is then taken from the
        // queue.
        AppRun.touch(view);
        pick = next();
        return Robolectric.buildActivity(screen, pick).setup().get();
    }

    private static Intent next() {
        // getNextStartedActivity removes the intent it returns and gives null when none is queued.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The screen started next; time moves on past the double-tap guard. */
    private String opened() throws InterruptedException {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // peek leaves the intent queued, so the wait does not consume it before the class name is
        // read below.
        signedIn.until(() -> app.peekNextStartedActivity() != null);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        return app.getNextStartedActivity().getComponent().getClassName();
    }
}
