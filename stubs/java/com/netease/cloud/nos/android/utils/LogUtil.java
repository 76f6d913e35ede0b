package com.netease.cloud.nos.android.utils;

import android.util.Log;

/** Stand-in for the NOS client's LogUtil: writes to the Android log. */
public final class LogUtil {
    private LogUtil() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void e(String tag, String msg, Exception e) {
        Log.e(tag, msg, e);
    }
}
