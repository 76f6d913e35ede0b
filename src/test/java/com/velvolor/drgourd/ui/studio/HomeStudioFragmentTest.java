package com.velvolor.drgourd.ui.studio;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.velvolor.drgourd.R;
import com.velvolor.drgourd.app.MyApplication;
import com.velvolor.drgourd.testing.SignedInApp;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** G1: the signed-in, certified doctor's workbench shows the doctor; its remind tile opens the notice centre (G3). */
@RunWith(RobolectricTestRunner.class)
public class HomeStudioFragmentTest {

    @Rule
    public SignedInApp app = new SignedInApp();

    @Test
    public void showsTheDoctorAndOpensNotices() {
        // Certified (2): the workbench reads the status on opening.
        app.backend.state.getAsJsonArray("doctors").get(0).getAsJsonObject().addProperty("autStatus", "2");
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new HomeStudioFragment_()).commitNow();
        TextView name = home.findViewById(R.id.home_studio_doctor_name);
        SignedInApp.await(() -> "2".equals(MyApplication.getAppComponent().userService().getUserInfo().autStatus)
                && "张明".equals(name.getText().toString()));

        home.findViewById(R.id.home_studio_remind).performClick();
        assertEquals(NoticeActivity_.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
