package com.velvolor.core.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * Posts work to the main thread. A post may carry a token so that {@link #remove(Object)} can
 * drop it before it runs.
 */
public class UiHandler {
    private static final Handler sHandler = new Handler(Looper.getMainLooper());

    public static void post(Runnable r) {
        sHandler.post(r);
    }

    public static void postDelayed(Runnable r, long delayMillis) {
        sHandler.postDelayed(r, delayMillis);
    }

    public static void postDelayed(Runnable r, Object token, long delayMillis) {
        sHandler.postAtTime(r, token, SystemClock.uptimeMillis() + delayMillis);
    }

    /** Drops every pending post made with this token. */
    public static void remove(Object token) {
        sHandler.removeCallbacksAndMessages(token);
    }
}
