package com.velvolor.drgourd.testing;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.velvolor.drgourd.app.MyApplication;
import com.velvolor.drgourd.data.http.gourdbean.UserInfoBean;
import com.velvolor.drgourd.data.utils.rxjava.RxSubscriber;

import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.LoginInfo;

import org.junit.rules.ExternalResource;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import backend.Backend;
import wangyi.lzn.com.im.api.NimUIKit;
import com.velvolor.drgourd.data.entity.Result;

/** A rule: the app's API pointed at the backend stand-in, and the app's user signed in as the seeded doctor 13800000001
 * (to the API and to IM). */
public final class SignedInApp extends ExternalResource {

    public Backend backend;

    @Override
    protected void before() throws Throwable {
        backend = new Backend().start();
        // Read when the first screen builds the app's HTTP client.
        System.setProperty("drgourd.api.url", backend.url());
        AtomicReference<UserInfoBean> doctor = new AtomicReference<>();
        MyApplication.getAppComponent().USER_REPOSITORY().login("13800000001", "123456", "", 1)
                .subscribe(new RxSubscriber<Result<UserInfoBean>>() {
                    @Override
                    protected void onNext(Result<UserInfoBean> result, int nextItem) {
                        doctor.set(result.getData());
                    }
                });
        await(() -> doctor.get() != null);
        MyApplication.getAppComponent().userService().getUserInfo().setUSerInfoBean(doctor.get());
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
