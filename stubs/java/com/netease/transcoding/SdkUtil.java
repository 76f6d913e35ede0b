package com.netease.transcoding;

import android.os.Build;

/** Stand-in for the short-video SDK's SdkUtil: API-level check. */
final class SdkUtil {
    private SdkUtil() {
    }

    static boolean isAtLeast(int sdkInt) {
        return Build.VERSION.SDK_INT >= sdkInt;
    }
}
