package com.netease.vcloud.video.capture;

import com.netease.vcloud.video.capture.impl.Camera1Capturer;

/** Stand-in for the vcloud capture SDK's VideoCapturerFactory: builds the in-tree Camera1Capturer. */
public final class VideoCapturerFactory {
    private VideoCapturerFactory() {
    }

    public static CameraVideoCapturer createCameraCapturer(boolean front, CameraVideoCapturer.CameraEventsHandler handler,
                                                           boolean captureToTexture) {
        return new Camera1Capturer(front, handler, captureToTexture);
    }
}
