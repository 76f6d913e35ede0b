/*
 * Exercises AppModel's static activity register by registering, removing by class, clearing down
 * to one class and clearing everything, checking isFinishing and isRegisterActivity after each
 * step. The register is static, so what one step leaves registered carries into the next step.
 */
package com.velvolor.core;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The activity stack behind logout, exit and the video screens closing themselves. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppModelTest {
    /**
     * Two distinct activity classes let removal and clearing by class tell the activities apart.
     */
    public static class Home extends Activity {
    }

    public static class Edit extends Activity {
    }

    @Test
    public void stackIsClearedDownToHomeOrByClass() {
        Activity home = Robolectric.buildActivity(Home.class).create().get();
        Activity edit = Robolectric.buildActivity(Edit.class).create().get();
        AppModel.registerActivity(home);
        AppModel.registerActivity(edit);

        // Removing by class finishes the activity as well as unregistering it.
        AppModel.removeActivity(Edit.class);
        assertTrue(edit.isFinishing());
        assertFalse(AppModel.isRegisterActivity(Edit.class));

        Activity edit2 = Robolectric.buildActivity(Edit.class).create().get();
        AppModel.registerActivity(edit2);
        // Keeps Home open and registered while the other registered activity, edit2, is finished.
        AppModel.finishActivities(Home.class);
        assertTrue(edit2.isFinishing());
        assertFalse(home.isFinishing());
        assertTrue(AppModel.isRegisterActivity(Home.class));

        // With no argument, Home is finished and unregistered too.
        AppModel.finishActivities();
        assertTrue(home.isFinishing());
        assertFalse(AppModel.isRegisterActivity(Home.class));
    }
}
