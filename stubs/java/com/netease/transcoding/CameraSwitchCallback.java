package com.netease.transcoding;

import com.netease.transcoding.util.LogUtil;
import com.netease.vcloud.video.capture.CameraVideoCapturer;

/**
 * Stand-in for the short-video SDK's CameraSwitchCallback: passes the capturer's camera-switch
 * result on to the VideoManager's record callback.
 */
public final class CameraSwitchCallback implements CameraVideoCapturer.CameraSwitchHandler {
    private final VideoManager videoManager;

    public CameraSwitchCallback(VideoManager videoManager) {
        this.videoManager = videoManager;
    }

    @Override
    public void onCameraSwitchDone(boolean isFrontCamera) {
        if (videoManager.listener != null) {
            videoManager.listener.onCameraSwitchDone(isFrontCamera);
        }
    }

    @Override
    public void onCameraSwitchError(String error) {
        LogUtil.instance().e("VideoManager", "switchCamera failed: " + error);
    }
}
