package com.velvolor.drgourd.testing;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.velvolor.core.AppModel;
import com.velvolor.drgourd.app.AppRun;
import com.velvolor.drgourd.app.MyApplication;
import com.velvolor.core.utils.NetworkUtils;
import com.velvolor.drgourd.data.entity.Result;
import com.velvolor.drgourd.data.exception.LiveDataException;
import com.velvolor.drgourd.data.exception.LiveException;
import com.velvolor.drgourd.data.http.ApiConfig;
import com.velvolor.drgourd.data.http.HttpApiService;
import com.velvolor.drgourd.data.repo.impl.UserRepositoryImpl;
import com.velvolor.drgourd.data.user.UserService;
import com.velvolor.drgourd.data.utils.PrefUtils;
import com.velvolor.drgourd.data.utils.rxjava.RxSubscriber;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

import backend.Backend;
import okhttp3.OkHttpClient;
import rx.Observable;

/**
 * A rule: the backend stand-in on a loopback port and the app's UserRepositoryImpl talking to it; with
 * {@link #app()}, the booted app's own repository and user, so its screens talk to it too.
 */
public final class Api extends ExternalResource {

    private boolean app;
    public Backend backend;
    public UserService userService;
    public UserRepositoryImpl repository;

    /** The rule on the app's own component: screens opened in the test reach this backend. */
    public static Api app() {
        Api api = new Api();
        api.app = true;
        return api;
    }

    @Override
    protected void before() throws Throwable {
        if (app) {
            backend = AppRun.startBackend();
            userService = MyApplication.getAppComponent().userService();
            repository = (UserRepositoryImpl) MyApplication.getAppComponent().USER_REPOSITORY();
            return;
        }
        AppModel.setApplication(RuntimeEnvironment.getApplication());
        PrefUtils.setApplicationContext(RuntimeEnvironment.getApplication());
        NetworkUtils.init(RuntimeEnvironment.getApplication());
        backend = AppRun.startBackend();
        ApiConfig apiConfig = new ApiConfig();
        apiConfig.setBaseUrl(backend.url());
        apiConfig.putUrl("base_url", backend.url());
        userService = new UserService();
        repository = new UserRepositoryImpl(new HttpApiService(new OkHttpClient(), apiConfig, userService), userService);
    }

    @Override
    protected void after() {
        AppRun.stop(backend);
    }

    /** Signs the user in as the seeded doctor 13800000001. */
    public void signIn() {
        userService.getUserInfo().setUSerInfoBean(answer(repository.login("13800000001", "abc12345", "", 1)).getData());
    }

    /** The answer of a call, whatever its code. */
    public <T> Result<T> answer(Observable<Result<T>> call) {
        AtomicReference<Object> outcome = new AtomicReference<>();
        call.subscribe(new RxSubscriber<Result<T>>() {
            @Override
            protected void onNext(Result<T> result, int nextItem) {
                outcome.set(result);
            }

            @Override
            protected void onError(LiveException e, int errorItem, int errorNum) {
                outcome.set(e);
            }
        });
        long end = System.currentTimeMillis() + 10000;
        while (outcome.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        assertNotNull("no answer within 10 s", outcome.get());
        if (outcome.get() instanceof LiveException) {
            // A failure code in the envelope arrives as a LiveDataException; others (no connection) as -1.
            LiveException e = (LiveException) outcome.get();
            Result<T> failure = new Result<>();
            failure.setResultCode(e instanceof LiveDataException ? ((LiveDataException) e).getErrorCode() : -1);
            failure.setMessage(e.getMessage());
            return failure;
        }
        @SuppressWarnings("unchecked")
        Result<T> result = (Result<T>) outcome.get();
        return result;
    }
}
