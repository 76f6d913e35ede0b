/*
 * Opens each patient-record and product-trial screen with a given intent, using the backend's
 * seeded JSON, and checks rows, started intents, dialogs and saved files. The open helper sets the
 * class on the intent, builds and resumes the activity and settles pending work. row lays a list
 * out at 1080 by 5000 pixels so its children exist, and text reads one TextView of a row. Some
 * tests edit app.backend.state first, and one reads it back to see what the trial screen sent.
 */
package com.velvolor.drgourd.ui.studio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.velvolor.drgourd.R;
import com.velvolor.drgourd.app.AppRun;
import com.velvolor.drgourd.testing.SignedIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** Patient records and product trials, each from its screen against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RecordsAndTrialJobsTest {

    @Rule
    public SignedIn app = new SignedIn();

    @Test
    public void signedPatientsListedAndOneOpensHisRecord() throws Exception {
        Activity patients = open(HealthyRecordActivity_.class, new Intent());
        View first = row(patients, R.id.base_recycler_ry, 0);
        assertEquals("李华", text(first, R.id.item_patient_name));

        first.performClick();
        // The started intent is read from the application's shadow, and its userId extra is
        // expected as the string "901".
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HealthyRecordDetailActivity_.class.getName(), next.getComponent().getClassName());
        assertEquals("901", next.getStringExtra("userId"));
    }

    @Test
    public void aPatientsRecordListsHisServices() throws Exception {
        Activity record = open(HealthyRecordDetailActivity_.class,
                new Intent().putExtra("userId", "901").putExtra("userName", "李华"));
        assertEquals("（高血压管理群）", text(row(record, R.id.base_recycler_ry, 0), R.id.tv_titlequn));
    }

    @Test
    public void interactionShowsThePatientsPhoneCalls() throws Exception {
        // Here userId is passed as a long, unlike the string the record screens receive.
        Activity interaction = open(HealthyRecordInteractionActivity_.class,
                new Intent().putExtra("userId", 901L).putExtra("userName", "李华").putExtra("cmnyId", "301"));
        ((android.support.v4.view.ViewPager) interaction.findViewById(R.id.home_media_viewpager)).setCurrentItem(1);
        app.settle();
        RecyclerView calls = null;
        // The fragment is found by type among the activity's fragments. If none is a
        // HealthyPhoneFragment, calls stays null and the measure below fails.
        for (android.support.v4.app.Fragment f : ((android.support.v4.app.FragmentActivity) interaction)
                .getSupportFragmentManager().getFragments()) {
            if (f instanceof HealthyPhoneFragment) {
                calls = f.getView().findViewById(R.id.base_recycler_ry);
            }
        }
        calls.measure(0, 0);
        calls.layout(0, 0, 1080, 5000);
        assertEquals("2030-01-12 10:00:00", text(calls.getChildAt(0), R.id.tv_time));
    }

    @Test
    public void interactionListsOnlyThePatientsQuestions() throws Exception {
        // deepCopy keeps the seed question's community and its other fields, so the copy differs
        // only in id, author 902 and text.
        com.google.gson.JsonObject own = app.backend.state.getAsJsonArray("cmnyQuestions").get(0).getAsJsonObject().deepCopy();
        own.addProperty("id", 799);
        own.addProperty("creater", 902);
        own.addProperty("content", "胸闷要做心电图吗？");
        app.backend.state.getAsJsonArray("cmnyQuestions").add(own);
        Activity interaction = open(HealthyRecordInteractionActivity_.class,
                new Intent().putExtra("userId", 901L).putExtra("userName", "李华").putExtra("cmnyId", "301"));
        RecyclerView questions = interaction.findViewById(R.id.base_recycler_ry);
        questions.measure(0, 0);
        questions.layout(0, 0, 1080, 5000);
        // The list shows two rows, the first of them a seed question, which shows that the copy
        // written by 902 is left out of patient 901's list.
        assertEquals(2, questions.getChildCount());
        assertEquals("血压160/100需要吃药吗？", text(questions.getChildAt(0), R.id.community_problem_item_title));
    }

    @Test
    public void aDiagnosisVideoPlaysByItsUrl() throws Exception {
        Activity videos = open(HealthyRecordVideoActivity_.class,
                new Intent().putExtra("userDiagnoseId", "611").putExtra("userId", "901"));
        row(videos, R.id.base_recycler_ry, 0).performClick();
        Intent player = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The player receives the video's path as the url extra.
        assertEquals("/files/diagnose-611.mp4", player.getStringExtra("url"));
    }

    @Test
    public void myTrialsListTheGoodsICanGiveAndOneGoesIntoACommunity() throws Exception {
        Activity trials = open(TrialListActivity_.class, new Intent());
        // Row index is the child index. It equals the adapter position only because the tall
        // layout shows every row from the top, without scrolling.
        assertEquals("电子血压计", text(row(trials, R.id.base_recycler_ry, 1), R.id.item_traillist_title));

        row(trials, R.id.base_recycler_ry, 1).findViewById(R.id.item_traillist_status).performClick();
        app.settle();
        Dialog communities = ShadowDialog.getLatestDialog();
        RecyclerView choices = communities.findViewById(R.id.rv_dialog_pro_comminity);
        choices.measure(0, 0);
        choices.layout(0, 0, 1080, 2000);
        // Taps the first community in the dialog's list, then confirms.
        choices.getChildAt(0).performClick();
        communities.findViewById(R.id.selector_mode_sure).performClick();
        app.settle();
        // The backend state records the chosen community ids as a JSON array of strings, here only
        // 301, and the row then shows the in-progress status.
        assertEquals("[\"301\"]", app.backend.state.getAsJsonArray("trialGoods").get(0).getAsJsonObject().get("cmnyIds").toString());
        assertEquals("进行中", text(row(trials, R.id.base_recycler_ry, 1), R.id.item_traillist_status));
    }

    @Test
    public void trialDetailShowsTheProduct() throws Exception {
        Activity detail = open(TrialDetailActivity_.class, new Intent().putExtra("goodId", "701"));
        assertEquals("电子血压计", ((TextView) detail.findViewById(R.id.tv_trialdetail_name)).getText().toString());
    }

    @Test
    public void trialPosterIsSavedFromTheShareSheet() throws Exception {
        Activity detail = open(TrialDetailActivity_.class, new Intent().putExtra("goodId", "701"));
        detail.findViewById(R.id.iv_trialdetail_share).performClick();
        Dialog share = ShadowDialog.getLatestDialog();
        // AppRun.texts gathers the sheet's texts in order, so this pins both the options and their
        // order.
        assertEquals("[微信好友, 朋友圈, 保存图片, 取消]", AppRun.texts(share.getWindow().getDecorView()).toString());

        share.findViewById(R.id.dialog_trialdetail_save).performClick();
        assertTrue(ShadowToast.showedToast("图片已保存至相册"));
        // The poster goes into the hulu folder on external storage. listFiles returns null if that
        // folder was never created, and the test then fails on saved[0].
        File[] saved = new File(Environment.getExternalStorageDirectory(), "hulu").listFiles();
        // On failure, the message carries the file's name and size.
        assertTrue(saved[0].getName() + " " + saved[0].length(), saved[0].getName().startsWith("haibao_") && saved[0].length() > 0);
    }

    @Test
    public void trialReportsShowTheFeedback() throws Exception {
        Activity reports = open(TrialReportActivity_.class, new Intent().putExtra("goodId", "701"));
        assertEquals("测量准确，操作简单", text(row(reports, R.id.base_recycler_ry, 0), R.id.iv_trial_content));
    }

    @Test
    public void trialWinnersShowWhenTheyWon() throws Exception {
        Activity winners = open(TrialWinnerListActivity_.class, new Intent().putExtra("goodId", "701"));
        // This screen's list uses rv_base, not base_recycler_ry.
        assertEquals("2030-01-03", text(row(winners, R.id.rv_base, 0), R.id.item_trailwinner_time));
    }

    /**
     * setClass is needed because callers pass intents that carry only extras.
     */
    private Activity open(Class<? extends Activity> screen, Intent intent) throws Exception {
        intent.setClass(RuntimeEnvironment.getApplication(), screen);
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        app.settle();
        return activity;
    }

    /**
     * getChildAt counts only laid-out children, so position has to fall within what the 5000-pixel
     * height shows.
     */
    private static View row(Activity screen, int listId, int position) {
        RecyclerView list = screen.findViewById(listId);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        return list.getChildAt(position);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
