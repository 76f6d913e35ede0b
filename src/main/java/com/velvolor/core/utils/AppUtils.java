package com.velvolor.core.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

public class AppUtils {
    /**
     * True when the calling process is the app's main process (its name is the package name).
     * If the running processes can't be read it is taken as the main process.
     */
    public static boolean isMainProcess(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null || am.getRunningAppProcesses() == null) {
            return true;
        }
        int pid = Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
            if (info.pid == pid) {
                return context.getPackageName().equals(info.processName);
            }
        }
        return true;
    }
}
