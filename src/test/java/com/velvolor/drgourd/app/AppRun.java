package com.velvolor.drgourd.app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvolor.drgourd.data.entity.Result;
import com.velvolor.drgourd.data.http.gourdbean.UserInfoBean;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.LockSupport;

import backend.Backend;
import okhttp3.Dispatcher;

/** Runs the app as a user meets it: the launcher from the manifest, then each screen the app starts. */
public final class AppRun {

    /** A backend stand-in on loopback, with the app's API (read when the first screen builds its client), web pages and OSS uploads pointed at it. */
    public static Backend startBackend() {
        try {
            Backend backend = new Backend().start();
            System.setProperty("drgourd.api.url", backend.url());
            System.setProperty("drgourd.web.url", backend.url());
            System.setProperty("drgourd.oss.url", backend.ossUrl());
            System.setProperty("drgourd.oss.bucket.url", backend.ossUrl() + "/");
            return backend;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Stops the backend once the app's calls to it have ended and the main looper has had their answers (at most 10 s),
     * so no call fails on the stopped backend into the next test, whose setup runs what reached the looper late.
     */
    public static void stop(Backend backend) {
        if (RuntimeEnvironment.getApplication() instanceof MyApplication) {
            Dispatcher calls = MyApplication.getAppComponent().httpApiService().getHttpClient().dispatcher();
            for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; ) {
                LockSupport.parkNanos(10_000_000); // 10 ms for the network threads to start or answer a call
                if (calls.runningCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle()) {
                    break;
                }
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
        backend.stop();
    }

    /** Signs the doctor in with the password, as the login screen does. */
    public static void signIn(String mobile, String pwd) throws InterruptedException {
        AtomicReference<Result<UserInfoBean>> login = new AtomicReference<>();
        MyApplication.getAppComponent().USER_REPOSITORY().login(mobile, pwd, "", 1).subscribe(login::set);
        while (login.get() == null) {
            waitForAnswers();
        }
        MyApplication.getAppComponent().userService().getUserInfo().setUSerInfoBean(login.get().getData());
    }

    /** Lets the main looper deliver what the backend answered, in half a second of real time (the clock stands). */
    private static void waitForAnswers() throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** Opens the manifest's launcher activity. */
    public static Activity launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().queryIntentActivities(main, 0).get(0);
        main.setClassName(app, info.activityInfo.name);
        return open(main);
    }

    /** Lets time pass (clock and main looper, with real waits for network threads) until the app starts a screen; opens it. */
    public static Activity next(long timeoutMs) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        for (long t = 0; t <= timeoutMs; t += 50) {
            Intent intent = shadowOf(app).getNextStartedActivity();
            if (intent != null) {
                return open(intent);
            }
            idle(50);
        }
        return null;
    }

    /** Advances the clock by ms on the main looper, giving background threads real time too. */
    public static void idle(long ms) throws InterruptedException {
        for (long t = 0; t < ms; t += 50) {
            Thread.sleep(15);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(50, ms - t)));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Puts a finger down and up in the middle of the view's content (inside its padding, so on a word's text), into
     * its window, as a user taps it; the window decides which view takes it.
     */
    public static void touch(View view) {
        swipe(view, 0);
    }

    /** As touch, with the finger moved DY px down (up if negative) in ten steps before it is lifted. */
    public static void swipe(View view, int dy) {
        shadowOf(Looper.getMainLooper()).idle();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + (view.getPaddingLeft() + view.getWidth() - view.getPaddingRight()) / 2f;
        float y = at[1] + (view.getPaddingTop() + view.getHeight() - view.getPaddingBottom()) / 2f;
        long t = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10 && dy != 0; i++) {
            view.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, x, y + dy * i / 10f, 0));
        }
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 250, MotionEvent.ACTION_UP, x, y + dy, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the first ends at least 4 dp before that of the second begins. */
    public static void assertApart(View first, View second) {
        float end = textX(first) + ((TextView) first).getLayout().getLineRight(0);
        float start = textX(second) + ((TextView) second).getLayout().getLineLeft(0);
        String words = ((TextView) first).getText() + " " + end + ", " + ((TextView) second).getText() + " " + start;
        assertTrue(words, start - end >= 4 * first.getResources().getDisplayMetrics().density);
    }

    /** Where the word's text layout starts in the window. */
    private static float textX(View word) {
        int[] at = new int[2];
        word.getLocationInWindow(at);
        return at[0] + ((TextView) word).getTotalPaddingLeft();
    }

    /** The texts of the shown TextViews under root, in layout order. */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    /** The first view of the type under root, depth first. */
    public static <V extends View> V find(View root, Class<V> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                V found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static Activity open(Intent intent) throws Exception {
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private AppRun() {
    }
}
