package com.netease.transcoding;

import android.graphics.Bitmap;

/**
 * Stand-in for the short-video SDK's RecordCallback: camera and recording events (implemented by
 * MediaRecordImpl). VideoManager's first-frame and snapshot events arrive as camera-opened and
 * camera-capture.
 */
public interface RecordCallback {
    void onCameraOpened();

    void onCameraError(String error);

    void onCameraSwitchDone(boolean front);

    void onCameraNotSupportFlash();

    void onCameraCapture(Bitmap bitmap);

    void onRecordingStarted();

    void onRecordingError();

    void onStopCompleted(boolean success);

    default void onFirstFrameAvailable() {
        onCameraOpened();
    }

    default void onSnapshot(Bitmap bitmap) {
        onCameraCapture(bitmap);
    }
}
