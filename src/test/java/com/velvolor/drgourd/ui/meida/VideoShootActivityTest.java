/*
 * Grants the camera and storage permissions and registers one camera. It then opens the shoot
 * screen and taps record. The test checks that the short-video SDK's refusal, code -1, is shown in
 * a toast and that the screen finishes itself.
 */
package com.velvolor.drgourd.ui.meida;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.hardware.Camera;

import com.velvolor.drgourd.R;
import com.velvolor.drgourd.app.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowToast;

/** Shooting a short video ends at the short-video SDK's licence refusal, shown on the screen. */
@RunWith(RobolectricTestRunner.class)
public class VideoShootActivityTest {

    @Test
    public void theLicenceRefusalClosesTheShootScreen() throws Exception {
        // Registers camera 0 so that the screen finds a camera to open.
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        // Granting these permissions up front lets the screen start without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.RECORD_AUDIO);
        VideoShootActivity activity = Robolectric.buildActivity(VideoShootActivity.class).setup().get();
        Thread.sleep(300); // the camera opens on its own thread
        activity.findViewById(R.id.start_recoding_btn).performClick();
        // AppRun.idle(100) gives the record tap's work time to reach the refusal toast.
        AppRun.idle(100);
        assertTrue(ShadowToast.showedToast("录制异常:-1"));
        assertTrue(activity.isFinishing());
    }
}
