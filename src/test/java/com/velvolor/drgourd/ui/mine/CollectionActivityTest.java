package com.velvolor.drgourd.ui.mine;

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

/** D15: my collections list the video I collected. */
@RunWith(RobolectricTestRunner.class)
public class CollectionActivityTest {

    private static final Backend BACKEND = AppRun.startBackend();

    @AfterClass
    public static void stopBackend() {
        BACKEND.stop();
    }

    @Test
    public void listsTheCollectedVideo() throws Exception {
        AppRun.signIn("13800000002", "123456");
        JsonObject me = BACKEND.state.getAsJsonArray("doctors").get(1).getAsJsonObject();
        JsonArray collects = new JsonArray();
        collects.add(3);
        me.add("collects", collects);

        CollectionActivity_ activity = Robolectric.buildActivity(CollectionActivity_.class).setup().get();
        AppRun.waitForAnswers();
        assertTrue(AppRun.texts(activity.findViewById(R.id.rv_base)).toString(),
                AppRun.texts(activity.findViewById(R.id.rv_base)).contains("膝关节保养三个动作"));
    }
}
