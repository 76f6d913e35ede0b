package com.netease.transcoding.record;

/** Stand-in for the short-video SDK's VideoCallback: lets the app process a captured frame; returns the texture to show. */
public interface VideoCallback {
    int onVideoCapture(byte[] data, int type, int width, int height, int rotation);
}
