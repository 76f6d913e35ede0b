package com.netease.transcoding;

/**
 * Stand-in for the short-video SDK's native library binding. The native token derivation is not
 * available, so no token is ever derived and a stored token never matches: the licence stays
 * refused.
 */
public final class TranscodingNative {
    public interface NativeCallBack {
    }

    private TranscodingNative() {
    }

    public static String getToken(String appKey, long gap, long cycleTime, int length) {
        return null;
    }
}
