/*
 * Tests CacheHelper, a named file cache. Strings and a serializable list come back as stored, an
 * entry saved with a lifetime expires, removal deletes, and a cache capped at two entries loses
 * its oldest entry when a third one arrives.
 */
package com.velvolor.core.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.velvolor.core.AppModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

/** The file cache the app keeps data in: values come back, timed ones run out, the oldest go first. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CacheHelperTest {

    @Before
    public void setUp() {
        // Each test opens its cache only after AppModel holds the application.
        AppModel.setApplication(RuntimeEnvironment.getApplication());
    }

    @Test
    public void storedValuesComeBackUntilTheirTimeRunsOut() throws Exception {
        CacheHelper cache = CacheHelper.get("test_values");
        // The leading "T123-" looks like a header, yet the whole string must come back unchanged.
        cache.put("text", "T123-not a header");
        ArrayList<String> list = new ArrayList<>();
        list.add("a");
        cache.put("list", list);
        // A lifetime of 0, plus the 5 ms sleep below, means this entry has run out by the time it
        // is read.
        cache.put("timed", "soon gone", 0);
        Thread.sleep(5);

        assertEquals("T123-not a header", cache.getAsString("text"));
        assertEquals(list, cache.<ArrayList<String>>getAsObject("list"));
        assertNull(cache.getAsString("timed"));

        cache.remove("text");
        assertNull(cache.getAsString("text"));
    }

    @Test
    public void aFullCacheDropsItsOldestEntries() throws Exception {
        CacheHelper cache = CacheHelper.get("test_small", 2);
        cache.put("one", "1");
        // Waits of over a second between puts give the three entries distinct save times, so "one"
        // is the oldest when "three" goes past the limit of 2.
        Thread.sleep(1100);
        cache.put("two", "2");
        Thread.sleep(1100);
        cache.put("three", "3");

        assertNull(cache.getAsString("one"));
        assertEquals("3", cache.getAsString("three"));
    }
}
