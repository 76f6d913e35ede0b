/*
 * Checks following, video uploads, the works library, posts and live-notice posters against the
 * signed-in backend state. Most tests seed that state directly, for example follows, a draft flag
 * on a video, or a hand-built post. They then open a screen, tap through it, and wait with until()
 * or settle() before reading views or the backend. Upload tests first call
 * uploadServiceAnswersBinds(), which has the application's bind to the upload service return one
 * created service. pageOfMyWorks() and chooseMyDraftVideo() open the works screens and return the
 * list that the checks read.
 */
package com.velvolor.drgourd.ui.meida;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.velvolor.drgourd.R;
import com.velvolor.drgourd.app.AppRun;
import com.velvolor.drgourd.app.MyApplication;
import com.velvolor.drgourd.service.UploadService;
import com.velvolor.drgourd.testing.SignedIn;
import com.velvolor.drgourd.ui.mine.AttentionActivity_;
import com.velvolor.drgourd.ui.mine.WorkActivity_;
import com.velvolor.drgourd.ui.mine.WorkDynaimcDetailsActivity_;
import com.velvolor.drgourd.ui.studio.ArticleDetailActivity_;
import com.velvolor.drgourd.ui.studio.ChooseWorkActivity_;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import wangyi.zhuliang.com.shortvideo.VideoItem;

/** Following, publishing videos, my works and posts, live-notice posters. */
@RunWith(RobolectricTestRunner.class)
public class WorksJobsTest {

    @Rule
    public SignedIn app = new SignedIn();

    @Test
    public void followingListShowsTheFollowedDoctor() throws Exception {
        // follows holds doctor ids as strings, the same form read back after unfollowing.
        JsonArray follows = new JsonArray();
        follows.add("3");
        app.doctor.add("follows", follows);
        Activity activity = Robolectric.buildActivity(AttentionActivity_.class).setup().get();
        app.settle();
        ViewPager pager = activity.findViewById(R.id.vp_work);
        // The first page's fragment is reached through the pager adapter, and its view is expected
        // to be created already.
        RecyclerView followed = ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(0).getView().findViewById(R.id.base_recycler_ry);
        assertTrue(AppRun.texts(followed).contains("李静"));

        followed.getChildAt(0).findViewById(R.id.tv_attention).performClick();
        app.until(() -> ShadowToast.showedToast("取消关注成功"));
        // Unfollowing the only followed doctor leaves an empty array.
        assertEquals("[]", app.doctor.get("follows").toString());
    }

    @Test
    public void savedVideoGoesToTheLibraryAndIsUploaded() throws Exception {
        MyApplication application = MyApplication.getInstance();
        File video = new File(application.getCacheDir(), "shot.mp4");
        // A 32 KiB file of zero bytes stands for the shot video.
        Files.write(video.toPath(), new byte[32 * 1024]);
        VideoItem item = new VideoItem();
        item.setFilePath(video.getPath());
        // The overlay permission is allowed before the screen starts, and the upload service is
        // set up to answer binds.
        ShadowSettings.setCanDrawOverlays(true);
        uploadServiceAnswersBinds();
        Activity screen = Robolectric.buildActivity(VideoUploadActivity_.class,
                VideoUploadActivity_.intent(application).extra("videoFrom", 2).extra("video_item", item).get()).setup().get();

        // Before a label is picked, the label field shows only its hint.
        assertEquals("请选择标签", ((TextView) screen.findViewById(R.id.tv_select_lable)).getHint().toString());
        ((EditText) screen.findViewById(R.id.et_title)).setText("颈椎操");
        screen.findViewById(R.id.rtv_save_the_gallery).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.until(() -> ShadowToast.showedToast("发布成功!"));

        JsonObject draft = app.backend.state.getAsJsonArray("media").get(0).getAsJsonObject();
        assertEquals("颈椎操", draft.get("title").getAsString());
        // hasDraft 1 marks an entry saved to the library rather than published.
        assertEquals(1, draft.get("hasDraft").getAsInt());
        assertTrue(screen.isFinishing());
        // After the upload, the local video file is deleted, and the screen finishes.
        assertFalse(video.exists());
    }

