/*
 * Drives the doctor's workbench fragment inside a bare FragmentActivity, using the JSON state that
 * the SignedIn rule's backend serves. Each test edits that state first and then calls
 * openWorkbench, which marks the first doctor certified, attaches the fragment and waits for its
 * answers to land. The tests then read views by id: the doctor's name, the question count and
 * markers, and today's consultation figures. They also check the notice entry, a question push
 * sent through LocalBroadcastManager, and how the pull-to-refresh layout behaves at either end.
 */
package com.velvolor.drgourd.ui.studio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.velvolor.drgourd.R;
import com.velvolor.drgourd.app.AppRun;
import com.velvolor.drgourd.app.MyApplication;
import com.velvolor.drgourd.testing.SignedIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Date;

/** The signed-in, certified doctor's workbench. */
@RunWith(RobolectricTestRunner.class)
public class HomeStudioFragmentTest {

    @Rule
    public SignedIn app = new SignedIn();

    /** The workbench in its tab, once it has read the doctor and the status (2, certified). */
    private FragmentActivity openWorkbench() throws InterruptedException {
        // The status has to be in the state before the fragment is added, because the wait below
        // ends only once the user info read from the backend carries it.
        app.backend.state.getAsJsonArray("doctors").get(0).getAsJsonObject().addProperty("autStatus", "2");
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its views can be looked up on the next
        // line.
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new HomeStudioFragment_()).commitNow();
        TextView name = home.findViewById(R.id.home_studio_doctor_name);
        // Polls until the cached user info carries status 2 and the name view also shows the
        // seeded doctor. Waiting on both means neither answer is still outstanding when the test
        // reads the screen.
        app.until(() -> "2".equals(MyApplication.getAppComponent().userService().getUserInfo().autStatus)
                && "张明".equals(name.getText().toString()));
        app.settle(); // the workbench's answer sets the markers too
        return home;
    }

    @Test
    public void showsTheDoctorAndOpensNotices() throws Exception {
        FragmentActivity home = openWorkbench();

        // The notice entry starts NoticeActivity_, whose class name the started intent carries.
        home.findViewById(R.id.home_studio_remind).performClick();
        assertEquals(NoticeActivity_.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void showsTheStatesFiguresAfterAQuestionASlotAndUnreadNotices() throws Exception {
        // Everything is added before openWorkbench, so the fragment's first load already sees the
        // new question and slot.
        JsonObject question = new JsonObject(); // asked in community 301, the seed's two before it
        question.addProperty("id", app.backend.newId());
        question.addProperty("cmnyId", 301);
        question.addProperty("receiveId", 1);
        question.addProperty("creater", 401);
        question.addProperty("content", "头晕要紧吗？");
        app.backend.state.getAsJsonArray("cmnyQuestions").add(question);
        JsonObject slot = new JsonObject(); // tomorrow, before the seed's slot of 2030 with its 2 patients
        slot.addProperty("id", app.backend.newId());
        slot.addProperty("doctorId", "1");
        // The date is the current clock plus 86,400,000 ms, which is tomorrow in the local zone.
        // It is formatted like the seed's dates so the fragment can order it before the seed's
        // later slot.
        slot.addProperty("date", new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + 86_400_000L)));
        slot.addProperty("startTime", "14:00");
        slot.addProperty("endTime", "15:30");
        slot.addProperty("totalSeats", "5");
        slot.addProperty("diagnoseStatus", 20);
        app.backend.state.getAsJsonArray("diagnoseForms").add(slot);
        FragmentActivity home = openWorkbench(); // the seed's three notices are unread

        ImageView questions = (ImageView) ((ViewGroup) home.findViewById(R.id.home_studio_question_number)).getChildAt(0);
        // getCreatedFromResId shows which mipmap the count image was set from.
        assertEquals(R.mipmap.number_white_two_three, shadowOf(questions.getDrawable()).getCreatedFromResId());
        assertEquals(View.VISIBLE, home.findViewById(R.id.home_studio_new_question).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.home_studio_unread_prompt).getVisibility());
        // The label joins the added slot's start and end times with a dash, after two spaces.
        assertEquals("今日咨询  14:00-15:30", ((TextView) home.findViewById(R.id.tv_studio_todayzixun)).getText().toString());
        assertEquals("0", ((TextView) home.findViewById(R.id.tv_studio_todayyuyue)).getText().toString());
        assertEquals("2", ((TextView) home.findViewById(R.id.home_studio_zixunnumber)).getText().toString());
        assertEquals("1个群正在服务", ((TextView) home.findViewById(R.id.home_studio_cnynumber)).getText().toString());
    }

    @Test
    public void questionPushShowsTheCountAndMarker() throws Exception {
        FragmentActivity home = openWorkbench();

        // The fragment's receiver reads this action string and the extras JSON. questionNum 12 has
        // to become the count view's two children checked below.
        Intent push = new Intent("com.velvolor.gourddoctor.MESSAGE_RECEIVED_ACTION")
                .putExtra("message", "question")
                .putExtra("extras", "{\"newQuestion\":\"\",\"questionNum\":12,\"content\":\"血压问题\"}");
        LocalBroadcastManager.getInstance(home).sendBroadcast(push);
        // The push is handled asynchronously, so the marker is polled rather than checked right
        // after sending.
        app.until(() -> home.findViewById(R.id.home_studio_new_question).getVisibility() == View.VISIBLE);

        assertEquals(2, ((ViewGroup) home.findViewById(R.id.home_studio_question_number)).getChildCount());

        // Once the workbench is gone, no receiver of it is left to take a push.
        home.getSupportFragmentManager().beginTransaction()
                .remove(home.getSupportFragmentManager().findFragmentById(android.R.id.content)).commitNow();
        // LocalBroadcastManager.sendBroadcast returns false when no registered receiver matches,
        // so this shows the fragment unregistered when it was removed.
        assertFalse(LocalBroadcastManager.getInstance(home).sendBroadcast(push));
    }

    /** A pull up at the workbench's end, which loads nothing, leaves nothing behind, and a pull down still refreshes. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aPullUpAtTheEndLeavesNothingBehindAndAPullDownStillRefreshes() throws Exception {
        // The 360 by 640 dp screen set by @Config gives the page a definite height, so two
        // 600-pixel upward swipes reach its end and go past it.
        FragmentActivity home = openWorkbench();
        SmartRefreshLayout refresh = home.findViewById(R.id.base_recycler_srl);
        View page = refresh.getChildAt(0);
        AppRun.swipe(page, -600); // to the page's end
        AppRun.swipe(page, -600); // and past it
        app.settle();
        // State None and zero translation mean the layout neither started loading more nor left
        // the page shifted after the gesture.
        assertEquals(RefreshState.None, refresh.getState());
        assertEquals(0, page.getTranslationY(), 0);

        // Marking every notice read in the backend state gives the refresh something visible to
        // change: the unread prompt.
        for (JsonElement notice : app.backend.state.getAsJsonArray("notices")) {
            notice.getAsJsonObject().addProperty("read", true);
        }
        AppRun.swipe(page, 600);
        AppRun.swipe(page, 600);
        // Only a refresh that re-reads the notices can hide the prompt, so GONE shows that
        // pull-down still works after the pull-up.
        app.until(() -> home.findViewById(R.id.home_studio_unread_prompt).getVisibility() == View.GONE);
    }
}
