package com.netease.neliveplayer.hwdecode;

import android.content.Context;

/** Stand-in for the NetEase player's PrefsHelper: stores the hardware-decode results in shared preferences. */
final class PrefsHelper {
    private static final String NAME = "neliveplayer_hwdecode";

    private PrefsHelper() {
    }

    static void put(Context context, String key, String value) {
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    static void put(Context context, String key, boolean value) {
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }
}
