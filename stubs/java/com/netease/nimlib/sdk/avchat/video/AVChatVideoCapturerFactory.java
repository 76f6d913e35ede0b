// Stand-in for the NetEase IM SDK (NIM) class
// com.netease.nimlib.sdk.avchat.video.AVChatVideoCapturerFactory.
package com.netease.nimlib.sdk.avchat.video;

public final class AVChatVideoCapturerFactory {

    private AVChatVideoCapturerFactory() {
    }

    public static AVChatCameraCapturer createCameraCapturer(boolean front) {
        return new AVChatCameraCapturer(front);
    }
}
