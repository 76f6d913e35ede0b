package com.velvolor.drgourd.di.presenter;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.trello.rxlifecycle.RxLifecycle;
import com.velvolor.core.AppModel;
import com.velvolor.core.utils.NetworkUtils;
import com.velvolor.drgourd.data.http.ApiConfig;
import com.velvolor.drgourd.data.http.HttpApiService;
import com.velvolor.drgourd.data.http.gourdbean.UserInfoBean;
import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.data.repo.impl.UserRepositoryImpl;
import com.velvolor.drgourd.data.user.UserService;
import com.velvolor.drgourd.data.utils.PrefUtils;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import backend.Backend;
import okhttp3.OkHttpClient;
import rx.Observable;

/** For each test, the backend stand-in on a loopback port and the app's repository on it, signed in as the seeded doctor 13800000001. */
final class SignedIn extends ExternalResource {

    Backend backend;
    UserService userService;
    UserRepository repository;

    @Override
    protected void before() throws IOException {
        AppModel.setApplication(RuntimeEnvironment.getApplication());
        PrefUtils.setApplicationContext(RuntimeEnvironment.getApplication());
        NetworkUtils.init(RuntimeEnvironment.getApplication());
        backend = new Backend().start();
        userService = new UserService();
        ApiConfig apiConfig = new ApiConfig();
        apiConfig.setBaseUrl(backend.url());
        apiConfig.putUrl("base_url", backend.url());
        repository = new UserRepositoryImpl(new HttpApiService(new OkHttpClient(), apiConfig, userService), userService);
        Map<String, Object[]> login = new ConcurrentHashMap<>();
        repository.login("13800000001", "123456", "", 1).subscribe(r -> login.put("login", new Object[] {r.getData()}));
        UserInfoBean doctor = await(login, "login");
        userService.getUserInfo().setUSerInfoBean(doctor);
    }

    @Override
    protected void after() {
        backend.stop();
    }

    /**
     * Gives the presenter the repository and a view of the contract's type, as its injector would; the view records
     * each call's arguments by method name.
     */
    <P> P wire(P presenter, Class<?> viewType, Map<String, Object[]> calls) {
        Object view = Proxy.newProxyInstance(viewType.getClassLoader(), new Class<?>[] {viewType}, (proxy, method, args) -> {
            if (method.getName().startsWith("bind")) {
                return RxLifecycle.bind(Observable.never());
            }
            if (method.getName().equals("getContext")) {
                return RuntimeEnvironment.getApplication();
            }
            calls.put(method.getName(), args == null ? new Object[0] : args);
            return null;
        });
        try {
            for (Field field : presenter.getClass().getDeclaredFields()) {
                field.setAccessible(true);
                if (field.getType() == UserRepository.class) {
                    field.set(presenter, repository);
                } else if (field.getType() == viewType) {
                    field.set(presenter, view);
                }
            }
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
        return presenter;
    }

    /** Runs the main looper, where answers arrive, until the view heard the call; the call's arguments. */
    static Object[] awaitCall(Map<String, Object[]> calls, String name) {
        long end = System.currentTimeMillis() + 10000;
        while (!calls.containsKey(name) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        Object[] args = calls.remove(name);
        assertNotNull(name + " not called within 10 s; calls: " + calls.keySet(), args);
        return args;
    }

    /** As awaitCall; the call's first argument, if any. */
    @SuppressWarnings("unchecked")
    static <T> T await(Map<String, Object[]> calls, String name) {
        Object[] args = awaitCall(calls, name);
        return args.length == 0 ? null : (T) args[0];
    }
}
