/*
 * Keeps one lazily created wrapper around the private preferences file "spUtils", which it opens
 * through Utils.getApp(); the application must be available before the first getInstance call.
 */
package com.velvolor.drgourd.base.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's own preferences (search history, agreement and guide flags).
 */
public class SPUtils {
    private static final String SP_NAME = "spUtils";
    private static SPUtils sInstance;
    private final SharedPreferences mSp;

    private SPUtils(SharedPreferences sp) {
        mSp = sp;
    }

    /**
     * Synchronized, so concurrent first calls still create only one instance.
     */
    public static synchronized SPUtils getInstance() {
        if (sInstance == null) {
            sInstance = new SPUtils(Utils.getApp().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE));
        }
        return sInstance;
    }

    public void put(String key, String value) {
        // apply() updates the in-memory values at once and writes to disk in the background,
        // without reporting failure.
        mSp.edit().putString(key, value).apply();
    }

    public void put(String key, boolean value) {
        mSp.edit().putBoolean(key, value).apply();
    }

    /** "" when the key is absent. */
    public String getString(String key) {
        return mSp.getString(key, "");
    }

    public boolean getBoolean(String key, boolean defValue) {
        return mSp.getBoolean(key, defValue);
    }
}
