package com.velvolor.drgourd.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.velvolor.drgourd.R;
import com.velvolor.drgourd.app.MyApplication;
import com.velvolor.drgourd.data.entity.Result;
import com.velvolor.drgourd.data.http.gourdbean.UserInfoBean;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicReference;

import backend.Backend;

/** D13: a doctor's home page — following the doctor and putting them on the blacklist. */
@RunWith(RobolectricTestRunner.class)
public class DoctorHomeActivityTest {

    private static final Backend BACKEND = startBackend();

    private static Backend startBackend() {
        try {
            Backend backend = new Backend().start();
            System.setProperty("drgourd.api.url", backend.url());
            return backend;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @AfterClass
    public static void stopBackend() {
        BACKEND.stop();
    }

    @Before
    public void signIn() throws Exception {
        AtomicReference<Result<UserInfoBean>> login = new AtomicReference<>();
        RuntimeEnvironment.getApplication();
        MyApplication.getAppComponent().USER_REPOSITORY().login("13800000002", "123456", "", 1).subscribe(login::set);
        while (login.get() == null) {
            idle();
        }
        MyApplication.getAppComponent().userService().getUserInfo().setUSerInfoBean(login.get().getData());
    }

    @Test
    public void followsTheDoctorThenBlocksThem() throws Exception {
        DoctorHomeActivity_ activity = Robolectric.buildActivity(DoctorHomeActivity_.class,
                DoctorHomeActivity_.intent(RuntimeEnvironment.getApplication()).toUserId(3).get()).setup().get();
        idle();
        assertEquals("李静", ((TextView) activity.findViewById(R.id.tv_name)).getText().toString());

        activity.findViewById(R.id.tv_foucus).performClick();
        idle();
        assertEquals("√ 已关注", ((TextView) activity.findViewById(R.id.tv_foucus)).getText().toString());

        activity.findViewById(R.id.iv_more).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_2black).performClick();
        idle();
        assertEquals("加入黑名单成功", ShadowToast.getTextOfLatestToast());
        JsonObject doctor = BACKEND.state.getAsJsonArray("doctors").get(1).getAsJsonObject();
        assertEquals("[\"3\"]", doctor.get("follows").toString());
        assertEquals("[\"3\"]", doctor.get("blacklist").toString());
    }

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
