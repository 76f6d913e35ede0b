/*
 * Writes info logs and elapsed-time lines only while sEnabled is set, and the caller switches that
 * flag. Named timers live in sTracks under its own lock. startTimeTrack stores the time twice;
 * each passTimeTrack logs and moves the second mark; endTimeTrack logs from the first mark and
 * removes the entry.
 */
package com.velvolor.core.log;

import android.os.SystemClock;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * Log switchable for debug builds, with named timers: startTimeTrack starts a timer,
 * passTimeTrack logs the time since the last mark, endTimeTrack logs the total and drops it.
 */
public class PrintLog {
    private static final String TAG = "PrintLog";
    private static boolean sEnabled = false;
    /**
     * Each entry holds {start time, last mark}, both from elapsedRealtime.
     */
    private static final Map<String, long[]> sTracks = new HashMap<>();

    public static void setPrintLogEnabled(boolean enabled) {
        sEnabled = enabled;
    }

    public static boolean isPrintLogEnabled() {
        return sEnabled;
    }

    public static void i(String tag, String msg) {
        if (sEnabled) {
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void startTimeTrack(String name) {
        if (!sEnabled) {
            return;
        }
        // The time is read before the lock is taken, so time spent waiting for the lock isn't
        // counted.
        long now = SystemClock.elapsedRealtime();
        synchronized (sTracks) {
            sTracks.put(name, new long[]{now, now});
        }
    }

    public static void passTimeTrack(String name, String step) {
        if (!sEnabled) {
            return;
        }
        long now = SystemClock.elapsedRealtime();
        synchronized (sTracks) {
            long[] track = sTracks.get(name);
            if (track == null) {
                return;
            }
            Log.i(TAG, name + " [" + step + "] " + (now - track[1]) + "ms");
            // Example: start at 1000, a pass at 1250 logs 250ms, and end at 1400 logs a total of
            // 400ms.
            track[1] = now;
        }
    }

    public static void endTimeTrack(String name) {
        if (!sEnabled) {
            return;
        }
        long now = SystemClock.elapsedRealtime();
        synchronized (sTracks) {
            long[] track = sTracks.remove(name);
            if (track != null) {
                Log.i(TAG, name + " total " + (now - track[0]) + "ms");
            }
        }
    }
}
