/*
 * Covers the consultation screens: the video call screen (hanging up an unconnected call,
 * accepting an incoming one, and a connected call joined by a second IM account), the slot
 * schedule with cancel and refunds and the promotion label, history with promoting, adding a slot
 * through a time-picker dialog, the patient queue (pass, call, end) and the statistics screen.
 * Each test seeds or changes diagnoseForms, diagnoseInfos or diagnosePromotion in the backend
 * state, opens a screen, settles, then checks both views and state. firstRow lays a RecyclerView
 * out at a fixed size so its first child exists without a window. pickTime turns the dialog's
 * wheels by reflection and confirms.
 */
package com.velvolor.drgourd.ui.studio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.velvolor.drgourd.R;
import com.velvolor.drgourd.app.AppRun;
import com.velvolor.drgourd.base.util.TimeUtils;
import com.velvolor.drgourd.data.http.gourdbean.ConsultationDetailsSonBean;
import com.velvolor.drgourd.testing.SignedIn;
import com.netease.nimlib.sdk.avchat.AVChatCallback;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatData;
import com.netease.nimlib.standin.LocalIm;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import wangyi.lzn.com.avchat.api.AVChatProfile;

/** Consultation jobs, each from its screen against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ConsultationJobsTest {

    @Rule
    public SignedIn app = new SignedIn();

    /** The seeded first slot, moved to the last minutes of today so that it is still to come. */
    private JsonObject firstSlotLateToday() {
        // Changes the first seeded slot in place, using the default time zone's current date.
        // Because the returned object is live, later edits also reach the backend.
        JsonObject slot = app.backend.state.getAsJsonArray("diagnoseForms").get(0).getAsJsonObject();
        slot.addProperty("date", new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()));
        slot.addProperty("startTime", "23:58:00");
        slot.addProperty("endTime", "23:59:00");
        return slot;
    }

    /**
     * Returns the live entry with that id, or null. Callers that chain get on a null result fail
     * with an exception.
     */
    private JsonObject info(long id) {
        for (com.google.gson.JsonElement e : app.backend.state.getAsJsonArray("diagnoseInfos")) {
            if (e.getAsJsonObject().get("id").getAsLong() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    @Test
    public void hangingUpACallThatNeverConnectedReportsItAndReturnsOk() throws Exception {
        ConsultationDetailsSonBean bean = new ConsultationDetailsSonBean();
        // Id 611 names a diagnoseInfos entry, whose connectionStatus is checked after the hang-up.
        bean.id = 611;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AVChatActivity_.class)
                .putExtra("KEY_ACCOUNT", "patient901").putExtra("KEY_CALL_BEAN", bean);
        // Nobody answers: the doctor hangs up while it rings.
        Activity call = Robolectric.buildActivity(AVChatActivity_.class, intent).setup().get();

        // Hangs up before anyone accepts, so the call never reaches the connected state.
        call.findViewById(R.id.avchat_hangup).performClick();
        app.until(call::isFinishing);

        assertTrue(call.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(call).getResultCode());
        // The screen reports not-connected for info 611 to the backend.
        assertEquals(AVChatActivity.CONNECTION_NOT_CONNECTED, info(611).get("connectionStatus").getAsInt());
    }

    /** The doctor answers an incoming call; the screen no longer says he is calling. */
    @Test
    public void anAnsweredIncomingCallSaysItConnects() throws Exception {
        // launchActivity starts the incoming-call screen through the application, so its intent is
        // taken from the application's shadow.
        AVChatProfile.getInstance().launchActivity(new AVChatData("patient901", AVChatType.VIDEO), "李华", 0);
        Intent incoming = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity call = Robolectric.buildActivity(AVChatActivity_.class, incoming).setup().get();

        call.findViewById(R.id.avchat_accept).performClick();

        String state = ((TextView) call.findViewById(R.id.avchat_state)).getText().toString();
        // The actual text is passed as the failure message.
        assertTrue(state, state.startsWith("正在连接"));
        // Hangs up and waits for the screen to finish.
        call.findViewById(R.id.avchat_hangup).performClick();
        app.until(call::isFinishing);
    }

    @Test
    public void cancellingTodaysSlotRefundsItsPatients() throws Exception {
        JsonObject slot = firstSlotLateToday();
        Activity schedule = Robolectric.buildActivity(ConsultationServiceActivity_.class).setup().get();
        app.settle();
        View row = firstRow(schedule, R.id.rv_consultation_service);
        // The schedule row shows 2 booked seats for the first slot.
        assertEquals("2", ((TextView) row.findViewById(R.id.tv_reservation_seat)).getText().toString());

        row.findViewById(R.id.rl_delete).performClick();
        // Confirming the dialog sends the cancel request, and settle waits for it.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        app.settle();

        // Both infos, 611 and 612, are marked refunded, and the slot's diagnoseStatus becomes 10.
        assertTrue(info(611).get("refunded").getAsBoolean());
        assertTrue(info(612).get("refunded").getAsBoolean());
        assertEquals(10, slot.get("diagnoseStatus").getAsInt());
    }

    @Test
    public void aPromotedSlotAfterTheGuidedOneShowsPromoted() throws Exception {
        JsonObject slot = firstSlotLateToday();
        // A copy of the first slot with id 602 is added, and 602 is set as the promoted slot.
        JsonObject promoted = slot.deepCopy();
        promoted.addProperty("id", 602);
        app.backend.state.getAsJsonArray("diagnoseForms").add(promoted);
        app.backend.state.addProperty("diagnosePromotion", 602);
        Activity schedule = Robolectric.buildActivity(ConsultationServiceActivity_.class).setup().get();
        app.settle();

        RecyclerView rows = schedule.findViewById(R.id.rv_consultation_service);
        rows.measure(0, 0);
        // Child 1, the second row, is the promoted copy that follows the first slot.
        rows.layout(0, 0, 1080, 5000);
        assertEquals("已免费推广", ((TextView) rows.getChildAt(1).findViewById(R.id.rtv_promotion)).getText().toString());
    }

    @Test
    public void historyListsEverySlotAndPromotesOne() throws Exception {
        Activity history = Robolectric.buildActivity(HistoryConsultationServiceActivity_.class).setup().get();
        app.settle();
        View row = firstRow(history, R.id.base_recycler_ry);
        // The first history row shows a fee of 30.
        assertEquals("30", ((TextView) row.findViewById(R.id.tv_consulting_fee)).getText().toString());

        // Promoting from history moves diagnosePromotion to slot 601.
        row.findViewById(R.id.rtv_promotion).performClick();
        app.settle();

        assertEquals(601, app.backend.state.get("diagnosePromotion").getAsLong());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the time's label and value are measured as drawn
    public void addingASlotRefusesLessThanAnHourThenShowsItOnItsDate() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddConsultationServiceActivity_.class)
                .putExtra("date", "2030-01-20");
        Activity add = Robolectric.buildActivity(AddConsultationServiceActivity_.class, intent).setup().get();
        // New slots are appended, so the one created below will be at index forms.
        int forms = app.backend.state.getAsJsonArray("diagnoseForms").size();

        pickTime(add, 18, 19); // 09:00~09:30
        add.findViewById(R.id.rtv_add).performClick();
        app.settle();
        // The short range is refused with a toast, and the slot count is unchanged.
        assertTrue(ShadowToast.showedToast("起始与结束时间间隔不能小于1小时"));
        assertEquals(forms, app.backend.state.getAsJsonArray("diagnoseForms").size());

        pickTime(add, 18, 22); // 09:00~11:00
        List<String> words = AppRun.texts(add.getWindow().getDecorView());
        // The view texts come in layout order, so the word just before 8 is that value's label.
        assertEquals("咨询席位", words.get(words.indexOf("8") - 1)); // the seat count that the time allows, under its label
        ViewGroup time = add.findViewById(R.id.ll_select_time);
        AppRun.assertApart(time.getChildAt(0), time.getChildAt(1));
        ((EditText) add.findViewById(R.id.et_consulting_fee)).setText("20");
        add.findViewById(R.id.rtv_add).performClick();
        app.settle();
        // The added slot keeps the intent's date and stores its seat count as the string 8.
        JsonObject slot = app.backend.state.getAsJsonArray("diagnoseForms").get(forms).getAsJsonObject();
        assertEquals("2030-01-20", slot.get("date").getAsString());
        assertEquals("09:00:00", slot.get("startTime").getAsString());
        assertEquals("8", slot.get("totalSeats").getAsString());
    }

    private void pickTime(Activity screen, int start, int end) {
        screen.findViewById(R.id.ll_select_time).performClick();
        // The picker is the latest AlertDialog, opened by the click on the time row.
        AlertDialog picker = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        // Wheels are collected depth-first, and the first two are taken as start and end.
        findWheels(picker.getWindow().getDecorView(), wheels);
        // As a user's turn of the wheel does, each value change is told to the wheel's listener.
        for (int i = 0; i < 2; i++) {
            // This private NumberPicker method is called by reflection. With true, it notifies the
            // wheel's value-change listener.
            ReflectionHelpers.callInstanceMethod(wheels.get(i), "setValueInternal",
                    ReflectionHelpers.ClassParameter.from(int.class, i == 0 ? start : end),
                    ReflectionHelpers.ClassParameter.from(boolean.class, true));
        }
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idles the main looper so that work posted by the confirm click runs before the caller
        // continues.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * Collects NumberPickers in pre-order and does not search inside a NumberPicker.
     */
    private static void findWheels(View view, List<NumberPicker> into) {
        if (view instanceof NumberPicker) {
            into.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                findWheels(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }

    @Test
    public void passingTheFirstPatientPutsHimBehindTheQueue() throws Exception {
        Activity queue = openQueue();
        // The first queue row shows the first patient's name.
        assertEquals("李华", ((TextView) firstRow(queue).findViewById(R.id.tv_name)).getText().toString());

        firstRow(queue).findViewById(R.id.rtv_pass_number).performClick();
        app.settle();

        // Passing sets info 611's orderNumber to 3. The next patient's row then comes first.
        assertEquals(3, info(611).get("orderNumber").getAsInt());
        assertEquals("王芳", ((TextView) firstRow(queue).findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void statisticsCountServedAndRefundedPatients() throws Exception {
        // Info 611 is served (calingStatus 20, 300000 ms, which is five minutes) and 612 is
        // refunded. This gives 2 booked, 1 served and 1 refunded.
        info(611).addProperty("calingStatus", 20);
        info(611).addProperty("callTimeLong", 300_000L);
        info(612).addProperty("refunded", true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConsultationDataActivity_.class)
                .putExtra("id", 601L).putExtra("time", "2030-01-15 09:00-10:00");
        Activity data = Robolectric.buildActivity(ConsultationDataActivity_.class, intent).setup().get();
        app.settle();

        assertEquals("预约人数：2人", ((TextView) data.findViewById(R.id.tv_seats_number)).getText().toString());
        assertEquals("服务人数：1人", ((TextView) data.findViewById(R.id.tv_reserved_number)).getText().toString());
        assertEquals("退款人数：1人", ((TextView) data.findViewById(R.id.tv_service_number)).getText().toString());
    }

    /** The doctor calls the first patient, who answers; hung up, the call is ended with advice from 结束. */
    @Test
    public void aServedPatientsCallLastsFromHisCallingToItsEnd() throws Exception {
        Activity queue = openQueue();
        // beforeCall and called are taken before the click and after the calling request settles,
        // so they bound the moment calling began.
        long beforeCall = System.currentTimeMillis();
        firstRow(queue).findViewById(R.id.rtv_call_number).performClick();
        app.settle();
        long called = System.currentTimeMillis();
        // Calling sets info 611's calingStatus to 10 and starts the call screen for the patient's
        // account.
        assertEquals(10, info(611).get("calingStatus").getAsInt());
        Intent dialed = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("patient901", dialed.getStringExtra("KEY_ACCOUNT"));
        Activity call = Robolectric.buildActivity(AVChatActivity_.class, dialed).setup().get();
        assertEquals("李华", ((TextView) call.findViewById(R.id.avchat_name)).getText().toString());

        // The patient's phone is not here: his IM account joins the call's channel, named after him.
        LocalIm.runAs("patient901", () -> AVChatManager.getInstance().joinRoom2("patient901", AVChatType.VIDEO,
                new AVChatCallback<AVChatData>() {
                    @Override
                    public void onSuccess(AVChatData data) {
                    }

                    @Override
                    public void onFailed(int code) {
                    }

                    @Override
                    public void onException(Throwable exception) {
                    }
                }));
        TextView state = call.findViewById(R.id.avchat_state);
        // The screen shows the in-call text only once the other party has joined.
        app.until(() -> "通话中".equals(state.getText().toString()));
        app.settle();
        assertEquals(AVChatActivity.CONNECTION_CONNECTED, info(611).get("connectionStatus").getAsInt());
        call.findViewById(R.id.avchat_hangup).performClick();
        app.until(call::isFinishing);
        // The queue only receives the call's result when it is delivered by hand.
        shadowOf(queue).receiveResult(dialed, Activity.RESULT_OK, null);
        app.settle();

        long beforeEnd = System.currentTimeMillis();
        // After the call returns, the end button is visible on the first row.
        View end = firstRow(queue).findViewById(R.id.rtv_end);
        assertEquals(View.VISIBLE, end.getVisibility());
        end.performClick();
        // The latest dialog's add button confirms the end, together with the advice.
        ShadowDialog.getLatestDialog().findViewById(R.id.rtv_add).performClick();
        app.settle();
        long length = info(611).get("callTimeLong").getAsLong();
        // Calling began between beforeCall and called, and the end fell between beforeEnd and now.
        // So the stored length lies between beforeEnd−called and now−beforeCall.
        assertTrue(length >= beforeEnd - called && length <= System.currentTimeMillis() - beforeCall);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConsultationDataActivity_.class)
                .putExtra("id", 601L).putExtra("time", "2030-01-15 09:00-10:00");
        Activity data = Robolectric.buildActivity(ConsultationDataActivity_.class, intent).setup().get();
        app.settle();
        // The statistics screen formats the stored length with TimeUtils.formatTime.
        assertEquals("咨询总时长：" + TimeUtils.formatTime(length),
                ((TextView) data.findViewById(R.id.tv_total_length)).getText().toString());
        // The pie chart has been laid out with a nonzero height.
        assertTrue(data.findViewById(R.id.pie_consultation_data).getHeight() > 0);
    }

    /**
     * Opens the queue for slot 601 and settles its loading.
     */
    private Activity openQueue() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConsultationServiceDetailsActivity_.class)
                .putExtra("id", 601L);
        Activity queue = Robolectric.buildActivity(ConsultationServiceDetailsActivity_.class, intent).setup().get();
        app.settle();
        return queue;
    }

    private static View firstRow(Activity queue) {
        return firstRow(queue, R.id.rv_service_details);
    }

    private static View firstRow(Activity screen, int listId) {
        // measure(0, 0) passes unspecified specs. Laying out at 1080 by 5000 makes the list create
        // its rows without a window. getChildAt returns null when no rows exist.
        RecyclerView list = screen.findViewById(listId);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        return list.getChildAt(0);
    }
}
