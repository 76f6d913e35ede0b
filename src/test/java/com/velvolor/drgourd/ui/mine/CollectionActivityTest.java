/*
 * Seeds the signed-in doctor's collects with media id 3 and builds the collection screen. Once its
 * requests settle, the list must show that video's title. The text 确定 must appear nowhere in the
 * window.
 */
package com.velvolor.drgourd.ui.mine;

import static org.junit.Assert.assertFalse;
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


/** My collections list the video I collected. */
@RunWith(RobolectricTestRunner.class)
public class CollectionActivityTest {

    @Rule
    public SignedIn app = new SignedIn(1); // doctor 2

    @Test
    public void listsTheCollectedVideo() throws Exception {
        JsonObject me = app.doctor;
        JsonArray collects = new JsonArray();
        collects.add(3);
        me.add("collects", collects);

        CollectionActivity_ activity = Robolectric.buildActivity(CollectionActivity_.class).setup().get();
        app.settle();
        // The assertion message is the full list of texts found, so a failure shows what the list
        // showed instead.
        assertTrue(AppRun.texts(activity.findViewById(R.id.rv_base)).toString(),
                AppRun.texts(activity.findViewById(R.id.rv_base)).contains("膝关节保养三个动作"));
        // The shared list layout's 确定 is the community picker's; nothing here binds it.
        assertFalse(AppRun.texts(activity.getWindow().getDecorView()).contains("确定"));
    }
}
