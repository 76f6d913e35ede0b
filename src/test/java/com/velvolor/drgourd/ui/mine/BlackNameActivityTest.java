package com.velvolor.drgourd.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.velvolor.drgourd.R;
import com.velvolor.drgourd.app.AppRun;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** D16: the blacklist shows the blocked doctor, and removing them takes them off it. */
@RunWith(RobolectricTestRunner.class)
public class BlackNameActivityTest {

    private static final Backend BACKEND = AppRun.startBackend();

    @AfterClass
    public static void stopBackend() {
        BACKEND.stop();
    }

    @Test
    public void removesTheBlockedDoctor() throws Exception {
        AppRun.signIn("13800000002", "123456");
        JsonObject me = BACKEND.state.getAsJsonArray("doctors").get(1).getAsJsonObject();
        JsonArray blacklist = new JsonArray();
        blacklist.add("3");
        me.add("blacklist", blacklist);

        BlackNameActivity_ activity = Robolectric.buildActivity(BlackNameActivity_.class).setup().get();
        AppRun.waitForAnswers();
        assertTrue(AppRun.texts(activity.findViewById(R.id.base_recycler_ry)).toString(),
                AppRun.texts(activity.findViewById(R.id.base_recycler_ry)).contains("李静"));

        activity.findViewById(R.id.base_recycler_ry).findViewById(R.id.tv_attention).performClick();
        AppRun.waitForAnswers();
        assertEquals(0, me.getAsJsonArray("blacklist").size());
    }
}
