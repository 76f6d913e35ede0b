package com.velvolor.drgourd.ui.studio;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvolor.drgourd.R;
import com.velvolor.drgourd.app.MyApplication;
import com.velvolor.drgourd.testing.SignedIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** G1/G2: the signed-in, certified doctor's workbench. */
@RunWith(RobolectricTestRunner.class)
public class HomeStudioFragmentTest {

    @Rule
    public SignedIn app = new SignedIn();

    /** The workbench in its tab, once it has read the doctor and the status (2, certified). */
    private FragmentActivity openWorkbench() throws InterruptedException {
        app.backend.state.getAsJsonArray("doctors").get(0).getAsJsonObject().addProperty("autStatus", "2");
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new HomeStudioFragment_()).commitNow();
        TextView name = home.findViewById(R.id.home_studio_doctor_name);
        app.until(() -> "2".equals(MyApplication.getAppComponent().userService().getUserInfo().autStatus)
                && "张明".equals(name.getText().toString()));
        app.settle(); // the workbench's answer sets the markers too
        return home;
    }

    @Test
    public void showsTheDoctorAndOpensNotices() throws Exception {
        FragmentActivity home = openWorkbench();

        home.findViewById(R.id.home_studio_remind).performClick();
        assertEquals(NoticeActivity_.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void questionPushShowsTheCountAndMarker() throws Exception {
        FragmentActivity home = openWorkbench();

        Intent push = new Intent("com.velvolor.gourddoctor.MESSAGE_RECEIVED_ACTION")
                .putExtra("message", "question")
                .putExtra("extras", "{\"newQuestion\":\"\",\"questionNum\":12,\"content\":\"血压问题\"}");
        LocalBroadcastManager.getInstance(home).sendBroadcast(push);
        app.until(() -> home.findViewById(R.id.home_studio_new_question).getVisibility() == View.VISIBLE);

        assertEquals(2, ((ViewGroup) home.findViewById(R.id.home_studio_question_number)).getChildCount());
    }
}
