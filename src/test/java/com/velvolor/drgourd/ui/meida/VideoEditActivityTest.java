/*
 * Builds the video edit screen from an intent carrying one clip path, default capture options and
 * the hasDone flag. It then taps done. The short-video SDK refuses with code -1, and the test
 * checks that the screen shows this in a toast and finishes itself.
 */
package com.velvolor.drgourd.ui.meida;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.velvolor.drgourd.R;
import com.velvolor.drgourd.testing.SignedIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;

import wangyi.zhuliang.com.shortvideo.model.MediaCaptureOptions;

/** Composing the shot clips ends at the short-video SDK's licence refusal, shown on the edit screen. */
@RunWith(RobolectricTestRunner.class)
public class VideoEditActivityTest {

    @Rule
    public SignedIn app = new SignedIn(1); // doctor 2

    @Test
    public void theLicenceRefusalClosesTheEditScreen() throws Exception {
        // The clip path points into the cache directory, and the test never writes a file there
        // before composing.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoEditActivity.class)
                .putStringArrayListExtra(VideoEditActivity.EXTRA_PATH_LIST, new ArrayList<>(Collections.singletonList(
                        RuntimeEnvironment.getApplication().getCacheDir() + "/1.mp4")))
                .putExtra(VideoEditActivity.EXTRA_MEDIA_OPTIONS, new MediaCaptureOptions())
                .putExtra("hasDone", true);
        VideoEditActivity activity = Robolectric.buildActivity(VideoEditActivity.class, intent).setup().get();
        activity.findViewById(R.id.done_btn).performClick();
        app.settle();
        // The toast carries the SDK's code, -1, after the save prefix.
        assertTrue(ShadowToast.showedToast("视频保存失败:-1"));
        assertTrue(activity.isFinishing());
    }
}
