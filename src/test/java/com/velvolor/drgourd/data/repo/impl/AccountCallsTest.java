/*
 * Calls the repository from the Api rule against its Backend and checks the verification-code
 * rules of sign-in and password reset. Codes are requested first through sendCode, which asserts
 * the answer holds a four-digit code. wrong derives a code that differs from the sent one. signIn
 * stores the returned user, so later calls carry its token.
 */
package com.velvolor.drgourd.data.repo.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.velvolor.drgourd.data.entity.Result;
import com.velvolor.drgourd.data.http.gourdbean.UserInfoBean;
import com.velvolor.drgourd.testing.Api;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.Backend;

/** The checks the account jobs rest on, from the app's repository to the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AccountCallsTest {

    @Rule
    public final Api api = new Api();

    @Test
    public void codeLoginNeedsTheCodeSentToThatPhoneAndAPasswordItsConfirmation() {
        // Code type 1 is used here for login and type 2 below for password reset. A wrong code
        // gets the backend's code-error message.
        String code = sendCode("13900000005", 1);
        assertEquals("验证码错误", api.answer(api.repository.login("13900000005", "", wrong(code), 2)).getMessage());
        // A fresh code is sent for the actual sign-in. The new user comes back with no password
        // yet.
        assertFalse(signIn("13900000005", "", sendCode("13900000005", 1), 2).getData().hasPwd);
        // With an empty old password, a new password and a confirmation that differ are refused
        // with Backend.FAIL.
        assertEquals(Backend.FAIL, api.answer(api.repository.updatePassword("", "abc12345", "abc12346")).getResultCode());
    }

    @Test
    public void passwordResetNeedsTheCodeSentToThatPhone() {
        String code = sendCode("13800000001", 2);
        assertEquals("验证码错误", api.answer(api.repository.setPassword("13800000001", "abc12345", "abc12345", wrong(code))).getMessage());
    }

    private String sendCode(String phone, int codeType) {
        Result<com.velvolor.drgourd.data.http.gourdbean.SmsVO> sms = api.answer(api.repository.sendCode(phone, 2, codeType));
        assertTrue(sms.getMessage(), sms.isSuccess());
        assertEquals(4, sms.getData().verifyCode.length());
        return sms.getData().verifyCode;
    }

    private static String wrong(String code) {
        // Gives 0000 unless that is the sent code, then 0001, so the result always differs from
        // the code sent.
        return code.equals("0000") ? "0001" : "0000";
    }

    /** Signs in and keeps the token, as LoginPresenterImpl does. */
    private Result<UserInfoBean> signIn(String phone, String pwd, String code, int loginType) {
        Result<UserInfoBean> login = api.answer(api.repository.login(phone, pwd, code, loginType));
        assertTrue(login.getMessage(), login.isSuccess());
        api.userService.getUserInfo().setUSerInfoBean(login.getData());
        return login;
    }
}
