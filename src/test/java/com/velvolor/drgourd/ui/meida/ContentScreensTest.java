/*
 * These tests run signed in through the SignedIn rule and cover agreement pages, sharing a video,
 * the article page's script bridge, collecting an article, promotion links, a URL video player and
 * behavior when offline or signed out. Article tests reach the object the page's scripts call
 * through the shadow WebView's "android" interface. call invokes bridge methods on it by name
 * through reflection and then idles for 100 ms, so the work they start can run. Share results are
 * read from ShareAction.shared(), and started screens from the activity and application shadows.
 */
package com.velvolor.drgourd.ui.meida;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMMin;
import com.velvolor.drgourd.R;
import com.velvolor.drgourd.app.AppRun;
import com.velvolor.drgourd.app.JumpRouter;
import com.velvolor.drgourd.app.MyApplication;
import com.velvolor.drgourd.base.util.widget.TitlebarView;
import com.velvolor.drgourd.data.http.gourdbean.CmnyBean;
import com.velvolor.drgourd.testing.SignedIn;
import com.velvolor.drgourd.ui.mine.DoctorHomeActivity_;
import com.velvolor.drgourd.ui.studio.ArticleDetailActivity_;
import com.velvolor.drgourd.ui.studio.CommunityDetailsActivity_;
import com.velvolor.drgourd.ui.studio.PraiseListActivity_;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;

/** Agreements, sharing a video, reading an article and playing a video by URL. */
@RunWith(RobolectricTestRunner.class)
public class ContentScreensTest {

    /**
     * The rule supplies the backend, its URL and state, the doctor's JSON and the settle and until
     * helpers.
     */
    @Rule
    public SignedIn signedIn = new SignedIn();

    @Test
    public void loginScreenPrivacyLinkOpensThePolicyFromThisMachine() throws Exception {
        Activity login = Robolectric.buildActivity(LoginActivity_.class).setup().get();
        login.findViewById(R.id.tv_login_private).performClick();
        Activity agreement = AppRun.next(1000);
        assertEquals("隐私政策", ((TitlebarView) agreement.findViewById(R.id.bar_service)).getTitle().getText().toString());
        // The WebView is found inside the content frame, and its last loaded URL must point at the
        // policy page on this backend.
        String loaded = shadowOf(AppRun.find(agreement.findViewById(R.id.fl_content), WebView.class)).getLastLoadedUrl();
        assertTrue(loaded, loaded.startsWith(signedIn.backend.url() + "/dist/index.html#/privacyPolicyDoctor?a="));
    }

