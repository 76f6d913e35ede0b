package com.netease.vcloud.video.capture;

import android.graphics.SurfaceTexture;

/** Stand-in for the vcloud capture SDK's CapturerObserver: receives a capturer's state and frames. */
public interface CapturerObserver {
    void onCapturerStarted(boolean success);

    void onCapturerStopped();

    void onByteBufferFrameCaptured(int type, byte[] data, CaptureConfig config, int camTextureRot, int realTextureRot,
                                   boolean camFacing, long timestamp);

    void onTextureFrameCaptured(int texId, SurfaceTexture surfaceTexture, int width, int height, int camTextureRot,
                                int realTextureRot, boolean camFacing, long timestamp);

    void onOutputFormatRequest(int width, int height, int framerate);
}
