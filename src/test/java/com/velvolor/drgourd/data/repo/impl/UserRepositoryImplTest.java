/*
 * Runs UserRepositoryImpl's calls through the HTTP stack to the Api rule's Backend. It checks both
 * the requests the backend records and the answers mapped back. Answers arrive on the main looper,
 * so every wait goes through awaitSet. awaitSet idles that looper until a result or error
 * reference is filled or ten seconds pass. The tests cover a sign-in followed by a feed load, a
 * failure result turning into a LiveDataException, and an invalid token leading to a LogoutEvent
 * on the EventBus.
 */
package com.velvolor.drgourd.data.repo.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.velvolor.drgourd.data.entity.Result;
import com.velvolor.drgourd.data.event.LogoutEvent;
import com.velvolor.drgourd.data.exception.LiveDataException;
import com.velvolor.drgourd.data.exception.LiveException;
import com.velvolor.drgourd.data.http.bean.BaseListBean;
import com.velvolor.drgourd.data.http.gourdbean.CollectionBean;
import com.velvolor.drgourd.data.http.gourdbean.SmsVO;
import com.velvolor.drgourd.data.http.gourdbean.UserInfoBean;
import com.velvolor.drgourd.data.user.UserService;
import com.velvolor.drgourd.data.utils.EventBus;
import com.velvolor.drgourd.data.utils.rxbus.annotation.Subscribe;
import com.velvolor.drgourd.data.utils.rxjava.RxSubscriber;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicReference;


import com.velvolor.drgourd.testing.Api;

import backend.Backend;
import rx.Observable;

/** UserRepositoryImpl through the real HttpApiService, Retrofit variant and LoganSquare mappers, to the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserRepositoryImplTest {

    private Backend backend;
    private UserService userService;
    private UserRepositoryImpl repository;

    @Rule
    public final Api api = new Api();

    @Before
    public void setUp() {
        // Shortcuts to the rule's objects, taken again for each test.
        backend = api.backend;
        userService = api.userService;
        repository = api.repository;
    }

    @Test
    public void signsInWithSentCodeThenLoadsFeedWithTokenAndPlatform() {
        SmsVO sms = await(repository.sendCode("13900000002", 2, 1)).getData();
        Backend.Call send = backend.lastCall();
        assertEquals("POST", send.method);
        assertEquals("user/verifyCode/send", send.path);
        // The phone goes as a form parameter and the platform as header value 1.
        assertEquals("13900000002", send.param("mobileNumber"));
        assertEquals("1", send.header("platform"));

        Result<UserInfoBean> login = await(repository.login("13900000002", "", sms.verifyCode, 2));
        assertTrue(login.isSuccess());
        assertTrue(login.getData().firstLogin);
        // Storing the signed-in user is what makes the next request carry its token.
        userService.getUserInfo().setUSerInfoBean(login.getData());

        BaseListBean<CollectionBean> feed = await(repository.getMediaList(0, 1, 10)).getData();
        Backend.Call list = backend.lastCall();
        assertEquals("GET", list.method);
        assertEquals("user/media/resource/mediaList", list.path);
        // The page size travels as a parameter, and the token header must match the one login
        // returned.
        assertEquals("10", list.param("size"));
        assertEquals(login.getData().token, list.header("token"));
        assertEquals(1, feed.pages);
        assertEquals("高血压患者的日常饮食", feed.records.get(0).title);
    }

    @Test
    public void failureCodeInEnvelopeReachesOnError() {
        AtomicReference<LiveException> error = new AtomicReference<>();
        // A wrong password with login type 1. The envelope's failure code and message reach
        // onError as a LiveDataException.
        subscribe(repository.login("13800000001", "wrong", "", 1), error);
        LiveDataException e = (LiveDataException) awaitSet(error);
        assertEquals(Backend.FAIL, e.getErrorCode());
        assertEquals("手机号或密码错误", e.getMessage());
    }

    @Test
    public void invalidTokenPostsLogout() {
        AtomicReference<LogoutEvent> logout = new AtomicReference<>();
        Object listener = new Object() {
            @Subscribe
            public void onLogout(LogoutEvent event) {
                logout.set(event);
            }
        };
        EventBus.register(listener);
        // A token the backend does not know. The logout that follows is not one the user asked
        // for, so isManualLogout is false.
        userService.getUserInfo().setToken("stale-token");
        try {
            subscribe(repository.workbench(), new AtomicReference<>());
            assertFalse(awaitSet(logout).isManualLogout());
        } finally {
            // Unregistered in finally, so the listener does not receive events from other tests.
            EventBus.unregister(listener);
        }
    }

    private <T> void subscribe(Observable<Result<T>> call, AtomicReference<LiveException> error) {
        call.subscribe(new RxSubscriber<Result<T>>() {
            @Override
            protected void onNext(Result<T> result, int nextItem) {
            }

            @Override
            protected void onError(LiveException e, int errorItem, int errorNum) {
                // Keeps RxSubscriber's own error handling in place before storing the error for
                // the test.
                super.onError(e, errorItem, errorNum);
                error.set(e);
            }
        });
    }

    private <T> Result<T> await(Observable<Result<T>> call) {
        AtomicReference<Result<T>> result = new AtomicReference<>();
        // Errors are only printed. A failed call therefore shows up as the timeout in awaitSet.
        call.subscribe(result::set, Throwable::printStackTrace);
        Result<T> value = awaitSet(result);
        // An answer that arrives but is not a success fails here with its message.
        assertTrue(value.getMessage(), value.isSuccess());
        return value;
    }

    /** Runs the main looper, where answers are delivered, until the reference is set. */
    private static <T> T awaitSet(AtomicReference<T> ref) {
        long end = System.currentTimeMillis() + 10000;
        while (ref.get() == null && System.currentTimeMillis() < end) {
            // idle runs the tasks queued on the main looper, and yield gives the network threads a
            // turn between passes.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        // Fails with the timeout message if nothing was set within ten seconds.
        assertNotNull("no answer within 10 s", ref.get());
        return ref.get();
    }
}