    @Test
    public void videoIsSharedAsAMiniProgramFromItsSharePanel() throws Exception {
        VideoDetailActivity_ activity = Robolectric.buildActivity(VideoDetailActivity_.class,
                VideoDetailActivity_.intent(RuntimeEnvironment.getApplication()).id(3).originType(1).get()).setup().get();
        signedIn.settle();
        // The page with view id 1 is taken from the video screen, and its share count opens the
        // share panel.
        activity.findViewById(1).findViewById(R.id.item_shortvideo_sharecount).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_share).performClick();
        signedIn.settle();
        // The last ShareAction recorded is the one this share made.
        ShareAction share = ShareAction.shared().get(ShareAction.shared().size() - 1);
        assertEquals(SHARE_MEDIA.WEIXIN, share.getPlatform());
        UMMin min = (UMMin) share.getMedia();
        // The mini program path carries the video id 3 and originType 1 that the screen was opened
        // with.
        assertEquals("/pages/live/live?mold=1&id=3&type=1&originType=1&shareId=3", min.getPath());
        assertEquals("膝关节保养三个动作", min.getTitle());
        assertTrue(ShadowToast.showedToast("分享成功"));
    }

    @Test
    public void articlePageBridgeOpensLikesAndTheAuthor() throws Exception {
        // A plain, uncreated Activity serves only as the context whose started intent is captured.
        Activity feed = Robolectric.buildActivity(Activity.class).get();
        JumpRouter.jump2ArticleDetailWin(feed, 1);
        Activity article = Robolectric.buildActivity(ArticleDetailActivity_.class, shadowOf(feed).getNextStartedActivity()).setup().get();
        WebView web = AppRun.find(article.findViewById(R.id.article_detail_view), WebView.class);
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith(signedIn.backend.url()
                + "/dist/index.html#/newArticleText?txtId=1&doctorId=1&platform=1&token=token-test&a="));
        Object page = page(article);
        call(page, "praiseList");
        // Before setJson gives the page its data, praiseList must start nothing.
        assertEquals(null, shadowOf(article).getNextStartedActivity());

        // setJson gets the first media entry as a JSON string, after which the right-hand menu
        // must become visible.
        call(page, "setJson", signedIn.backend.state.getAsJsonArray("media").get(0).toString());
        assertEquals(View.VISIBLE, article.findViewById(R.id.layout_right).getVisibility());
        call(page, "praiseList");
        Intent likes = shadowOf(article).getNextStartedActivity();
        assertEquals(PraiseListActivity_.class.getName(), likes.getComponent().getClassName());
        // The likes screen must receive praiseId 1 as a long extra, taken from the article's data.
        assertEquals(1L, likes.getLongExtra("praiseId", 0));
        call(page, "clickAvatar");
        Intent author = shadowOf(article).getNextStartedActivity();
        assertEquals(DoctorHomeActivity_.class.getName(), author.getComponent().getClassName());
        assertEquals(1L, author.getLongExtra("toUserId", 0));
    }

    @Test
    public void articleIsCollectedThenUncollectedInOneVisit() throws Exception {
        // deepCopy keeps the id and userId changes below off the first media entry.
        JsonObject hers = signedIn.backend.state.getAsJsonArray("media").get(0).getAsJsonObject().deepCopy();
        hers.addProperty("id", 5); // 李静's article
        hers.addProperty("userId", "3");
        signedIn.backend.state.getAsJsonArray("media").add(hers);
        Activity article = Robolectric.buildActivity(ArticleDetailActivity_.class,
                ArticleDetailActivity_.intent(RuntimeEnvironment.getApplication()).id("5").get()).setup().get();
        call(page(article), "setJson", hers.toString());
        article.findViewById(R.id.layout_right).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_colle).performClick();
        // until waits for the toast, since the collect request completes later than the click.
        signedIn.until(() -> ShadowToast.showedToast("收藏成功"));
        // The doctor's collects must now hold exactly the article id 5.
        assertEquals("[5]", signedIn.doctor.get("collects").toString());

        article.findViewById(R.id.layout_right).performClick();
        TextView collect = ShadowDialog.getLatestDialog().findViewById(R.id.tv_colle);
        // The top compound drawable (index 1 of left, top, right, bottom) must come from the
        // collected icon when the menu is opened again.
        assertEquals(R.mipmap.videodetail_colle_s, shadowOf(collect.getCompoundDrawables()[1]).getCreatedFromResId());
        collect.performClick();
        signedIn.until(() -> ShadowToast.showedToast("取消收藏成功"));
        // Collecting again removes the id, leaving an empty array.
        assertEquals("[]", signedIn.doctor.get("collects").toString());
    }

    @Test
    public void articlePromotionOpensTheCommunityItNames() throws Exception {
        Activity article = Robolectric.buildActivity(ArticleDetailActivity_.class,
                ArticleDetailActivity_.intent(RuntimeEnvironment.getApplication()).id("1").get()).setup().get();
        call(page(article), "jumpPromotion", "301", "0");
        // peek does not consume the start, so getNextStartedActivity on the next line still
        // returns it.
        signedIn.until(() -> shadowOf(article).peekNextStartedActivity() != null);
        Intent community = shadowOf(article).getNextStartedActivity();
        assertEquals(CommunityDetailsActivity_.class.getName(), community.getComponent().getClassName());
        // The community passed as a Serializable extra must be the one whose id was given to
        // jumpPromotion.
        assertEquals("高血压管理群", ((CmnyBean) community.getSerializableExtra("bean")).cmnyName);
    }

    @Test
    public void videoByUrlCountsItsTimeWhilePlaying() throws Exception {
        Activity player = Robolectric.buildActivity(VideoDetailWinNewActivity_.class, VideoDetailWinNewActivity_
                .intent(RuntimeEnvironment.getApplication()).url(signedIn.backend.url() + "/files/diagnose-611.mp4").time(12).get()).setup().get();
        TextView elapsed = player.findViewById(R.id.item_wim_timestart);
        assertEquals("00:12", ((TextView) player.findViewById(R.id.item_wim_timeend)).getText().toString());
        player.findViewById(R.id.item_wim_startvideo).performClick();
        // until waits for two seconds of counted play.
        signedIn.until(() -> "00:02".equals(elapsed.getText().toString()));
        assertEquals("00:02", elapsed.getText().toString());
        player.findViewById(R.id.item_wim_startvideo).performClick();
        // After the second click pauses, 1.5 s of idle time must leave the counter at 00:02.
        AppRun.idle(1500);
        assertEquals("00:02", elapsed.getText().toString());
    }

    @Test
    public void offlineShareOnlySaysTheNetworkIsDown() throws Exception {
        VideoDetailActivity_ activity = Robolectric.buildActivity(VideoDetailActivity_.class,
                VideoDetailActivity_.intent(RuntimeEnvironment.getApplication()).id(3).originType(1).get()).setup().get();
        signedIn.settle();
        // The number of recorded shares is taken before going offline so the check can compare
        // against it.
        int shared = ShareAction.shared().size();
        // A null active network makes the device look offline to the share panel.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        activity.findViewById(1).findViewById(R.id.item_shortvideo_sharecount).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_share).performClick();
        assertTrue(ShadowToast.showedToast("网络连接不可用，请稍后重试"));
        // Offline, the share must show only the toast and record no new ShareAction.
        assertEquals(shared, ShareAction.shared().size());
    }

    @Test
    public void articlePageWithoutASessionSignsOutToTheLogin() throws Exception {
        Activity article = Robolectric.buildActivity(ArticleDetailActivity_.class,
                ArticleDetailActivity_.intent(RuntimeEnvironment.getApplication()).id("1").get()).setup().get();
        // notLog must sign the user out, toast and start the login screen from the application
        // context.
        call(page(article), "notLog");
        assertTrue(ShadowToast.showedToast("请先登录后操作"));
        assertFalse(MyApplication.getAppComponent().userService().isLogined());
        assertEquals(LoginActivity_.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    /** The object the article page's scripts call as window.android. */
    private static Object page(Activity article) {
        // The interface registered under the name "android" on the article's WebView is returned.
        return shadowOf(AppRun.find(article.findViewById(R.id.article_detail_view), WebView.class)).getJavascriptInterface("android");
    }

    private static void call(Object bridge, String name, Object... args) throws Exception {
        // getMethods lists public methods, inherited ones included; every method with the name is
        // invoked, so an unknown name calls nothing and an overload with other parameters would
        // throw.
        for (Method method : bridge.getClass().getMethods()) {
            if (method.getName().equals(name)) {
                method.setAccessible(true);
                method.invoke(bridge, args);
            }
        }
        // The 100 ms idle lets work started by the bridge method run before the caller checks
        // results.
        AppRun.idle(100);
    }
}
