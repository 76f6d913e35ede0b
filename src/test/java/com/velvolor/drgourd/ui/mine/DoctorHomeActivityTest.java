package com.velvolor.drgourd.ui.mine;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.google.gson.JsonObject;
import com.velvolor.drgourd.R;
import com.velvolor.drgourd.app.AppRun;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** D13: a doctor's home page — following the doctor and putting them on the blacklist. */
@RunWith(RobolectricTestRunner.class)
public class DoctorHomeActivityTest {

    private static final Backend BACKEND = AppRun.startBackend();

    @AfterClass
    public static void stopBackend() {
        BACKEND.stop();
    }

    @Before
    public void signIn() throws Exception {
        AppRun.signIn("13800000002", "123456");
    }

    @Test
    public void followsTheDoctorThenBlocksThem() throws Exception {
        DoctorHomeActivity_ activity = Robolectric.buildActivity(DoctorHomeActivity_.class,
                DoctorHomeActivity_.intent(RuntimeEnvironment.getApplication()).toUserId(3).get()).setup().get();
        AppRun.waitForAnswers();
        assertEquals("李静", ((TextView) activity.findViewById(R.id.tv_name)).getText().toString());

        activity.findViewById(R.id.tv_foucus).performClick();
        AppRun.waitForAnswers();
        assertEquals("√ 已关注", ((TextView) activity.findViewById(R.id.tv_foucus)).getText().toString());

        activity.findViewById(R.id.iv_more).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_2black).performClick();
        AppRun.waitForAnswers();
        assertEquals("加入黑名单成功", ShadowToast.getTextOfLatestToast());
        JsonObject doctor = BACKEND.state.getAsJsonArray("doctors").get(1).getAsJsonObject();
        assertEquals("[\"3\"]", doctor.get("follows").toString());
        assertEquals("[\"3\"]", doctor.get("blacklist").toString());
    }
}