    @Test
    public void choosingADraftVideoReopensItForPublishing() throws Exception {
        Activity screen = chooseMyDraftVideo(1);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(VideoUploadActivity_.class.getName(), next.getComponent().getClassName());
        // The draft's id, 2, is passed as a long extra, and videoFrom 6 tells the upload screen
        // that it is reopening a draft.
        assertEquals(2, next.getLongExtra("id", 0));
        assertEquals(6, next.getIntExtra("videoFrom", 0));
    }

    @Test
    public void draftMadeOnAnotherPlatformIsNotOpened() throws Exception {
        // A draft made on platform 3 starts no screen; a toast is shown instead and the chooser
        // stays open.
        Activity screen = chooseMyDraftVideo(3);
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertNotNull(ShadowToast.getLatestToast());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void worksLibraryShowsMyArticleAndOpensIt() throws Exception {
        // Tab 1 of the works screen holds the articles.
        RecyclerView articles = pageOfMyWorks(1);
        assertTrue(AppRun.texts(articles).contains("高血压患者的日常饮食"));

        articles.getChildAt(0).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ArticleDetailActivity_.class.getName(), next.getComponent().getClassName());
        // The article detail receives its id as the String "1".
        assertEquals("1", next.getStringExtra("id"));
    }

    @Test
    public void deletingMyPostRemovesItFromTheLibrary() throws Exception {
        long id = postOfMine();
        // Tab 3 holds the doctor's posts, here the one seeded above.
        RecyclerView posts = pageOfMyWorks(3);
        assertTrue(AppRun.texts(posts).contains("今日门诊小结"));

        posts.getChildAt(0).findViewById(R.id.tv_edit).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Once the confirmed delete succeeds, the list shows its empty-state text.
        app.until(() -> AppRun.texts(posts).contains("暂无作品"));
        // The trailing comma keeps the search exact; for id 42 the search is "id":42, which does
        // not match an id of 420.
        assertFalse(app.backend.state.getAsJsonArray("media").toString().contains("\"id\":" + id + ","));
    }

