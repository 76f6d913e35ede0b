package com.netease.transcoding;

import android.os.Build;

/** Stand-in for the short-video SDK's AndroidVersion: API-level check. */
final class AndroidVersion {
    private AndroidVersion() {
    }

    static boolean isAtLeast(int sdkInt) {
        return Build.VERSION.SDK_INT >= sdkInt;
    }
}
