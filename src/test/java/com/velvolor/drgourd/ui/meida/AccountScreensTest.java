/*
 * These tests drive the account screens from their own buttons and text fields against a Backend
 * started before each test and stopped after it. Each test builds a screen directly, types into
 * its fields and clicks, then reads backend.state JSON to get the codes sent (verifyCodes) or to
 * check the stored password, phone or token. AppRun.next is used to get the screen a step opens,
 * and AppRun.idle lets time pass before reading results. The helpers at the end find views by
 * exact text, click them in dialogs, or take the first EditText child of a code field group.
 */
package com.velvolor.drgourd.ui.meida;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.velvolor.drgourd.R;
import com.velvolor.drgourd.app.AppRun;
import com.velvolor.drgourd.app.MyApplication;
import com.velvolor.drgourd.ui.HomeActivity_;
import com.velvolor.drgourd.ui.mine.PassManagerActivity_;
import com.velvolor.drgourd.ui.mine.PassUpdateActivity_;
import com.velvolor.drgourd.ui.mine.PhoneUpdateActivity_;
import com.velvolor.drgourd.ui.mine.SettingActivity_;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** The account jobs from their screens, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {

    /**
     * Assigned in setUp and stopped in tearDown, so every test starts from a fresh backend state.
     */
    private Backend backend;

    @Before
    public void setUp() {
        backend = AppRun.startBackend();
    }

    @After
    public void tearDown() {
        AppRun.stop(backend);
    }

    @Test
    public void codeLoginOfANewAccountSetsAPasswordThenOpensHome() throws Exception {
        Activity screen = Robolectric.buildActivity(LoginSendCodeActivity_.class, LoginSendCodeActivity_
                .intent(RuntimeEnvironment.getApplication()).phoneNumber("13900000011").codeType(1).get()).setup().get();
        // Waiting first means the backend has stored a code for the number before verifyCodes is
        // read.
        AppRun.idle(500);
        String code = backend.state.getAsJsonObject("verifyCodes").get("13900000011").getAsString();

        // Typing the code alone is expected to move on to the password screen; there is no button
        // click.
        editText(screen.findViewById(R.id.pc_loginsend_code)).setText(code);
        Activity setPassword = AppRun.next(3000);
        assertEquals(LoginSetPasswordActivity_.class, setPassword.getClass());

        ((EditText) setPassword.findViewById(R.id.et_login_password)).setText("abc12345");
        ((EditText) setPassword.findViewById(R.id.et_login_confirmpwd)).setText("abc12345");
        setPassword.findViewById(R.id.tv_login).performClick();
        assertEquals(HomeActivity_.class, AppRun.next(3000).getClass());
        // The new account is expected as the fourth doctor, index 3, holding the password just
        // set.
        assertEquals("abc12345", backend.state.getAsJsonArray("doctors").get(3).getAsJsonObject().get("pwd").getAsString());
    }

    @Test
    public void passwordLoginOpensHomeAndAWrongPasswordDoesNot() throws Exception {
        Activity screen = Robolectric.buildActivity(LoginPassActivity_.class).setup().get();
        // The clear control is hidden while the phone field is empty and appears once it has text.
        assertFalse(screen.findViewById(R.id.tv_login_cancel).isShown());
        ((EditText) screen.findViewById(R.id.et_login_phone)).setText("13800000001");
        assertTrue(screen.findViewById(R.id.tv_login_cancel).isShown()); // 清除 comes with the clear icon
        ((EditText) screen.findViewById(R.id.et_login_password)).setText("abc12346");
        screen.findViewById(R.id.tv_login).performClick();
        AppRun.idle(500);
        // getNextStartedActivity returns null when nothing has been started since the last read.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        ((EditText) screen.findViewById(R.id.et_login_password)).setText("abc12345");
        screen.findViewById(R.id.tv_login).performClick();
        assertEquals(HomeActivity_.class, AppRun.next(3000).getClass());
        // After the right password the user service must report a session.
        assertTrue(MyApplication.getAppComponent().userService().isLogined());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void passwordOpensMaskedAndATouchOnTheWordsBesideTheIconsShowsItAndGoesBack() throws Exception {
        Activity screen = Robolectric.buildActivity(LoginPassActivity_.class).setup().get();
        EditText password = screen.findViewById(R.id.et_login_password);
        password.setText("abc12345");
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        // Each touch toggles the masking: the first shows the password and the second masks it
        // again.
        touch(screen, "显示密码");
        assertFalse(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        touch(screen, "显示密码");
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        touch(screen, "返回");
        // Touching 返回 must finish the screen.
        assertTrue(screen.isFinishing());
    }

    /** A finger on the word, as a user taps it. */
    private static void touch(Activity screen, String word) {
        // find searches the whole decor view for an exact text match; a missing word gives null to
        // AppRun.touch.
        AppRun.touch(find(screen.getWindow().getDecorView(), word));
    }

    @Test
    public void passwordOutsideTheRuleIsRefusedByTheScreen() throws Exception {
        Activity screen = Robolectric.buildActivity(LoginPassActivity_.class).setup().get();
        ((EditText) screen.findViewById(R.id.et_login_phone)).setText("13800000001");
        ((EditText) screen.findViewById(R.id.et_login_password)).setText("12345678");
        screen.findViewById(R.id.tv_login).performClick();
        assertTrue(ShadowToast.showedToast("请输入8-18位数字、字母、符号任意组合"));
    }

    @Test
    public void logoutEndsTheSessionAndGoesHomeAsGuest() throws Exception {
        AppRun.signIn("13800000001", "abc12345");
        Activity screen = Robolectric.buildActivity(SettingActivity_.class).setup().get();
        screen.findViewById(R.id.tv_login_out).performClick();
        // The logout confirmation dialog is answered by its button text.
        click(ShadowDialog.getLatestDialog(), "确定");
        assertEquals(HomeActivity_.class, AppRun.next(3000).getClass());
        assertFalse(MyApplication.getAppComponent().userService().isLogined());
        // Logging out must remove the token from the first doctor's record.
        assertFalse(backend.state.getAsJsonArray("doctors").get(0).getAsJsonObject().has("token"));
    }

    @Test
    public void forgottenPasswordIsResetWithTheCodeSentToARegisteredPhone() throws Exception {
        Activity screen = Robolectric.buildActivity(GetPasswordActivity_.class).setup().get();
        EditText phone = screen.findViewById(R.id.et_login_phone);
        // 13900000006 is not a registered phone, so asking for a code only shows a toast.
        phone.setText("13900000006");
        screen.findViewById(R.id.tv_login_code).performClick();
        AppRun.idle(500);
        assertTrue(ShadowToast.showedToast("用户不存在"));

        phone.setText("13800000001");
        screen.findViewById(R.id.tv_login_code).performClick();
        // With a registered phone the code screen opens, and its code is read from verifyCodes.
        Activity sendCode = AppRun.next(3000);
        String code = backend.state.getAsJsonObject("verifyCodes").get("13800000001").getAsString();
        editText(sendCode.findViewById(R.id.pc_loginsend_code)).setText(code);
        Activity reset = AppRun.next(3000);
        ((EditText) reset.findViewById(R.id.et_login_password)).setText("abc12345");
        ((EditText) reset.findViewById(R.id.et_login_confirmpwd)).setText("abc12345");
        reset.findViewById(R.id.tv_login).performClick();
        assertEquals(LoginPassActivity_.class, AppRun.next(3000).getClass());
        // After the reset the login screen opens and the first doctor's record holds the new
        // password.
        assertEquals("abc12345", backend.state.getAsJsonArray("doctors").get(0).getAsJsonObject().get("pwd").getAsString());
    }

    @Test
    public void passwordChangeNeedsTheRightOldPassword() throws Exception {
        // The password is set explicitly so the wrong-old-password check below compares against a
        // known value.
        backend.state.getAsJsonArray("doctors").get(0).getAsJsonObject().addProperty("pwd", "abc12345");
        AppRun.signIn("13800000001", "abc12345");
        Activity screen = Robolectric.buildActivity(PassUpdateActivity_.class).setup().get();
        EditText old = screen.findViewById(R.id.et_login_oldpassword);
        old.setText("abc99999");
        ((EditText) screen.findViewById(R.id.et_login_password)).setText("xyz12345");
        ((EditText) screen.findViewById(R.id.et_login_confirmpwd)).setText("xyz12345");
        screen.findViewById(R.id.tv_login).performClick();
        AppRun.idle(500);
        // A wrong old password must leave the stored password unchanged.
        assertEquals("abc12345", backend.state.getAsJsonArray("doctors").get(0).getAsJsonObject().get("pwd").getAsString());

        old.setText("abc12345");
        screen.findViewById(R.id.tv_login).performClick();
        assertEquals(PassManagerActivity_.class, AppRun.next(3000).getClass());
        assertEquals("xyz12345", backend.state.getAsJsonArray("doctors").get(0).getAsJsonObject().get("pwd").getAsString());
    }

    @Test
    public void phoneChangeTakesTheSentCodeAndRefusesATakenNumber() throws Exception {
        AppRun.signIn("13800000001", "abc12345");
        Activity screen = Robolectric.buildActivity(PhoneUpdateActivity_.class).setup().get();
        EditText phone = screen.findViewById(R.id.et_phoneupdate_phone);
        EditText code = screen.findViewById(R.id.et_phoneupdate_code);
        phone.setText("13800000002");
        // The code "1234" does not matter here; the taken number is refused first with a dialog.
        code.setText("1234");
        screen.findViewById(R.id.tv_phoneupdate_sure).performClick();
        AppRun.idle(500);
        assertTrue(AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("手机号已经存在"));

        phone.setText("13900000008");
        // Asking for a code for the free number makes the backend store one in verifyCodes, which
        // is typed in next.
        screen.findViewById(R.id.tv_phoneupdate_code).performClick();
        AppRun.idle(500);
        code.setText(backend.state.getAsJsonObject("verifyCodes").get("13900000008").getAsString());
        screen.findViewById(R.id.tv_phoneupdate_sure).performClick();
        AppRun.idle(500);
        assertTrue(screen.isFinishing());
        assertEquals("13900000008", backend.state.getAsJsonArray("doctors").get(0).getAsJsonObject().get("mobileNumber").getAsString());
        // The new number must be both in the backend record and in the app's local user info.
        assertEquals("13900000008", MyApplication.getAppComponent().userService().getUserInfo().getMobileNumber());
    }

    static EditText editText(ViewGroup group) {
        // Only direct children are checked, and the first EditText is returned; deeper ones are
        // not found.
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof EditText) {
                return (EditText) group.getChildAt(i);
            }
        }
        throw new AssertionError("no EditText");
    }

    static void click(Dialog dialog, String text) {
        // find returns null when the text is absent, which would make performClick throw
        // NullPointerException.
        View view = find(dialog.getWindow().getDecorView(), text);
        view.performClick();
    }

    private static View find(View view, String text) {
        // Matching needs the whole text to be equal; a TextView holding more words does not match.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            // Depth-first in child order, so the first match in layout order wins when a text
            // appears twice.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
