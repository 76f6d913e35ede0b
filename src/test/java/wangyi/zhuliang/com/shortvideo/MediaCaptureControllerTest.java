/*
 * Runs a MediaCaptureController under Robolectric through one shoot (preview, record, stop,
 * release) and collects what it reports through its callback. A shadow camera is registered so the
 * preview has a device to open. Recording is refused, and the test checks that the error list
 * holds that one code only, that no recording is active and that no file was written. Teardown
 * must then still reach onRelease without adding errors.
 */
package wangyi.zhuliang.com.shortvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.hardware.Camera;
import android.view.SurfaceView;

import com.netease.vcloud.video.render.NeteaseView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import wangyi.zhuliang.com.shortvideo.model.MediaCaptureOptions;

/**
 * Shooting a short video, through the shoot screen's controller and the SDK's MediaRecord: the
 * device has a camera that opens and shows nothing, and recording ends at the licence refusal.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MediaCaptureControllerTest {

    /**
     * Codes passed to onError, in arrival order; comparing the list as a string checks both their
     * order and their count.
     */
    private final List<Integer> errors = new ArrayList<>();
    /**
     * Set only by onRelease, so it shows that release reached the callback.
     */
    private boolean released;

    @Test
    public void recordingEndsAtLicenceRefusal() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Registers camera 0, so the controller finds a device when the preview opens the camera.
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        MediaCaptureOptions options = new MediaCaptureOptions();
        options.mFilePath = app.getCacheDir() + "/shoot/1.mp4";
        MediaCaptureController controller = new MediaCaptureController(app, new Screen(), options, "drgourd-appkey");

        controller.startPreview(new NeteaseView(app));
        Thread.sleep(300); // the camera opens on its own thread
        controller.startRecording();
        // Runs the tasks queued on the main looper, so callbacks posted there have reached Screen
        // before the assertions.
        ShadowLooper.idleMainLooper();

        assertEquals("[-1]", errors.toString()); // MSG_INIT_RECORD_VERIFY_ERROR, no camera error
        assertFalse(controller.ismRecording());
        assertFalse(new File(options.mFilePath).exists());

        controller.stopRecording(); // as the screen does when it closes on the error
        controller.stopPreview();
        controller.release();
        ShadowLooper.idleMainLooper();
        assertTrue(released);
        // The same single code as before shows that stopping and releasing after the refusal
        // report no further error.
        assertEquals("[-1]", errors.toString());
    }

    /**
     * Only errors and release are recorded; every other callback does nothing, so the assertions
     * rest on those two alone.
     */
    private class Screen implements MediaCaptureController.MediaCaptureControllerCallback {
        @Override public SurfaceView getSurfaceView() { return null; }
        @Override public void setPreviewSize(int width, int height) { }
        @Override public void onPreviewInited() { }
        @Override public void onStartRecording() { }
        @Override public void onStopRcord() { }
        @Override public void onRelease() { released = true; }
        @Override public void onError(int code) { errors.add(code); }
        @Override public void onFlashFaild() { }
    }
}
