/*
 * Checks the cache size text and the clearing of the cache on a real cache directory under
 * Robolectric's application. The first clear empties anything already there, so the size measured
 * afterwards comes only from the file written here.
 */
package com.velvolor.drgourd.base.util;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;

/** Settings' "clear cache": the size shown and what clearing leaves. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CashUtilsTest {

    @Test
    public void cacheSizeIsShownAndClearingEmptiesIt() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        CashUtils.clearAllCache(context);
        File dir = new File(context.getCacheDir(), "images");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "a.jpg"))) {
            // 3 * 1024 * 1024 / 2 is 1,572,864 bytes, exactly 1.5 MB, shown with two decimals as
            // 1.50MB.
            out.write(new byte[3 * 1024 * 1024 / 2]);
        }
        assertEquals("1.50MB", CashUtils.getCacheSize(context));

        CashUtils.clearAllCache(context);
        assertEquals("0K", CashUtils.getCacheSize(context));
        // Clearing empties the cache but leaves the cache directory itself in place.
        assertEquals(true, context.getCacheDir().exists());
    }

    @Test
    public void sizesUseTheLargestWholeUnit() {
        // 1000 bytes is under 1 KB and is shown as 0K, not as a fraction of a kilobyte.
        assertEquals("0K", CashUtils.getFormatSize(1000));
        assertEquals("12.50KB", CashUtils.getFormatSize(12.5 * 1024));
        // 2 * 1024^3 bytes reaches gigabytes and is shown as 2.00GB.
        assertEquals("2.00GB", CashUtils.getFormatSize(2.0 * 1024 * 1024 * 1024));
    }
}
