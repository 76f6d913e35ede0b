package com.velvolor.drgourd.base.util;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.velvolor.core.AppModel;

public class Utils {
    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());

    /** The application MyApplication hands to AppModel at start. */
    public static Application getApp() {
        return AppModel.getApplication();
    }

    /** Runs at once on the main thread, else posts there. */
    public static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            sMainHandler.post(runnable);
        }
    }
}
