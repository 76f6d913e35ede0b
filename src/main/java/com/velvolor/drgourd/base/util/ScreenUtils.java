package com.velvolor.drgourd.base.util;

import android.content.Context;
import android.content.res.Resources;

public class ScreenUtils {

    public static int getScreenWidth() {
        return Utils.getApp().getResources().getDisplayMetrics().widthPixels;
    }

    /** The system status bar height in pixels, 0 when the system doesn't say. */
    public static int getStatusBarHeight(Context context) {
        Resources res = context.getResources();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
