package com.netease.vcloud.video;

/**
 * Stand-in for the vcloud video SDK's AbstractLog: static logging calls forwarded to the VcloudLog
 * the app installs with init (the app's LogUtil); nothing is logged before init.
 */
public final class AbstractLog {
    public interface VcloudLog {
        void v(String tag, String msg);

        void d(String tag, String msg);

        void i(String tag, String msg);

        void w(String tag, String msg);

        void w(String tag, String msg, Throwable tr);

        void e(String tag, String msg);

        void e(String tag, String msg, Throwable tr);
    }

    private static volatile VcloudLog log;

    private AbstractLog() {
    }

    public static void init(VcloudLog vcloudLog) {
        log = vcloudLog;
    }

    public static void i(String tag, String msg) {
        if (log != null) log.i(tag, msg);
    }

    public static void w(String tag, String msg) {
        if (log != null) log.w(tag, msg);
    }

    public static void w(String tag, String msg, Exception e) {
        if (log != null) log.w(tag, msg, e);
    }

    public static void e(String tag, String msg) {
        if (log != null) log.e(tag, msg);
    }

    public static void e(String tag, String msg, Exception e) {
        if (log != null) log.e(tag, msg, e);
    }
}
