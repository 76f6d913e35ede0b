/*
 * Exercises several media screens against the test backend through SignedIn. It covers the search
 * screen and its saved history, the report form's checks and upload, what a video page opens, and
 * a list of likes. Helpers open a video detail screen on one id, wait for and consume the next
 * activity the application starts, and press the search key on a term. Search history is read from
 * SPUtils as terms joined by ##, newest first, and each test that asserts it sets it beforehand.
 */
package com.velvolor.drgourd.ui.meida;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.velvolor.drgourd.R;
import com.velvolor.drgourd.app.AppRun;
import com.velvolor.drgourd.base.util.SPUtils;
import com.velvolor.drgourd.data.http.gourdbean.CmnyBean;
import com.velvolor.drgourd.testing.SignedIn;
import com.velvolor.drgourd.ui.studio.PraiseListActivity_;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

/** Search, report, the promotions and live room reached from a video, who liked a piece. */
@RunWith(RobolectricTestRunner.class)
public class MediaJobsTest {

    @Rule
    public SignedIn signedIn = new SignedIn();

    /** Each test starts a fresh clock, so the last tap the report's jump remembered is forgotten with it. */
    /** The video screen opened on one video (originType 6), and its page. */
    private View videoPage(long id) throws Exception {
        // The detail screen is opened with the id and originType 6; the wait then holds until a
        // view with id 0 exists, and that view is returned as the page.
        VideoDetailActivity_ video = Robolectric.buildActivity(VideoDetailActivity_.class,
                VideoDetailActivity_.intent(RuntimeEnvironment.getApplication()).id(id).originType(6).get()).setup().get();
        signedIn.until(() -> video.findViewById(0) != null);
        return video.findViewById(0);
    }

    private Intent nextStarted() throws Exception {
        // peek polls without consuming; get then removes the intent so that the next call sees the
        // following start.
        signedIn.until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Types the term and presses the keyboard's search key. */
    private static void search(EditText field, String term) {
        field.setText(term);
        // onEditorAction with the search action triggers the field's editor handling just as the
        // keyboard's search key would.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    private JsonObject media(int index) {
        return signedIn.backend.state.getAsJsonArray("media").get(index).getAsJsonObject();
    }

    @Test
    public void searchesKeepsTheTermsAndEntersALiveResult() throws Exception {
        // Emptied so that after one search the stored history is exactly that term.
        SPUtils.getInstance().put("search_history", "");
        SearchActivity_ search = Robolectric.buildActivity(SearchActivity_.class).setup().get();
        EditText field = search.findViewById(R.id.et_search);
        search(field, "康复");
        ViewPager pages = search.findViewById(R.id.vp_work);
        // Page 1 holds the video results; one seeded title appearing shows the results have
        // loaded, and a second matching title is checked after.
        pages.setCurrentItem(1);
        View videoTab = ((FragmentStatePagerAdapter) pages.getAdapter()).getItem(1).getView();
        signedIn.until(() -> AppRun.texts(videoTab).contains("膝关节保养三个动作"));

        List<String> videos = AppRun.texts(videoTab);
        assertTrue(videos.toString(), videos.contains("骨折后如何康复训练"));
        assertEquals("康复", SPUtils.getInstance().getString("search_history"));

        // A live result enters its room.
        search(field, "胃病");
        // Page 3 holds live results; tapping the first row starts the live room, and the history
        // now reads the newer term first, then the older, joined by ##.
        pages.setCurrentItem(3);
        RecyclerView lives = ((FragmentStatePagerAdapter) pages.getAdapter()).getItem(3).getView().findViewById(R.id.base_recycler);
        signedIn.until(() -> AppRun.texts(lives).contains("胃病患者答疑直播"));
        lives.getChildAt(0).performClick();
        assertEquals(LiveRoomActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("胃病##康复", SPUtils.getInstance().getString("search_history"));
    }

    @Test
    public void historyKeepsTenTermsNewestFirstAndARepeatOnce() throws Exception {
        // Ten terms fill the history. Repeating t5 leaves the list unchanged, with t5 still in its
        // place. A new term goes to the front and pushes t10, the oldest, off the end, so ten
        // terms remain.
        SPUtils.getInstance().put("search_history", "t1##t2##t3##t4##t5##t6##t7##t8##t9##t10");
        SearchActivity_ search = Robolectric.buildActivity(SearchActivity_.class).setup().get();
        EditText field = search.findViewById(R.id.et_search);
        search(field, "t5");
        assertEquals("t1##t2##t3##t4##t5##t6##t7##t8##t9##t10", SPUtils.getInstance().getString("search_history"));
        search(field, "new");
        assertEquals("new##t1##t2##t3##t4##t5##t6##t7##t8##t9", SPUtils.getInstance().getString("search_history"));
    }

    @Test
    public void reportAsksForACategoryThenTextThenAPicture() throws Exception {
        // The form is opened on resource 3 directly, with no video before it.
        ReportActivity_ report = Robolectric.buildActivity(ReportActivity_.class,
                ReportActivity_.intent(RuntimeEnvironment.getApplication()).feedbackResourceId(3).get()).setup().get();
        // The right header button submits. Its checks run in order, category first, then text,
        // then picture, and each one shows its own toast.
        report.findViewById(R.id.layout_right).performClick();
        assertTrue(ShadowToast.showedToast("请选择举报类别"));
        report.findViewById(R.id.tv_qt).performClick();
        report.findViewById(R.id.layout_right).performClick();
        assertTrue(ShadowToast.showedToast("请输入内容"));
        ((EditText) report.findViewById(R.id.et_report)).setText("广告");
        report.findViewById(R.id.layout_right).performClick();
        assertTrue(ShadowToast.showedToast("请选择图片"));
        // settle lets any pending work finish, so the empty reports array shows that nothing was
        // sent without a picture.
        signedIn.settle();
        assertEquals(0, signedIn.backend.state.getAsJsonArray("reports").size());
    }

    @Test
    public void reportsAVideoWithAPictureInTheBucket() throws Exception {
        // Video 3's share-count control opens a sheet whose report entry starts the form; that
        // started intent builds the form, so it carries the video's extras.
        videoPage(3).findViewById(R.id.item_shortvideo_sharecount).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_report).performClick();
        ReportActivity_ report = Robolectric.buildActivity(ReportActivity_.class, nextStarted()).setup().get();

        TextView reason = report.findViewById(R.id.tv_zywkx);
        assertEquals("造谣、伪科学", reason.getText().toString());
        // Tapping the reason selects it; the stored tag later reads as this label followed by one
        // space.
        reason.performClick();
        ((EditText) report.findViewById(R.id.et_report)).setText("视频内容不实");
        RecyclerView pictures = report.findViewById(R.id.rv_report);
        // The picture list fills in asynchronously. Tapping its first cell starts a picker, whose
        // result is delivered below with a temporary JPEG file's URI.
        signedIn.until(() -> pictures.getChildCount() > 0);
        pictures.getChildAt(0).performClick();
        File picture = File.createTempFile("shot", ".jpg");
        Files.write(picture.toPath(), "jpeg bytes".getBytes(StandardCharsets.UTF_8));
        // receiveResult answers the intent the tap started with RESULT_OK, as if a picture had
        // been picked.
        shadowOf(report).receiveResult(shadowOf(report).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picture)));
        report.findViewById(R.id.layout_right).performClick();
        // The upload and submit finish after the click, so the test waits for the success toast;
        // the form then finishes.
        signedIn.until(() -> ShadowToast.showedToast("举报成功,请等待通知"));

