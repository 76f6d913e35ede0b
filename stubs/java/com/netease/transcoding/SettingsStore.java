package com.netease.transcoding;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for the short-video SDK's SettingsStore: the licence values (token, gap, cycleTime)
 * kept in shared preferences.
 */
public final class SettingsStore {
    public final SharedPreferences preferences;

    public SettingsStore(Context context) {
        preferences = context.getSharedPreferences("transcoding_verify", Context.MODE_PRIVATE);
    }

    public String getToken() {
        return preferences.getString("token", null);
    }

    public long getGap() {
        return preferences.getLong("gap", 0L);
    }

    public long getCycleTime() {
        return preferences.getLong("cycleTime", 0L);
    }
}
