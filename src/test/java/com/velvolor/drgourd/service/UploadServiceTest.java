/*
 * Runs a real upload of a published video against the test backend through the app's own
 * startService entry. It checks what follows: a success toast, the raw and the watermarked files
 * both deleted, and the service connection released.
 */
package com.velvolor.drgourd.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;

import com.velvolor.drgourd.app.MyApplication;
import com.velvolor.drgourd.testing.SignedIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import wangyi.zhuliang.com.shortvideo.VideoItem;

/** The upload service as the app starts it for a published video: overlay progress, upload, clean-up. */
@RunWith(RobolectricTestRunner.class)
public class UploadServiceTest {

    @Rule
    public SignedIn signedIn = new SignedIn();

    @Test
    public void publishedVideoIsUploadedAndItsFilesRemoved() throws Exception {
        MyApplication app = MyApplication.getInstance();
        File video = new File(app.getCacheDir(), "clip.mp4");
        File watermarked = new File(app.getCacheDir(), "clip-water.mp4");
        // 64 KiB of zeros gives each file content to upload; only whether the files still exist is
        // checked afterwards.
        Files.write(video.toPath(), new byte[64 * 1024]);
        Files.write(watermarked.toPath(), new byte[64 * 1024]);
        VideoItem item = new VideoItem();
        item.setFilePath(video.getPath());
        item.setWaterFilePath(watermarked.getPath());
        // The service the binding reaches, as the system would create it.
        Intent intent = new Intent(app, UploadService.class).putExtra("videoItem", item).putExtra("isLocal", false);
        // Robolectric does not create a service for bindService by itself, so the binder from this
        // built instance is registered for the component, and the app's bind reaches it.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, UploadService.class),
                Robolectric.buildService(UploadService.class, intent).create().get().onBind(intent));

        app.startService(item, false);
        // until pumps the main looper while the network threads run, and it fails after 10 s if
        // the toast never appears.
        signedIn.until(() -> ShadowToast.showedToast("发布成功!"));
        assertFalse(video.exists());
        assertFalse(watermarked.exists());
        // Exactly one unbound connection shows that the app unbound once the upload finished.
        assertEquals(1, shadowOf(app).getUnboundServiceConnections().size());
    }
}
