/*
 * Exercises the doctor profile screen, opened with flag 1 or 0, against the SignedIn rule's
 * backend. Most tests first fill the doctor record with what certification asks for. They then
 * drive a row: either a wheel picker in a dialog, or a child screen started for a result, built by
 * hand from the recorded intent and answered through back(). The started field carries that intent
 * from startFrom to back, so those calls must pair up in that order. Submission goes through
 * rtv_confirm and is checked on app.doctor, or on the backend's recorded calls and stored OSS
 * objects.
 */
package com.velvolor.drgourd.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.velvolor.drgourd.R;
import com.velvolor.drgourd.app.AppRun;
import com.velvolor.drgourd.data.http.gourdbean.DepartmentSonBean;
import com.velvolor.drgourd.testing.SignedIn;
import com.velvolor.picmodule.picture.tools.DoubleUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.function.Predicate;

import backend.Backend;

/** The profile and certification jobs from the profile screen and the pickers it opens. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {

    @Rule
    public final SignedIn app = new SignedIn();

    /**
     * Set by startFrom and read by back. It holds the intent the profile screen last started for a
     * result, so back() answers the same request that opened the child.
     */
    private ShadowActivity.IntentForResult started;

    @Test
    public void certificationSubmitsAPickedAvatarThatTheProfileLoadsBack() throws Exception {
        fillProfile();
        Activity screen = openProfile(1);
        screen.findViewById(R.id.ll_avatar).performClick();
        // The avatar row starts a content-picker intent. Answering it with a PNG file's URI
        // returns that picture as the user's choice.
        assertEquals(Intent.ACTION_GET_CONTENT, answer(screen, new Intent().setData(Uri.fromFile(picture()))).getAction());
        // Waits until the backend's OSS store holds exactly one object, which is the avatar upload
        // finishing.
        app.until(() -> app.backend.ossObjects.size() == 1);
        app.settle();
        screen.findViewById(R.id.rtv_confirm).performClick();
        app.settle();
        assertTrue(ShadowToast.showedToast("完善信息成功"));
        String avatar = app.doctor.get("avatarUrl").getAsString();
        // The avatar URL is the OSS base URL, a slash, then the object key. Cutting length+1
        // characters leaves the key: with a 20-character base, the key starts at index 21 and must
        // be one the upload stored.
        assertTrue(app.backend.ossObjects.containsKey(avatar.substring(app.backend.ossUrl().length() + 1)));
        assertEquals("1", app.doctor.get("autStatus").getAsString());

        // Flag 0 reopens the profile, which must load the saved avatar back.
        Activity again = openProfile(0);
        again.findViewById(R.id.rtv_confirm).performClick();
        again.findViewById(R.id.rtv_confirm).performClick();
        app.settle();
        // The backend's last recorded call must carry the avatar URL saved above, unchanged.
        assertEquals(avatar, app.backend.lastCall().param("avatarUrl"));
    }

    @Test
    public void pickedGenderMedicineAndJobTitleAreShownAndSubmitted() throws Exception {
        fillProfile();
        Activity screen = openProfile(1);
        // Picks wheel index 1 for sex, 1 for medicine attribute and 2 for job title. Each code
        // stored below is that index plus one: 2, 2 and 3.
        pick(screen, R.id.ll_sex, 1);
        pick(screen, R.id.ll_attributes, 1);
        pick(screen, R.id.ll_job_title, 2);
        assertEquals("女", ((TextView) screen.findViewById(R.id.tv_sex)).getText().toString());
        assertEquals("中医", ((TextView) screen.findViewById(R.id.tv_attributes)).getText().toString());
        assertEquals("主治医师", ((TextView) screen.findViewById(R.id.tv_job_title)).getText().toString());

        screen.findViewById(R.id.rtv_confirm).performClick();
        app.settle();
        assertEquals(2, app.doctor.get("gender").getAsInt());
        assertEquals(2, app.doctor.get("medicineSetup").getAsInt());
        assertEquals(3, app.doctor.get("doctorTitle").getAsInt());
        assertEquals("主治医师", app.doctor.get("titleName").getAsString());
    }

    @Test
    public void areaPickerGivesAProvinceAndCityOrAMunicipalDistrict() throws Exception {
        fillProfile();
        Activity screen = openProfile(1);
        // On the area screen, row 2 of rv_left and then row 0 of rv_center give the
        // province-and-city text 广东省广州市.
        Activity area = startFrom(screen, R.id.ll_area);
        tap(area, R.id.rv_left, 2);
        tap(area, R.id.rv_center, 0);
        back(screen, area);
        assertEquals("广东省广州市", ((TextView) screen.findViewById(R.id.tv_area)).getText().toString());

        area = startFrom(screen, R.id.ll_area);
        // For 上海市 the centre tap picks a district. Left row 1 and centre row 2 give 上海市浦东新区, which
        // is saved as province 310000, city 310100 and county 310115.
        tap(area, R.id.rv_left, 1);
        tap(area, R.id.rv_center, 2);
        back(screen, area);
        assertEquals("上海市浦东新区", ((TextView) screen.findViewById(R.id.tv_area)).getText().toString());
        screen.findViewById(R.id.rtv_confirm).performClick();
        app.settle();
        assertEquals(310000, app.doctor.get("province").getAsInt());
        assertEquals(310100, app.doctor.get("city").getAsInt());
        assertEquals(310115, app.doctor.get("county").getAsInt());
        assertEquals("上海市浦东新区", app.doctor.get("address").getAsString());
    }

    @Test
    public void hospitalPickerPagesSearchesAndReturnsTheTappedHospital() throws Exception {
        fillProfile();
        Activity screen = openProfile(1);
        Activity hospitals = startFrom(screen, R.id.ll_hospital);
        RecyclerView list = hospitals.findViewById(R.id.rv_select_hospital);
        assertEquals(10, ((BaseQuickAdapter) list.getAdapter()).getData().size());
        // Scrolls the list to its last loaded row before the pull, and idles the looper so that
        // scroll has been laid out.
        list.scrollToPosition(9);
        shadowOf(Looper.getMainLooper()).idle();
        pullUp(hospitals.findViewById(R.id.srf_select_hospital));
        app.settle();
        // The pull asks for page 2, which adds two hospitals to the first ten for twelve in all.
        assertEquals("2", app.backend.lastCall().param("current"));
        assertEquals(12, ((BaseQuickAdapter) list.getAdapter()).getData().size());

        ((EditText) hospitals.findViewById(R.id.et_search)).setText("上海");
        hospitals.findViewById(R.id.tv_cancel).performClick();
        app.settle();
        assertEquals(3, ((BaseQuickAdapter) list.getAdapter()).getData().size());
        tap(hospitals, R.id.rv_select_hospital, 0);
        back(screen, hospitals);
        assertEquals("上海瑞金医院", ((TextView) screen.findViewById(R.id.tv_hospital)).getText().toString());
        screen.findViewById(R.id.rtv_confirm).performClick();
        app.settle();
        assertEquals(2, app.doctor.get("hospitalId").getAsInt());
        assertEquals("上海瑞金医院", app.doctor.get("hospitalName").getAsString());
    }

    @Test
    public void departmentPickerHidesAllDepartmentsAndReturnsTheTappedOne() throws Exception {
        fillProfile();
        Activity screen = openProfile(1);
        Activity departments = startFrom(screen, R.id.ll_department);
        RecyclerView right = departments.findViewById(R.id.rv_center);
        // Before any tap, the centre list already holds departments, starting with 心血管内科.
        assertEquals("心血管内科", ((DepartmentSonBean) ((BaseQuickAdapter) right.getAdapter()).getData().get(0)).dept_name);
        tap(departments, R.id.rv_left, 2);
        // Left row 2 and then centre row 2 select 普外科, which is stored as deptId 22.
        tap(departments, R.id.rv_center, 2);
        back(screen, departments);
        assertEquals("普外科", ((TextView) screen.findViewById(R.id.tv_department)).getText().toString());
        screen.findViewById(R.id.rtv_confirm).performClick();
        app.settle();
        assertEquals(22, app.doctor.get("deptId").getAsInt());
        assertEquals("普外科", app.doctor.get("deptName").getAsString());
    }

    @Test
    public void specialtiesRefuseAnEntryOverEightCharactersAndGoInAsTags() throws Exception {
        fillProfile();
        Activity screen = openProfile(1);
        Activity goodAt = startFrom(screen, R.id.ll_good_at);
        EditText content = goodAt.findViewById(R.id.et_content);
        assertEquals("高血压", content.getText().toString());
        // The second entry has ten characters, over the limit of eight, so confirm is refused with
        // a toast.
        content.setText("高血压,慢性阻塞性肺疾病诊治");
        goodAt.findViewById(R.id.tv_confirm).performClick();
        assertTrue(ShadowToast.showedToast("擅长内容请用逗号隔开，每条擅长内容最多8个字"));

        // Both the full-width ， and the ASCII , split entries. The three tags come back joined by
        // spaces, with a trailing space.
        content.setText("高血压，糖尿病,冠心病");
        goodAt.findViewById(R.id.tv_confirm).performClick();
        back(screen, goodAt);
        assertEquals("高血压 糖尿病 冠心病 ", ((TextView) screen.findViewById(R.id.tv_good_at)).getText().toString());
        screen.findViewById(R.id.rtv_confirm).performClick();
        app.settle();
        assertEquals("高血压 糖尿病 冠心病 ", app.doctor.get("goodAt").getAsString());
    }

    @Test
    public void certificatePicturesUploadOneByOneAndGoWithTheCertification() throws Exception {
        fillProfile();
        Activity screen = openProfile(1);
        Activity upload = startFrom(screen, R.id.ll_physician_certificate);
        RecyclerView rows = upload.findViewById(R.id.rv_upload_certificate);
        // Fills two certificate rows in turn, and checks that confirm stays disabled until both
        // pictures are uploaded. They are stored as occupFrontUrl and occupBackUrl.
        for (int row = 0; row < 2; row++) {
            assertFalse(upload.findViewById(R.id.tv_confirm).isEnabled());
            // Scrolling and idling bind the row's view holder, because
            // findViewHolderForAdapterPosition returns null for a row that is not laid out.
            rows.scrollToPosition(row);
            shadowOf(Looper.getMainLooper()).idle();
            rows.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.content).performClick();
            answer(upload, new Intent().setData(Uri.fromFile(picture())));
            int uploaded = row + 1;
            // uploaded is an effectively final copy of row+1, so the lambda can capture it while
            // row keeps changing.
            app.until(() -> app.backend.ossObjects.size() == uploaded);
            app.settle();
        }
        upload.findViewById(R.id.tv_confirm).performClick();
        back(screen, upload);
        assertEquals("已选择医师职业证书", ((TextView) screen.findViewById(R.id.tv_certificate_pics)).getText().toString());
        screen.findViewById(R.id.rtv_confirm).performClick();
        app.settle();
        for (String side : new String[]{"occupFrontUrl", "occupBackUrl"}) {
            String url = app.doctor.get(side).getAsString();
            assertTrue(url, app.backend.ossObjects.containsKey(url.substring(app.backend.ossUrl().length() + 1)));
        }
    }

    /** On 专业技术资格证书 a finger on the list's 添加证书 adds a second row to fill. */
    @Test
    public void aTouchOnAddCertificateAddsARow() throws Exception {
        // No fillProfile here, because this row only needs the profile screen to start it.
        Activity upload = startFrom(openProfile(1), R.id.ll_professional);
        RecyclerView rows = upload.findViewById(R.id.rv_upload_certificate);
        assertEquals(2, rows.getAdapter().getItemCount()); // a row and the footer
        AppRun.touch(find(rows, v -> v instanceof TextView && "添加证书".equals(((TextView) v).getText().toString())));
        assertEquals(3, rows.getAdapter().getItemCount());
    }

    @Test
    public void certificationIsNotSentWhileAnythingAskedForIsMissing() throws Exception {
        // Without fillProfile, confirm stops at the first missing field with 请编辑头像.
        Activity screen = openProfile(1);
        screen.findViewById(R.id.rtv_confirm).performClick();
        app.settle();
        assertTrue(ShadowToast.showedToast("请编辑头像"));
        // None of the backend's recorded calls may be the update request.
        for (Backend.Call call : app.backend.calls) {
            assertFalse(call.path.equals("user/doctor/updateInfo"));
        }
    }

    @Test
    public void leavingWithUnsavedEditsAsksBeforeDiscardingThem() throws Exception {
        fillProfile();
        Activity screen = openProfile(1);
        pick(screen, R.id.ll_sex, 1);
        // One picker change is an unsaved edit, so back asks first, and the screen stays open
        // until the positive button is clicked.
        screen.findViewById(R.id.iv_back).performClick();
        AlertDialog ask = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确定放弃本次编辑", shadowOf(ask).getMessage().toString());
        assertFalse(screen.isFinishing());
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idles the main looper so anything the positive button posted has run before isFinishing
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }

    /** Seeded doctor 1 with everything the certification asks for. */
    private void fillProfile() {
        JsonObject d = app.doctor;
        d.addProperty("idCardNumber", "11010519491231002X");
        d.addProperty("province", 110000);
        d.addProperty("city", 110100);
        d.addProperty("county", 110101);
        d.addProperty("address", "北京市东城区");
        d.addProperty("summary", "从医十年");
        // Every picture URL points at a local address, and none of them is an object in the OSS
        // store.
        for (String url : new String[]{"avatarUrl", "idCardFrontUrl", "idCardBackUrl", "certFrontUrl", "certBackUrl"}) {
            d.addProperty(url, "http://127.0.0.1/" + url + ".jpg");
        }
    }

    private Activity openProfile(int flag) throws InterruptedException {
        // The tests open the screen with flag 1, and use 0 only to reopen the saved profile.
        Activity screen = Robolectric.buildActivity(PersonalInforActivity_.class,
                PersonalInforActivity_.intent(RuntimeEnvironment.getApplication()).flag(flag).get()).setup().get();
        app.settle();
        return screen;
    }

    /** Answers the screen's last started-for-result activity with data; returns what was started. */
    private Intent answer(Activity screen, Intent data) {
        // Takes the screen's next recorded start-for-result and delivers RESULT_OK with the data
        // to it, as the picker app would.
        Intent gallery = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(gallery, Activity.RESULT_OK, data);
        return gallery;
    }

    /** Taps the screen's row and opens the screen it starts for a result, as the system would. */
    private Activity startFrom(Activity screen, int row) throws Exception {
        // The jump guard ignores a tap within 800 ms of the last; a user takes longer between rows than this test.
        Field lastTap = DoubleUtils.class.getDeclaredField("sLastClickTime");
        // sLastClickTime is static, so zeroing it by reflection clears the guard for every screen
        // in this JVM.
        lastTap.setAccessible(true);
        lastTap.setLong(null, 0);
        screen.findViewById(row).performClick();
        // Recorded for back(). A second startFrom before back would replace it.
        started = shadowOf(screen).getNextStartedActivityForResult();
        // Builds the child activity from the recorded intent's component class, so it receives the
        // extras the profile screen put in.
        Activity next = Robolectric.buildActivity(Class.forName(started.intent.getComponent().getClassName())
                .asSubclass(Activity.class), started.intent).setup().get();
        app.settle();
        return next;
    }

    /** Hands the finished screen's result back to the screen that started it. */
    private void back(Activity screen, Activity finished) {
        // The child must have finished after its confirm or tap. Its result code and intent are
        // then forwarded.
        assertTrue(finished.isFinishing());
        shadowOf(screen).receiveResult(started.intent, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    }

    private static void tap(Activity screen, int list, int position) {
        RecyclerView rows = screen.findViewById(list);
        // The row must already be laid out, because findViewHolderForAdapterPosition returns null
        // for positions that are not bound.
        rows.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Drags the refresh layout up from its bottom edge and lets go, as a user asks for more rows. */
    private static void pullUp(View layout) {
        // All events share down time t. The finger moves 40 px up every 10 ms for ten steps,
        // ending 400 px above the start at t+100, and lifts at t+110.
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        // The touch starts five pixels inside the bottom edge so the down event lands within the
        // layout.
        float y = layout.getHeight() - 5;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y - i * 40, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, x, y - 400, 0));
    }

    /** Taps a picker row, turns the wheel to index and confirms. */
    private static void pick(Activity screen, int row, int index) {
        screen.findViewById(row).performClick();
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((NumberPicker) find(picker, v -> v instanceof NumberPicker)).setValue(index);
        find(picker, v -> v instanceof TextView && "确定".equals(((TextView) v).getText().toString())).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Searches depth-first, pre-order. It returns the view itself if it matches, otherwise the
     * first match among the children in order, or null when nothing matches.
     */
    private static View find(View view, Predicate<View> match) {
        if (match.test(view)) {
            return view;
        }
        // The instanceof test sits in the loop condition, so a leaf view ends the loop at once.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), match);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static File picture() throws Exception {
        // Writes a real 40×30 PNG to a temp file, so the screen receives a decodable image to
        // upload.
        File file = File.createTempFile("avatar", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
