/*
 * Checks that the short-video SDK's licence refusal stops the work behind it. An image editor
 * whose init is refused returns no cropped bitmap and records error code 1. The verify manager
 * refuses the app key even when a token is already saved in its store.
 */
package com.netease.transcoding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The short-video SDK licence: its server refuses the app key, so editing ends at the refusal. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ShortVideoLicenceTest {

    @Test
    public void editingEndsAtLicenceRefusal() {
        Context context = RuntimeEnvironment.getApplication();
        ImageEditerImpl editer = new ImageEditerImpl();

        // init returning false is the refusal; the crop after it must give null instead of a 40 by
        // 40 bitmap.
        assertFalse(editer.init(context, "drgourd-appkey"));
        assertNull(editer.crop(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888), 0, 0, 40, 40));
        assertEquals(1, editer.getLastErrorCode());
    }

    @Test
    public void storedTokenDoesNotPassWhenServerUnreachable() {
        VerifyManager manager = VerifyManager.InstanceHolder.INSTANCE;
        manager.init(RuntimeEnvironment.getApplication());
        // commit writes synchronously, so the token, gap and cycle time are in the store before
        // verify reads them.
        manager.verifyStore.preferences.edit().putString("token", "0123456789abcdef")
                .putLong("gap", 60L).putLong("cycleTime", 3600L).commit();

        assertFalse(manager.verify("drgourd-appkey"));
    }
}
