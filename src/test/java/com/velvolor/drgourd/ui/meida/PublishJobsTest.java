package com.velvolor.drgourd.ui.meida;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;

import com.velvolor.drgourd.R;
import com.velvolor.drgourd.testing.SignedIn;
import com.velvolor.drgourd.ui.studio.ChooseWorkActivity_;
import com.velvolor.drgourd.ui.studio.CommunityManagementActivity_;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

/** Publishing (jobs E1, E3–E6) through the app's screens against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PublishJobsTest {

    @Rule
    public SignedIn signedIn = new SignedIn();

    @Test
    public void publishMenusOpenTheirScreens() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HomeMediaFragment media = HomeMediaFragment_.builder().build();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, media).commitNow();
        int[] entries = {R.id.tv_pop_choose, R.id.tv_pop_video, R.id.tv_pop_air, R.id.tv_pop_live, R.id.tv_pop_live_notice};
        Class<?>[] screens = {ChooseWorkActivity_.class, VideoShootActivity.class, PublishArticleActivity_.class,
                LiveActivity_.class, NoticeReleaseActivity_.class};
        for (int i = 0; i < entries.length; i++) {
            host.findViewById(R.id.iv_homepage_more).performClick();
            shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(entries[i]).performClick();
            assertEquals(screens[i].getName(), opened());
        }

        Activity community = Robolectric.buildActivity(CommunityManagementActivity_.class).setup().get();
        int[] modes = {R.id.selector_mode_work, R.id.selector_mode_dynamic, R.id.selector_mode_article, R.id.selector_mode_video};
        Class<?>[] modeScreens = {ChooseWorkActivity_.class, PublishDynamicActivity_.class, PublishArticleActivity_.class,
                VideoShootActivity.class};
        for (int i = 0; i < modes.length; i++) {
            community.findViewById(R.id.community_management_jump_dynamic).performClick();
            ShadowDialog.getLatestDialog().findViewById(modes[i]).performClick();
            assertEquals(modeScreens[i].getName(), opened());
        }
    }

    /** The screen started next; time moves on past the double-tap guard. */
    private String opened() throws InterruptedException {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        signedIn.until(() -> app.peekNextStartedActivity() != null);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        return app.getNextStartedActivity().getComponent().getClassName();
    }
}
