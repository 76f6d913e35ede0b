package com.velvolor.drgourd.jpush;

import android.util.Log;

import com.velvolor.core.log.PrintLog;

/**
 * Log output of the push code; silent when the app's log switch (PrintLog, on in debug builds) is
 * off.
 */
public class Logger {

    public static void d(String tag, String msg) {
        if (PrintLog.isPrintLogEnabled()) Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        if (PrintLog.isPrintLogEnabled()) Log.i(tag, msg);
    }

    public static void w(String tag, String msg) {
        if (PrintLog.isPrintLogEnabled()) Log.w(tag, msg);
    }

    public static void e(String tag, String msg) {
        if (PrintLog.isPrintLogEnabled()) Log.e(tag, msg);
    }
}
