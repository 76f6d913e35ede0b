package com.velvolor.drgourd.testing;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;

import com.google.gson.JsonObject;
import com.velvolor.drgourd.app.AppRun;
import com.velvolor.drgourd.app.MyApplication;
import com.velvolor.drgourd.data.user.UserInfo;

import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.standin.LocalIm;
import com.velvolor.picmodule.picture.tools.DoubleUtils;

import org.junit.rules.ExternalResource;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

import backend.Backend;
import wangyi.lzn.com.im.api.NimUIKit;

/**
 * A rule for screen tests: the backend stand-in on loopback, the app's API pointed at it (read
 * when the first screen builds its client) and a seeded doctor (1 unless told) signed in (to the API and to IM) and certified.
 */
public final class SignedIn extends ExternalResource {

    private final int index;
    public Backend backend;
    public JsonObject doctor;

    /** Seeded doctor 1. */
    public SignedIn() {
        this(0);
    }

    /** The seeded doctor at index in the seed's doctors. */
    public SignedIn(int index) {
        this.index = index;
    }

    @Override
    protected void before() throws Throwable {
        // Statics that outlive a test's application: the double-tap guard's last tap (each test's clock starts again
        // below it), the local broadcast manager with the receivers of the screens before, and the IM stand-in's
        // observers of those screens, its AV channels and mic queues.
        ReflectionHelpers.setStaticField(DoubleUtils.class, "sLastClickTime", 0L);
        ReflectionHelpers.setStaticField(LocalBroadcastManager.class, "mInstance", null);
        LocalIm.chatRoomObservers.clear();
        LocalIm.notificationObservers.clear();
        LocalIm.avChatObservers.clear();
        LocalIm.channels.clear();
        LocalIm.chatRoomQueues.clear();
        backend = AppRun.startBackend();
        signInAs(index);
    }

    /** Signs the seeded doctor at index in (to the API and to IM) in place of the one signed in. */
    public void signInAs(int index) {
        if (doctor != null) {
            doctor.remove("token");
        }
        doctor = backend.state.getAsJsonArray("doctors").get(index).getAsJsonObject();
        doctor.addProperty("token", "token-test");
        doctor.addProperty("autStatus", "2");
        UserInfo user = new UserInfo();
        user.setId(doctor.get("id").getAsString());
        user.setUserCode(doctor.get("userCode").getAsString());
        user.setUserName(doctor.get("userName").getAsString());
        user.setMobileNumber(doctor.get("mobileNumber").getAsString());
        user.setToken("token-test");
        user.setImToken("im-token-test");
        user.setAutStatus("2");
        MyApplication.getAppComponent().userService().setUserLogin(user);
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
        until(() -> im.get() != null);
    }

    @Override
    protected void after() {
        AppRun.stop(backend);
    }

    /** Runs the main looper, giving network threads real time, until done holds (at most 10 s). */
    public void until(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            LockSupport.parkNanos(10_000_000); // 10 ms of real time for the network threads
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("not within 10 s", done.getAsBoolean());
    }

    /** Lets every pending call finish: waits until the backend has had no request for 300 ms. */
    public void settle() throws InterruptedException {
        int seen = -1;
        long quietSince = System.currentTimeMillis();
        long end = quietSince + 5000;
        while (System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (backend.calls.size() != seen) {
                seen = backend.calls.size();
                quietSince = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - quietSince > 300) {
                break;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
