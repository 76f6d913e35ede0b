/*
 * Reads and writes string values in the application's named SharedPreferences, opened with the
 * mode from getSharemode.
 */
package com.velvolor.core.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.velvolor.core.AppModel;

public class SharedPreferencesUtils {
    private static int sharemode = Context.MODE_WORLD_READABLE | Context.MODE_WORLD_WRITEABLE;


    public static int getSharemode() {
        // Above API level 8 the static field is overwritten with MODE_MULTI_PROCESS; otherwise the
        // world-readable and world-writeable combination is kept.
        sharemode = Build.VERSION.SDK_INT > 8 ? Context.MODE_MULTI_PROCESS : sharemode;
        return sharemode;
    }

    public static String ReadSharedPreferencesString(String prefs, String key) {
        String value = null;
        try {
            SharedPreferences prefs2 = AppModel.getApplication().getSharedPreferences(prefs,
                    getSharemode());
            // Returns null for an absent key or for any exception while opening or reading.
            value = prefs2.getString(key, null);
        } catch (Exception e) {
            // falls back to null
        }
        return value;
    }

    public static void WriteSharedPreferences(String prefs, String key, String value) {
        SharedPreferences userInfo = AppModel.getApplication().getSharedPreferences(prefs,
                getSharemode());
        SharedPreferences.Editor userInfoEditor = userInfo.edit();
        userInfoEditor.putString(key, value);
        // apply writes asynchronously; exceptions from this method are not caught, unlike in the
        // read.
        userInfoEditor.apply();
    }
}
