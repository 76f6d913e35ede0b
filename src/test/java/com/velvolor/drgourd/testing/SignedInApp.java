package com.velvolor.drgourd.testing;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.velvolor.drgourd.app.MyApplication;

import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.LoginInfo;

import org.junit.rules.ExternalResource;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import backend.Backend;
import wangyi.lzn.com.im.api.NimUIKit;

/** A rule over {@link AppBackend}: the app's API pointed at the backend stand-in, and the app's user signed in as the seeded doctor 13800000001
 * (to the API and to IM). */
public final class SignedInApp extends ExternalResource {

    public Backend backend;

    @Override
    protected void before() throws Throwable {
        backend = AppBackend.start();
        AppBackend.signIn("13800000001", "123456");
        // Screens that open IM parts log in there first, as this does.
        AtomicReference<LoginInfo> im = new AtomicReference<>();
        NimUIKit.login(MyApplication.getInstance().getLoginInfo(), new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo loginInfo) {
                im.set(loginInfo);
            }

            @Override
            public void onFailed(int code) {
            }

            @Override
            public void onException(Throwable exception) {
            }
        });
        await(() -> im.get() != null);
    }

    @Override
    protected void after() {
        backend.stop();
    }

    /** Runs the main looper, where answers arrive, until the condition holds (10 s at most). */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        assertTrue("not within 10 s", condition.getAsBoolean());
    }
}
