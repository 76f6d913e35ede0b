package com.velvolor.drgourd.testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonObject;
import com.velvolor.drgourd.app.AppRun;
import com.velvolor.drgourd.app.MyApplication;
import com.velvolor.drgourd.data.user.UserInfo;

import java.util.function.BooleanSupplier;

import backend.Backend;

/**
 * The backend stand-in for screen tests that boot MyApplication: a test class takes {@code SharedBackend.BACKEND} in a
 * static field, so the API setting points here before Robolectric creates the application.
 */
public final class SharedBackend {

    public static final Backend BACKEND = AppRun.startBackend();

    /** Signs the seeded doctor 1 in (certified), as the login screen would have. */
    public static void loginDoctor() {
        System.setProperty("drgourd.api.url", BACKEND.url()); // other test classes point it at their own backends
        JsonObject doctor = BACKEND.state.getAsJsonArray("doctors").get(0).getAsJsonObject();
        doctor.addProperty("token", "token-1");
        UserInfo userInfo = new UserInfo();
        userInfo.setId(doctor.get("id").getAsString());
        userInfo.setToken("token-1");
        userInfo.setAutStatus("2");
        userInfo.setUserName(doctor.get("userName").getAsString());
        MyApplication.getAppComponent().userService().setUserLogin(userInfo);
    }

    /** Runs the main looper until the condition holds (answers arrive on other threads), at most 10 s. */
    public static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.yield();
        } while (System.currentTimeMillis() < end);
        throw new AssertionError("not reached within 10 s");
    }

    private SharedBackend() {
    }
}
