/*
 * Robolectric tests that drive the profile screens and check what they show and return. The
 * ID-number edit screen is built with flag 1, text is typed into its content field and confirm is
 * clicked; the tests then check the toast, whether the screen finishes, and the "idCard" result
 * extra. The mine fragment is hosted in a bare FragmentActivity against a started backend whose
 * first doctor is edited before sign-in. The backend test stops the backend in a finally block, so
 * it is stopped even when an assertion fails.
 */
package com.velvolor.drgourd.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.widget.EditText;
import android.widget.TextView;

import com.velvolor.drgourd.R;
import com.velvolor.drgourd.app.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** The profile jobs from their screens. */
@RunWith(RobolectricTestRunner.class)
public class ProfileScreensTest {

    @Test
    public void idNumberEditRefusesAnInvalidNumberAndReturnsAValidOne() {
        Activity screen = Robolectric.buildActivity(EditInforActivity_.class,
                EditInforActivity_.intent(RuntimeEnvironment.getApplication()).flag(1).get()).setup().get();
        EditText field = screen.findViewById(R.id.et_content);
        // 17 characters, one short of the 18-character form below, so confirm must refuse it with
        // a toast and keep the screen open.
        field.setText("11010519491231002");
        screen.findViewById(R.id.tv_confirm).performClick();
        assertTrue(ShadowToast.showedToast("请输入正确格式的身份证号码"));
        assertFalse(screen.isFinishing());

        // 18 characters ending in X is accepted: the screen finishes and returns the exact text
        // under the "idCard" extra.
        field.setText("11010519491231002X");
        screen.findViewById(R.id.tv_confirm).performClick();
        assertTrue(screen.isFinishing());
        assertEquals("11010519491231002X", shadowOf(screen).getResultIntent().getStringExtra("idCard"));
    }

    @Test
    public void idNumberEditEnablesConfirmForA15DigitNumberAfterClearing() {
        Activity screen = Robolectric.buildActivity(EditInforActivity_.class,
                EditInforActivity_.intent(RuntimeEnvironment.getApplication()).flag(1).get()).setup().get();
        // The cancel icon clears the prefilled field first, so the 15-digit number alone decides
        // whether confirm is enabled.
        screen.findViewById(R.id.iv_cancel).performClick();
        ((EditText) screen.findViewById(R.id.et_content)).setText("110105491231002");
        assertTrue(screen.findViewById(R.id.tv_confirm).isEnabled());
    }

    @Test
    public void mineShowsARejectedCertificationAndItsBannerOpensTheProfile() throws Exception {
        Backend backend = AppRun.startBackend();
        try {
            // The state is edited before sign-in so the fragment's fetch already sees autStatus
            // "3", which the banner must show as rejected ("驳回").
            backend.state.getAsJsonArray("doctors").get(0).getAsJsonObject().addProperty("autStatus", "3");
            AppRun.signIn("13800000001", "abc12345");
            FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            // commitNow attaches the fragment synchronously, so its views exist before the backend
            // replies are idled in.
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, HomeMineFragment_.builder().build()).commitNow();
            // Lets the backend's answers reach the fragment before the banner text is read.
            AppRun.idle(500);
            TextView banner = host.findViewById(R.id.rtv_certification);
            assertTrue(banner.getText().toString().contains("驳回"));

            banner.performClick();
            // The started screen is read from the application's shadow, because the fragment
            // starts it outside the host's own shadow queue.
            assertEquals(PersonalInforActivity_.class.getName(),
                    shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        } finally {
            AppRun.stop(backend);
        }
    }
}
