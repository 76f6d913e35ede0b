/*
 * Reads the running app's versionName from the PackageManager; a null name and a missing package
 * both come back as "".
 */
package com.velvolor.drgourd.base.util.downloadapk;

import android.content.Context;
import android.content.pm.PackageManager;

public class ApkUtil {

    /** The installed app's versionName, "" when it can't be read. */
    public static String getVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }
}
