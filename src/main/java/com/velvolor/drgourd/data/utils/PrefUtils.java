package com.velvolor.drgourd.data.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The data layer's key-value store; setApplicationContext must run before the first read or
 * write.
 */
public class PrefUtils {

    private static final String PREFS_NAME = "drgourd_data";
    private static Context sContext;

    public static void setApplicationContext(Context context) {
        sContext = context.getApplicationContext();
    }

    /**
     * Null when the key was never written.
     */
    public static String getString(String key) {
        return getString(key, null);
    }

    public static String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    public static void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    private static SharedPreferences prefs() {
        return sContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
