/*
 * Drives the home page of user 3 as the signed-in doctor. The first test follows the user and then
 * blocks them through the more menu's dialog, and it checks both lists in the doctor's backend
 * record. The second test seeds extra works for that user. It then checks that a pull past the end
 * of the works list loads the second page.
 */
package com.velvolor.drgourd.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.velvolor.drgourd.R;
import com.velvolor.drgourd.app.AppRun;
import com.velvolor.drgourd.testing.SignedIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


/** A doctor's home page — following the doctor and putting them on the blacklist, and paging their works. */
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

        // tv_foucus is the follow control. Its text changes to the followed label once the follow
        // request settles.
        activity.findViewById(R.id.tv_foucus).performClick();
        app.settle();
        assertEquals("√ 已关注", ((TextView) activity.findViewById(R.id.tv_foucus)).getText().toString());

        activity.findViewById(R.id.iv_more).performClick();
        // The more button opens a dialog, and getLatestDialog picks it up so its blacklist row can
        // be tapped directly.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_2black).performClick();
        app.settle();
        assertTrue(ShadowToast.showedToast("加入黑名单成功"));
        JsonObject doctor = app.doctor;
        assertEquals("[\"3\"]", doctor.get("follows").toString());
        assertEquals("[\"3\"]", doctor.get("blacklist").toString());
    }

    /** The home's own refresh layout leaves a pull up to the works list, which loads works 11 and 12. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aPullUpAtTheEndOfTheWorksLoadsTheNextPage() throws Exception {
        JsonArray media = app.backend.state.getAsJsonArray("media");
        // Eleven copies of media entry 2 are added, so the seeded work plus eleven makes twelve
        // works. A first page of ten then leaves two for the next page.
        for (int i = 2; i <= 12; i++) { // the seed's video 3 is the doctor's first work
            JsonObject work = media.get(2).getAsJsonObject().deepCopy();
            // Each copy gets a fresh id from the backend so it counts as a separate work.
            work.addProperty("id", app.backend.newId());
            media.add(work);
        }
        DoctorHomeActivity_ activity = Robolectric.buildActivity(DoctorHomeActivity_.class,
                DoctorHomeActivity_.intent(RuntimeEnvironment.getApplication()).toUserId(3).get()).setup().get();
        app.settle();
        RecyclerView works = activity.findViewById(R.id.vp_doctor).findViewById(R.id.base_recycler_ry);
        // Only the first page of ten is loaded when the screen opens.
        assertEquals(10, works.getAdapter().getItemCount());

        AppRun.swipe(works, -400); // to the list's end
        AppRun.swipe(works, -400); // and past it
        app.settle();
        assertEquals(12, works.getAdapter().getItemCount());
    }
}
