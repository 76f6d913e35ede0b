package com.velvolor.picmodule.picture.tools;

import android.os.SystemClock;

public class DoubleUtils {
    /** Taps closer together than this count as one. */
    private static final long TIME = 800;
    private static long sLastClickTime;

    /** True when the previous tap was less than {@value #TIME} ms ago; the tap is remembered otherwise. */
    public static synchronized boolean isFastDoubleClick() {
        long now = SystemClock.elapsedRealtime();
        if (sLastClickTime != 0 && now - sLastClickTime < TIME) {
            return true;
        }
        sLastClickTime = now;
        return false;
    }
}
