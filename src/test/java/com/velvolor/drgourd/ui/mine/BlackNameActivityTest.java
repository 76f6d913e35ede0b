/*
 * Checks the blacklist screen against the rule's backend. Before the screen is built, the
 * signed-in doctor's record gets a blacklist holding id "3". The list must then show that doctor's
 * name, and a tap on the row's tv_attention control must leave the stored blacklist empty.
 * app.settle() follows each step so the screen's requests finish before anything is asserted.
 */
package com.velvolor.drgourd.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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


/** The blacklist shows the blocked doctor, and removing them takes them off it. */
@RunWith(RobolectricTestRunner.class)
public class BlackNameActivityTest {

    @Rule
    public SignedIn app = new SignedIn(1); // doctor 2

    @Test
    public void removesTheBlockedDoctor() throws Exception {
        JsonObject me = app.doctor;
        JsonArray blacklist = new JsonArray();
        blacklist.add("3");
        me.add("blacklist", blacklist);

        BlackNameActivity_ activity = Robolectric.buildActivity(BlackNameActivity_.class).setup().get();
        app.settle();
        assertTrue(AppRun.texts(activity.findViewById(R.id.base_recycler_ry)).toString(),
                AppRun.texts(activity.findViewById(R.id.base_recycler_ry)).contains("李静"));

        // findViewById returns the first tv_attention in the list, and that is the only row
        // because the blacklist holds a single id.
        activity.findViewById(R.id.base_recycler_ry).findViewById(R.id.tv_attention).performClick();
        app.settle();
        assertEquals(0, me.getAsJsonArray("blacklist").size());
    }
}
