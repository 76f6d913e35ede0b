package com.velvolor.drgourd.base.util;

import android.content.Context;
import android.content.Intent;

/**
 * The number badge on the launcher icon, sent as the launchers' badge-count broadcast.
 */
public class DesktopCornerUtil {
    private static final String ACTION_BADGE = "android.intent.action.BADGE_COUNT_UPDATE";

    private static String sPackageName;
    private static String sLauncherClassName;
    private static Context sContext;

    public static void init(String packageName, String launcherClassName, Context context) {
        sPackageName = packageName;
        sLauncherClassName = launcherClassName;
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** Shows count on the icon; 0 clears it. Does nothing before init. */
    public static void setBadgeNumber(int count) {
        if (sContext == null) {
            return;
        }
        Intent intent = new Intent(ACTION_BADGE);
        intent.putExtra("badge_count", Math.max(count, 0));
        intent.putExtra("badge_count_package_name", sPackageName);
        intent.putExtra("badge_count_class_name", sLauncherClassName);
        sContext.sendBroadcast(intent);
    }
}
