/*
 * Drives the community member screens in Robolectric: opening a member's details from the members
 * list, editing a member's remark through the more and remark screens, and submitting a removal
 * with a complaint and a picked photo. Each test seeds or reads the JSON state held by the
 * SignedIn rule's backend, and waits with until or settle before asserting, because requests
 * finish asynchronously. Screens are chained by hand. open builds the next screen from the intent
 * that the previous activity recorded, and returnTo feeds a finished screen's result back to its
 * caller. member and bean read the first seeded member, and find scans the recorded backend calls
 * for a path.
 */
package com.velvolor.drgourd.ui.studio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.google.gson.JsonObject;
import com.velvolor.drgourd.R;
import com.velvolor.drgourd.data.http.gourdbean.CmnyBean;
import com.velvolor.drgourd.data.http.gourdbean.CmnyMemberBean;
import com.velvolor.drgourd.testing.SignedIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/** Community member jobs through the app's screens against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CommunityMemberJobsTest {

    @Rule
    public final SignedIn signedIn = new SignedIn();

    @Test
    public void memberRowOpensTheMembersDetailsWithTheRemark() throws Exception {
        // The list is built and settled first. The remark is then added only to the backend state,
        // so the details screen can show it only by requesting it, which the get-remarks assertion
        // confirms.
        CommunityMembersActivity list = members();
        member().addProperty("userRemarks", "糖尿病前期");
        list.mRv.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The click only records the intent on the list's shadow. Building an activity from that
        // intent is what actually opens the details screen.
        MembersDetailsActivity details = Robolectric.buildActivity(MembersDetailsActivity_.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        // The remark view is filled only after its request returns, so the test waits until the
        // view is shown.
        signedIn.until(() -> details.mRemark.isShown());
        assertEquals("李华", details.mName.getText().toString());
        assertEquals("备注：糖尿病前期", details.mRemark.getText().toString());
        // find returns the earliest recorded call to that path, and the test reads its id
        // parameter.
        assertEquals("901", find("doctor-community-member/get-remarks").param("id"));
    }

    @Test
    public void remarkIsStoredAndShownOnTheDetails() throws Exception {
        // The details screen gets a bean snapshot of the first backend member and list index 0.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), MembersDetailsActivity_.class)
                .putExtra("cmnyMemberBean", bean()).putExtra("index", 0);
        MembersDetailsActivity details = Robolectric.buildActivity(MembersDetailsActivity_.class, open).setup().get();
        // Lets the screen's initial loading finish before the right-hand bar button is pressed.
        signedIn.settle();
        details.mBar.findViewById(R.id.layout_right).performClick();
        CommunityMemberMoreActivity more = open(details, CommunityMemberMoreActivity_.class);
        more.findViewById(R.id.community_member_more_edit).performClick();
        CommunityMemberRemarkActivity remark = open(more, CommunityMemberRemarkActivity_.class);
        remark.mRemarkInfo.setText("按时服药");
        remark.mBar.findViewById(R.id.layout_right).performClick();
        // The remark screen finishes only once its save has gone through, so waiting on
        // isFinishing also waits for the backend write.
        signedIn.until(remark::isFinishing);
        // Results are passed back one hop at a time, first remark to more, then more to details
        // after its back press. The details screen can show the new remark only if the result
        // reaches it through both screens.
        returnTo(more, remark);
        more.onBackPressed();
        returnTo(details, more);

        assertEquals("按时服药", member().get("userRemarks").getAsString());
        assertEquals("备注：按时服药", details.mRemark.getText().toString());
    }

    @Test
    public void removedMemberLeavesTheMemberList() throws Exception {
        // Starts directly at the more screen with the member bean, skipping the list and details
        // screens.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CommunityMemberMoreActivity_.class).putExtra("bean", bean());
        CommunityMemberMoreActivity more = Robolectric.buildActivity(CommunityMemberMoreActivity_.class, open).setup().get();
        more.findViewById(R.id.community_member_more_remove).performClick();
        CommunityMemberRemoveActivity remove = open(more, CommunityMemberRemoveActivity_.class);
        remove.mWhy.setText("发广告");
        // Tapping the first image slot starts a picker. Its intent is answered below with a file
        // Uri, as a user's pick would be.
        remove.mImgs.findViewHolderForAdapterPosition(0).itemView.performClick();
        File evidence = File.createTempFile("evidence", ".jpg");
        // The file gets a few bytes so that the upload has content to send.
        Files.write(evidence.toPath(), "jpeg bytes".getBytes("UTF-8"));
        Intent picker = shadowOf(remove).getNextStartedActivity();
        shadowOf(remove).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(evidence)));
        remove.findViewById(R.id.community_member_remove_submit).performClick();
        // The removal screen closes only after the upload and submission finish.
        signedIn.until(remove::isFinishing);

        assertTrue(ShadowToast.showedToast("审核提交成功"));
        JsonObject record = signedIn.backend.state.getAsJsonArray("cmnyLeaveRecords").get(0).getAsJsonObject();
        assertEquals("发广告", record.get("applyMsg").getAsString());
        // Exactly one object is uploaded, and the stored attachment link is under the backend's
        // upload URL.
        assertEquals(1, signedIn.backend.ossObjects.size());
        assertTrue(record.get("applyAttachments").getAsString().startsWith(signedIn.backend.ossUrl()));
        // A freshly built members list loads no members, so the removal reached the backend's
        // member data.
        assertTrue(members().mAdapter.getData().isEmpty());
    }

    @Test
    public void removalNeedsAComplaintAndEvidence() throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CommunityMemberRemoveActivity_.class)
                .putExtra("cmnyId", 301L).putExtra("memberId", 501L).putExtra("userId", 1L);
        CommunityMemberRemoveActivity remove = Robolectric.buildActivity(CommunityMemberRemoveActivity_.class, open).setup().get();
        // The first submit has an empty complaint, and the second has a complaint but no photo.
        // Each attempt must show its own toast.
        remove.findViewById(R.id.community_member_remove_submit).performClick();
        assertTrue(ShadowToast.showedToast("请完善投诉内容"));
        remove.mWhy.setText("发广告");
        remove.findViewById(R.id.community_member_remove_submit).performClick();
        assertTrue(ShadowToast.showedToast("请上传材料照片"));
        // After settling, no upload-token request was recorded, so no upload began, and the screen
        // is still open.
        signedIn.settle();
        assertEquals(null, find("oss/loadToken"));
        assertFalse(remove.isFinishing());
    }

    /**
     * Builds the list for community 301 and settles it, so the list reflects whatever the backend
     * state holds at call time.
     */
    private CommunityMembersActivity members() throws Exception {
        CmnyBean cmny = new CmnyBean();
        cmny.id = 301L;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommunityMembersActivity_.class).putExtra("bean", cmny);
        CommunityMembersActivity list = Robolectric.buildActivity(CommunityMembersActivity_.class, intent).setup().get();
        signedIn.settle();
        return list;
    }

    /**
     * Gson's JsonArray.get returns the stored element itself, so changes made through it alter
     * what the backend serves.
     */
    private JsonObject member() {
        return signedIn.backend.state.getAsJsonArray("cmnyMembers").get(0).getAsJsonObject();
    }

    private CmnyMemberBean bean() {
        // Converted with the backend's own Gson, so the bean matches what the app would receive.
        // Later state changes don't reach it.
        return signedIn.backend.gson.fromJson(member(), CmnyMemberBean.class);
    }

    /**
     * Scans the calls while holding the list's monitor. It returns null when the path was never
     * requested.
     */
    private backend.Backend.Call find(String path) {
        synchronized (signedIn.backend.calls) {
            for (backend.Backend.Call call : signedIn.backend.calls) {
                if (call.path.equals(path)) {
                    return call;
                }
            }
            return null;
        }
    }

    private static <T extends Activity> T open(Activity from, Class<T> screen) {
        // If nothing was started, next is null and the test fails on getComponent.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    private static void returnTo(Activity caller, Activity done) {
        // The finished screen's own starting intent identifies which of the caller's requests the
        // result answers.
        shadowOf(caller).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
    }
}
