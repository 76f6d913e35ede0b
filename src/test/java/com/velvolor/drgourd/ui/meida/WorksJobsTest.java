package com.velvolor.drgourd.ui.meida;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.velvolor.drgourd.R;
import com.velvolor.drgourd.app.AppRun;
import com.velvolor.drgourd.app.MyApplication;
import com.velvolor.drgourd.service.UploadService;
import com.velvolor.drgourd.testing.SignedIn;
import com.velvolor.drgourd.ui.mine.AttentionActivity_;
import com.velvolor.drgourd.ui.mine.WorkActivity_;
import com.velvolor.drgourd.ui.studio.ArticleDetailActivity_;
import com.velvolor.drgourd.ui.studio.ChooseWorkActivity_;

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

/** D14 and E9–E14: following, publishing videos, my works and posts, live-notice posters. */
@RunWith(RobolectricTestRunner.class)
public class WorksJobsTest {

    @Rule
    public SignedIn app = new SignedIn();

    @Test
    public void followingListShowsTheFollowedDoctor() throws Exception {
        JsonArray follows = new JsonArray();
        follows.add("3");
        app.doctor.add("follows", follows);
        Activity activity = Robolectric.buildActivity(AttentionActivity_.class).setup().get();
        app.settle();
        assertTrue(AppRun.texts(activity.getWindow().getDecorView()).contains("李静"));
    }

    @Test
    public void savedVideoGoesToTheLibraryAndIsUploaded() throws Exception {
        MyApplication application = MyApplication.getInstance();
        File video = new File(application.getCacheDir(), "shot.mp4");
        Files.write(video.toPath(), new byte[32 * 1024]);
        VideoItem item = new VideoItem();
        item.setFilePath(video.getPath());
        ShadowSettings.setCanDrawOverlays(true);
        // The system's part: the service the app binds to gets the bind intent.
        UploadService service = Robolectric.buildService(UploadService.class).create().get();
        shadowOf(application).setComponentNameAndServiceForBindService(new ComponentName(application, UploadService.class),
                service.new Binder() {
                    @Override
                    public UploadService getService() {
                        service.onBind(shadowOf(application).peekNextStartedService());
                        return service;
                    }
                });
        Activity screen = Robolectric.buildActivity(VideoUploadActivity_.class,
                VideoUploadActivity_.intent(application).extra("videoFrom", 2).extra("video_item", item).get()).setup().get();

        ((EditText) screen.findViewById(R.id.et_title)).setText("颈椎操");
        screen.findViewById(R.id.rtv_save_the_gallery).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.until(() -> "发布成功!".equals(ShadowToast.getTextOfLatestToast()));

        JsonObject draft = app.backend.state.getAsJsonArray("media").get(0).getAsJsonObject();
        assertEquals("颈椎操", draft.get("title").getAsString());
        assertEquals(1, draft.get("hasDraft").getAsInt());
        assertTrue(screen.isFinishing());
        assertFalse(video.exists());
    }

    @Test
    public void choosingADraftVideoReopensItForPublishing() throws Exception {
        JsonObject video = app.backend.state.getAsJsonArray("media").get(1).getAsJsonObject();
        video.addProperty("hasDraft", 1);
        video.addProperty("platform", 1);
        Activity screen = Robolectric.buildActivity(ChooseWorkActivity_.class,
                new Intent().putExtra("resourceOrigin", 2)).setup().get();
        RecyclerView list = screen.findViewById(R.id.base_recycler_ry);
        app.until(() -> list.getChildCount() == 2);

        list.getChildAt(1).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(VideoUploadActivity_.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getLongExtra("id", 0));
        assertEquals(6, next.getIntExtra("videoFrom", 0));
    }

    @Test
    public void worksLibraryShowsMyArticleAndOpensIt() throws Exception {
        Activity screen = Robolectric.buildActivity(WorkActivity_.class).setup().get();
        ((TabLayout) screen.findViewById(R.id.tablayout_work)).getTabAt(1).select();
        app.settle();
        ViewPager pager = screen.findViewById(R.id.vp_work);
        RecyclerView articles = ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(1).getView().findViewById(R.id.base_recycler_ry);
        assertTrue(AppRun.texts(articles).contains("高血压患者的日常饮食"));

        articles.getChildAt(0).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ArticleDetailActivity_.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("id"));
    }
}
