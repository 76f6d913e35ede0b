/*
 * Drives the live-start form against the test backend and reads whether its start button is
 * enabled for each title and cover. A helper seeds a saved cover on the user info, builds the
 * form, and waits for its live-info request. The successful start is followed all the way through:
 * to the room intent it fires, to the PublishParam serialized into that intent, and to the show
 * entry the backend now holds at the end of its lives array.
 */
package com.velvolor.drgourd.ui.meida;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.velvolor.drgourd.R;
import com.velvolor.drgourd.app.MyApplication;
import com.velvolor.drgourd.testing.SignedIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import wangyi.zhuliang.com.live.av.PublishParam;

/** The doctor starts a show with a title and the cover saved by the last one; the room opens on it. Without a cover the start stays off. */
@RunWith(RobolectricTestRunner.class)
public class LiveActivityTest {

    @Rule
    public SignedIn app = new SignedIn();

    /** Opens the form with the last show's cover saved, once it has asked for the live info. */
    private LiveActivity openWithASavedCover() {
        // Set before the activity is built so the form opens with a cover already present;
        // pointing it at the test backend's URL keeps any load of it on that server.
        MyApplication.getAppComponent().userService().getUserInfo().setLiveCover(app.backend.url() + "/cover.png");
        LiveActivity form = Robolectric.buildActivity(LiveActivity_.class).setup().get();
        // Waiting for the getLivingInfo call means the form's startup request has reached the
        // backend before the test edits anything.
        app.until(() -> app.backend.calls.stream().anyMatch(c -> c.path.equals("user/media/live/getLivingInfo")));
        return form;
    }

    @Test
    public void startOpensTheRoomOfTheNewShow() {
        LiveActivity form = openWithASavedCover();

        ((EditText) form.findViewById(R.id.et_title)).setText("高血压的日常管理");
        form.findViewById(R.id.tv_livestart).performClick();

        // The room is not started within the click itself, so the test waits for a recorded intent
        // before consuming it.
        app.until(() -> shadowOf(form).peekNextStartedActivity() != null);
        Intent room = shadowOf(form).getNextStartedActivity();
        assertEquals(LiveRoomActivity.class.getName(), room.getComponent().getClassName());
        assertEquals("高血压的日常管理", ((PublishParam) room.getSerializableExtra(LiveRoomActivity.EXTRA_PARAMS)).title);
        JsonArray lives = app.backend.state.getAsJsonArray("lives");
        // The last element of lives is read as the show this start just created.
        JsonObject live = lives.get(lives.size() - 1).getAsJsonObject();
        assertEquals("高血压的日常管理", live.get("title").getAsString());
        assertTrue(live.get("living").getAsBoolean());
    }

    @Test
    public void aBlankTitleCannotStart() {
        LiveActivity form = openWithASavedCover();

        ((EditText) form.findViewById(R.id.et_title)).setText("   ");

        assertFalse(form.findViewById(R.id.tv_livestart).isEnabled());
    }

    @Test
    public void aTitleWithoutACoverCannotStart() {
        // No cover is seeded here, so the button stays disabled both before and after a valid
        // title is typed.
        LiveActivity form = Robolectric.buildActivity(LiveActivity_.class).setup().get();
        assertFalse(form.findViewById(R.id.tv_livestart).isEnabled());

        ((EditText) form.findViewById(R.id.et_title)).setText("高血压的日常管理");

        assertFalse(form.findViewById(R.id.tv_livestart).isEnabled());
    }
}
