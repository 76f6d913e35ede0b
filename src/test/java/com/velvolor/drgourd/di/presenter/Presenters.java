package com.velvolor.drgourd.di.presenter;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.trello.rxlifecycle.RxLifecycle;
import com.velvolor.drgourd.data.repo.UserRepository;
import com.velvolor.drgourd.testing.Api;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.Map;

import rx.Observable;

/** The jobs' presenters wired as their injectors would, to the app's repository and to recording views. */
final class Presenters {

    /** Signs the repository's user in as the seeded doctor 13800000001. */
    static void signIn(Api api) {
        api.signIn();
    }

    /**
     * Gives the presenter the repository and a view of the contract's type, as its injector would; the view records
     * each call's arguments by method name.
     */
    static <P> P wire(P presenter, Class<?> viewType, Map<String, Object[]> calls, Api api) {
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
                    field.set(presenter, api.repository);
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
