package com.velvolor.drgourd.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.google.gson.JsonObject;
import com.velvolor.drgourd.R;
import com.velvolor.drgourd.testing.SignedIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


/** D13: a doctor's home page — following the doctor and putting them on the blacklist. */
@RunWith(RobolectricTestRunner.class)
public class DoctorHomeActivityTest {

    @Rule
    public SignedIn app = new SignedIn(1); // doctor 2

    @Test
    public void followsTheDoctorThenBlocksThem() throws Exception {
        DoctorHomeActivity_ activity = Robolectric.buildActivity(DoctorHomeActivity_.class,
                DoctorHomeActivity_.intent(RuntimeEnvironment.getApplication()).toUserId(3).get()).setup().get();
        app.settle();
        assertEquals("李静", ((TextView) activity.findViewById(R.id.tv_name)).getText().toString());

        activity.findViewById(R.id.tv_foucus).performClick();
        app.settle();
        assertEquals("√ 已关注", ((TextView) activity.findViewById(R.id.tv_foucus)).getText().toString());

        activity.findViewById(R.id.iv_more).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_2black).performClick();
        app.settle();
        assertTrue(ShadowToast.showedToast("加入黑名单成功"));
        JsonObject doctor = app.doctor;
        assertEquals("[\"3\"]", doctor.get("follows").toString());
        assertEquals("[\"3\"]", doctor.get("blacklist").toString());
    }
}
