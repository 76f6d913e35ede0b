/*
 * Boots the app under Robolectric and checks that its Dagger graph is live: the application
 * component supplies a user service, and building an activity leaves a presenter in its field
 * whose view is that same activity.
 */
package com.velvolor.drgourd.di.presenter;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.velvolor.drgourd.app.MyApplication;
import com.velvolor.drgourd.ui.mine.AboutActivity;
import com.velvolor.drgourd.ui.mine.AboutActivity_;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/** The checked-in Dagger code as the app joins it: the app component, then an activity's presenter and its view. */
@RunWith(RobolectricTestRunner.class)
public class DaggerWiringTest {

    @Test
    public void appComponentInjectsTheAppAndAnActivityGetsItsPresenterWithItsView() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        assertNotNull(MyApplication.getAppComponent().userService());

        // create() runs onCreate, so by then the presenter must already be injected for the
        // reflective read below to find it.
        AboutActivity activity = Robolectric.buildActivity(AboutActivity_.class).create().get();
        Field presenter = AboutActivity.class.getDeclaredField("mPresenter");
        presenter.setAccessible(true);
        UpdateImpl update = (UpdateImpl) presenter.get(activity);
        // assertSame, not equals: the presenter must hold this very activity as its view.
        assertSame(activity, update.mView);
    }
}
