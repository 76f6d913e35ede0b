package com.velvolor.drgourd.testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.velvolor.drgourd.app.AppRun;
import com.velvolor.drgourd.app.MyApplication;
import com.velvolor.drgourd.data.entity.Result;
import com.velvolor.drgourd.data.http.gourdbean.UserInfoBean;

import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

/** For screen tests on a backend of their own ({@link AppRun#startBackend()}): signing in as the login screen does, and idling. */
public final class AppBackend {

    /** Boots the app and signs the doctor in with the password, as the login screen does. */
    public static void signIn(String mobile, String pwd) throws InterruptedException {
        AtomicReference<Result<UserInfoBean>> login = new AtomicReference<>();
        RuntimeEnvironment.getApplication();
        MyApplication.getAppComponent().USER_REPOSITORY().login(mobile, pwd, "", 1).subscribe(login::set);
        while (login.get() == null) {
            idle();
        }
        MyApplication.getAppComponent().userService().getUserInfo().setUSerInfoBean(login.get().getData());
    }

    /** Lets the main looper deliver what the backend answered. */
    public static void idle() throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private AppBackend() {
    }
}