        assertTrue(report.isFinishing());
        JsonObject stored = signedIn.backend.state.getAsJsonArray("reports").get(0).getAsJsonObject();
        assertEquals("造谣、伪科学 ", stored.get("feedbackTags").getAsString());
        assertEquals("3", stored.get("feedbackResourceId").getAsString());
        String url = stored.get("attachment").getAsString();
        // The attachment URL is the OSS base URL, a slash, and the object key. Cutting off
        // ossUrl's length plus one leaves the key under which the fake bucket stored the upload.
        assertTrue(url, signedIn.backend.ossObjects.containsKey(url.substring(signedIn.backend.ossUrl().length() + 1)));
    }

    @Test
    public void ownVideoOpensItsPromotedCommunityConsultationAndTrials() throws Exception {
        // Tying community 301 to the first trial good and setting both promotions gives video 2's
        // page a trial, a community and a consultation to open.
        signedIn.backend.state.getAsJsonArray("trialGoods").get(0).getAsJsonObject().getAsJsonArray("cmnyIds").add("301");
        signedIn.doctor.addProperty("cmnyPromotion", 301); // as the community card's free promotion sets it
        signedIn.backend.state.addProperty("diagnosePromotion", 601); // as the consultation list's promotion sets it
        View page = videoPage(2);

        // The trial tap opens a dialog whose list loads from the backend, so its decor view is
        // searched until the good's name appears.
        page.findViewById(R.id.item_shortvideo_shiyong).performClick();
        View trials = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        signedIn.until(() -> AppRun.texts(trials).contains("电子血压计"));
        assertTrue(AppRun.texts(trials).toString(), AppRun.texts(trials).contains("电子血压计"));
        page.findViewById(R.id.item_shortvideo_tuiguang_qun).performClick();
        // The community tap passes a CmnyBean under the key bean, and the consultation tap passes
        // the promoted id 601 as a long extra named id.
        CmnyBean community = (CmnyBean) nextStarted().getSerializableExtra("bean");
        assertEquals("高血压管理群", community.cmnyName);
        page.findViewById(R.id.item_shortvideo_ll_zixun).performClick();
        assertEquals(601, nextStarted().getLongExtra("id", 0));
    }

    @Test
    public void livingDoctorsAvatarEntersHisRoom() throws Exception {
        // Tapping the avatar of video 3's author opens a live room, and the last backend call
        // carries that show's cid.
        videoPage(3).findViewById(R.id.item_shortvideo_logo).performClick();
        Intent room = nextStarted();
        assertEquals(LiveRoomActivity.class.getName(), room.getComponent().getClassName());
        assertEquals("cid-live-4", signedIn.backend.lastCall().param("cid"));
    }

    @Test
    public void listsWhoLikedAnArticle() throws Exception {
        // A praise of type 2 on id 1 by user 3 is seeded; the list opened with the same type and
        // id should show that user's name.
        JsonObject like = new JsonObject();
        like.addProperty("praiseType", 2);
        like.addProperty("praiseId", 1);
        like.addProperty("userId", "3");
        signedIn.backend.state.getAsJsonArray("praises").add(like);
        PraiseListActivity_ list = Robolectric.buildActivity(PraiseListActivity_.class,
                PraiseListActivity_.intent(RuntimeEnvironment.getApplication()).praiseId(1).type(2).get()).setup().get();
        signedIn.until(() -> AppRun.texts(list.getWindow().getDecorView()).contains("李静"));
        assertTrue(AppRun.texts(list.getWindow().getDecorView()).contains("李静"));
    }
}
