package com.netease.vcloud.video.capture;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.view.SurfaceView;

/** Stand-in for the vcloud capture SDK's CameraVideoCapturer interface, implemented by the in-tree Camera1Capturer. */
public interface CameraVideoCapturer {
    interface CameraEventsHandler {
        void onCameraError(String error);

        void onCameraFreezed(String error);

        void onCameraOpening(int cameraId);

        void onFirstFrameAvailable();

        void onCameraClosed();
    }

    interface CameraSwitchHandler {
        void onCameraSwitchDone(boolean isFrontCamera);

        void onCameraSwitchError(String error);
    }

    interface AreaFocusCallback {
        /** The focused area, or null when focusing failed. */
        void FocusArea(Rect rect);
    }

    void initialize(Context context, CapturerObserver observer, SurfaceView view);

    void startCapture(int width, int height, int framerate);

    void stopCapture() throws InterruptedException;

    void changeCaptureFormat(int width, int height, int framerate);

    void dispose();

    SurfaceTexture getCameraTexture();

    void setCallbackBufferNum(int bufferNum);

    void setSupportedSizeRatio(boolean ratio);

    void switchCamera(CameraSwitchHandler handler);

    void onConfigurationChanged();

    void setFocus();

    void setFocusArea(float x, float y, int size);

    void setFocusAreaCallback(AreaFocusCallback callback);

    void setAutoFocus(boolean autoFocus);

    void setZoom(int zoom);

    int setFlash(boolean on);

    int getMaxZoom();

    int getCurrentZoom();

    int getExposureCompensation();

    void setExposureCompensation(int value);

    int getMaxExposureCompensation();

    int getMinExposureCompensation();
}
