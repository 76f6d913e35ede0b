/*
 * Drives UpLoadUtils.uploadOne for one VideoItem and records its callback: each percent passed to
 * onPorcess, and each success or failure in order. A 200 KiB file is written to the cache and
 * uploaded. The run must end in exactly one success, with progress ending at 100, and the bytes
 * stored under the files directory's nos folder, at the bucket and object the item carries
 * afterwards, must equal the file. A second run gives user-defined info that is not JSON and
 * expects a single failure.
 */
package wangyi.zhuliang.com.shortvideo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** Publishing a video's upload step: UpLoadUtils hands a video to NOS (here the stand-in's local folder) and reports progress, then success or failure. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UpLoadUtilsTest {

    /**
     * Shared by the callback below; JUnit makes a new test instance for each test, so each test
     * starts with empty lists.
     */
    private final List<Integer> progress = new ArrayList<>();
    private final List<String> ends = new ArrayList<>();
    private final UpLoadUtils.UpLoadCallBack recorder = new UpLoadUtils.UpLoadCallBack() {
        @Override
        public void onPorcess(int percent) {
            progress.add(percent);
        }

        @Override
        public void onSuccess() {
            ends.add("success");
        }

        @Override
        public void onFailure() {
            ends.add("failure");
        }
    };

    @Test
    public void uploadReportsProgressThenSuccessAndStoresTheFile() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Each byte is its index cast to byte, a pattern repeating every 256 bytes, so any
        // shifted, dropped or altered byte fails the array comparison.
        byte[] video = new byte[200 * 1024];
        for (int i = 0; i < video.length; i++) {
            video[i] = (byte) i;
        }
        File file = new File(app.getCacheDir(), "clip.mp4");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(video);
        }
        VideoItem item = new VideoItem();
        item.setFilePath(file.getPath());

        new UpLoadUtils().uploadOne(item, app, "token", "session", "app-key", recorder);

        // The assertions follow uploadOne directly, so every callback must have run before it
        // returns; "[success]" also rules out a second end call.
        assertEquals("[success]", ends.toString());
        assertEquals(100, (int) progress.get(progress.size() - 1));
        // At least one report before the final 100, so progress is reported during the upload and
        // not only once at its end.
        assertTrue(progress.size() > 1);
        // The bucket and object are read from the item after the upload, so uploadOne must have
        // set them on it.
        File stored = new File(new File(new File(app.getFilesDir(), "nos"), item.getUploadBucket()), item.getUploadObject());
        assertArrayEquals(video, Files.readAllBytes(stored.toPath()));
    }

    @Test
    public void anUploadThatCannotBeBuiltReportsFailure() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        VideoItem item = new VideoItem();
        // No file is written at this path here; the part this test sets up to break is
        // userDefInfo.
        item.setFilePath(new File(app.getCacheDir(), "clip.mp4").getPath());
        item.setUserDefInfo("resourceId=r1"); // not the JSON the upload builder takes

        new UpLoadUtils().uploadOne(item, app, "token", "session", "app-key", recorder);

        assertEquals("[failure]", ends.toString());
    }
}