    @Test
    public void commentingOnMyPostFromItsDetail() throws Exception {
        long id = postOfMine();
        RecyclerView posts = pageOfMyWorks(3);
        posts.getChildAt(0).findViewById(R.id.tv_replay).performClick();
        // The detail screen is built from the intent that the reply button started.
        Activity detail = Robolectric.buildActivity(WorkDynaimcDetailsActivity_.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        app.settle();
        assertEquals("今日门诊小结", ((TextView) detail.findViewById(R.id.cmny_dybanic_written_content)).getText().toString());

        // The detail screen shows its reply dialog on its own, and the latest dialog is used to
        // type the comment.
        Dialog reply = ShadowDialog.getLatestDialog();
        ((EditText) reply.findViewById(R.id.dialog_reply_etContent)).setText("补充一下");
        reply.findViewById(R.id.tv_confirm).performClick();
        app.settle();
        assertEquals("共1条留言", ((TextView) detail.findViewById(R.id.tv_comments_list)).getText().toString());
        assertTrue(AppRun.texts(detail.findViewById(R.id.rv_dynamic_comment)).contains("补充一下"));
        JsonObject comment = app.backend.state.getAsJsonArray("comments").get(0).getAsJsonObject();
        // The stored comment's resourceId is the post's id.
        assertEquals(id, comment.get("resourceId").getAsLong());
    }

    @Test
    public void noticePosterIsPreviewedSavedAndShared() throws Exception {
        Activity release = Robolectric.buildActivity(NoticeReleaseActivity_.class).setup().get();
        RecyclerView themes = release.findViewById(R.id.base_recycler_ry);
        // Three poster themes are loaded, and choosing the first one starts the poster screen.
        app.until(() -> themes.getChildCount() == 3);
        themes.getChildAt(0).findViewById(R.id.item_iv_notice_choose).performClick();
        Activity poster = Robolectric.buildActivity(NoticeDetailsActivity_.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        app.settle();
        assertEquals("张明", ((TextView) poster.findViewById(R.id.tv_notice_name)).getText().toString());
        // The QR code of the doctor's invitation, then its image.
        assertEquals("files/invite/wxuser-1.png", app.backend.lastCall().path);

        ((EditText) poster.findViewById(R.id.notice_et2)).setText("周三晚八点 高血压用药直播");
        poster.findViewById(R.id.tv_notice_mine).performClick();
        Activity preview = Robolectric.buildActivity(NoticeDetailsMineActivity_.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        assertEquals("周三晚八点 高血压用药直播", ((TextView) preview.findViewById(R.id.notice_et2)).getText().toString());

        // With write access denied, saving is refused with a toast that asks for storage
        // permission.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        poster.findViewById(R.id.tv_notice_sure).performClick();
        assertTrue(ShadowToast.showedToast("请允许存储权限"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        poster.findViewById(R.id.tv_notice_sure).performClick();
        // After both storage permissions are granted, saving succeeds, and the share dialog used
        // below is opened.
        assertTrue(ShadowToast.showedToast("图片已保存至相册"));
        ShadowDialog.getLatestDialog().findViewById(R.id.selector_wx).performClick();
        // The last recorded share action is checked for the WEIXIN platform.
        assertEquals(SHARE_MEDIA.WEIXIN, ShareAction.shared().get(ShareAction.shared().size() - 1).getPlatform());
    }

    @Test
    public void failedUploadOffersARetry() throws Exception {
        MyApplication application = MyApplication.getInstance();
        // The file is written only after the error dialog shows, so the first upload fails and the
        // retry finds the file.
        File video = new File(application.getCacheDir(), "later.mp4");
        VideoItem item = new VideoItem();
        item.setFilePath(video.getPath());
        uploadServiceAnswersBinds();
        application.startService(item, false);
        app.until(() -> ShadowDialog.getLatestDialog() != null);

        Files.write(video.toPath(), new byte[1024]);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_videoupdate_restart).performClick();
        app.until(() -> ShadowToast.showedToast("发布成功!"));
        // By the time the retry succeeds, two service connections are expected to have been
        // unbound.
        assertEquals(2, shadowOf(application).getUnboundServiceConnections().size());
    }

    /** The system's part: the upload service the app binds to is created and gets the bind intent. */
    private static void uploadServiceAnswersBinds() {
        MyApplication application = MyApplication.getInstance();
        // Clearing the queue of started services means the getNextStartedService call below is
        // expected to return the app's bind intent rather than an older entry.
        shadowOf(application).clearStartedServices(); // JPush's service, started at boot
        // One service is created here and is returned on every bind.
        UploadService service = Robolectric.buildService(UploadService.class).create().get();
        shadowOf(application).setComponentNameAndServiceForBindService(new ComponentName(application, UploadService.class),
                service.new Binder() {
                    @Override
                    public UploadService getService() {
                        // onBind receives the bind intent only when the app asks the binder for
                        // the service.
                        service.onBind(shadowOf(application).getNextStartedService());
                        return service;
                    }
                });
    }

    /** Makes my video a draft made on the given platform, opens the works to choose from and taps it. */
    private Activity chooseMyDraftVideo(int platform) throws Exception {
        // Entry 1 of the media list is the doctor's video that the chooser lists second.
        JsonObject video = app.backend.state.getAsJsonArray("media").get(1).getAsJsonObject();
        video.addProperty("hasDraft", 1);
        video.addProperty("platform", platform);
        Activity screen = Robolectric.buildActivity(ChooseWorkActivity_.class,
                new Intent().putExtra("resourceOrigin", 2)).setup().get();
        RecyclerView list = screen.findViewById(R.id.base_recycler_ry);
        app.until(() -> list.getChildCount() == 2);
        list.getChildAt(1).performClick();
        return screen;
    }

    /** A post of the signed-in doctor, as publishing one stores it. */
    private long postOfMine() {
        JsonObject post = new JsonObject();
        post.addProperty("id", app.backend.newId());
        // The userId and userName fields make this post appear on the signed-in doctor's posts
        // tab.
        post.addProperty("userId", "1");
        post.addProperty("userName", "张明");
        // resourceType 8 is the type the posts tab lists.
        post.addProperty("resourceType", 8);
        post.addProperty("content", "今日门诊小结");
        post.addProperty("createTime", "2026-12-01 09:30:00");
        app.backend.state.getAsJsonArray("media").add(post);
        return post.get("id").getAsLong();
    }

    private RecyclerView pageOfMyWorks(int tab) throws Exception {
        Activity screen = Robolectric.buildActivity(WorkActivity_.class).setup().get();
        ((TabLayout) screen.findViewById(R.id.tablayout_work)).getTabAt(tab).select();
        app.settle();
        ViewPager pager = screen.findViewById(R.id.vp_work);
        return ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(tab).getView().findViewById(R.id.base_recycler_ry);
    }
}
