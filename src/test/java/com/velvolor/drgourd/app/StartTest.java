/*
 * Drives the app from its launcher against a Backend that is started before each test and stopped
 * after it. Each test calls AppRun.launch, then waits for the next screen with AppRun.next and a
 * timeout. It then checks which activity came to the front and which backend call was the latest.
 * The guide_state preference, written or not before launch, decides whether the guide or home
 * comes next.
 */
package com.velvolor.drgourd.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.widget.RadioButton;

import com.velvolor.drgourd.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;

/** The app's start from its launcher. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = AppRun.startBackend();
    }

    @After
    public void tearDown() {
        AppRun.stop(backend);
    }

    @Test
    public void firstRunShowsGuideThenHomeOnStudio() throws Exception {
        AppRun.launch();
        // On a first run the guide_state flag is absent. By the time the guide is in front, the
        // update check is the latest call the backend has recorded.
        Activity guide = AppRun.next(5000);
        assertEquals("app-update/check", backend.lastCall().path);
        assertEquals("com.velvolor.drgourd.ui.GuideActivity_", guide.getClass().getName());

        // Skipping the guide leads to home with the studio tab selected.
        guide.findViewById(R.id.jump_guide).performClick();
        Activity home = AppRun.next(1000);
        assertEquals("com.velvolor.drgourd.ui.HomeActivity_", home.getClass().getName());
        assertTrue(((RadioButton) home.findViewById(R.id.rb_home_studio)).isChecked());
    }

    @Test
    public void laterRunGoesStraightHome() throws Exception {
        // Writes the same preference file and key that the guide leaves behind. It uses commit, so
        // the value is stored before launch reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("dr.gourd_guide", Context.MODE_PRIVATE)
                .edit().putBoolean("guide_state", true).commit();
        AppRun.launch();
        assertEquals("com.velvolor.drgourd.ui.HomeActivity_", AppRun.next(5000).getClass().getName());
        // A guest: home's look for a running show (2 s after it opens) finds none and leaves him there.
        assertNull(AppRun.next(3000));
        // The living-info query is still the latest call, so nothing else reached the backend
        // during the 3 s wait.
        assertEquals("user/media/live/getLivingInfo", backend.lastCall().path);
    }
}
