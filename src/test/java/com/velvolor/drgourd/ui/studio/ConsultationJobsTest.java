package com.velvolor.drgourd.ui.studio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.velvolor.drgourd.R;
import com.velvolor.drgourd.data.http.gourdbean.ConsultationDetailsSonBean;
import com.velvolor.drgourd.testing.SignedIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Consultation jobs J1-J6, each from its screen against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ConsultationJobsTest {

    @Rule
    public SignedIn app = new SignedIn();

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
        bean.id = 611;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AVChatActivity_.class)
                .putExtra("KEY_ACCOUNT", "patient901").putExtra("KEY_CALL_BEAN", bean);
        Activity call = Robolectric.buildActivity(AVChatActivity_.class, intent).setup().get();

        call.findViewById(R.id.avchat_hangup).performClick();
        app.until(call::isFinishing);

        assertTrue(call.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(call).getResultCode());
        assertEquals(AVChatActivity.CONNECTION_NOT_CONNECTED, info(611).get("connectionStatus").getAsInt());
    }
}
