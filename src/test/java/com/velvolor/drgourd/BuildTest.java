package com.velvolor.drgourd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.bluelinelabs.logansquare.LoganSquare;
import com.velvolor.drgourd.data.user.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The build: aapt's resources reach Robolectric, and the checked-in LoganSquare mappers read the API's JSON. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BuildTest {

    @Test
    public void resourcesAndMappersWork() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("DrGourd", context.getString(R.string.app_name));

        UserInfo user = LoganSquare.parse("{\"hasPwd\":true,\"medicineSetup\":2}", UserInfo.class);
        assertTrue(user.hasPwd);
        assertEquals(2, user.medicineSetup);
    }
}
