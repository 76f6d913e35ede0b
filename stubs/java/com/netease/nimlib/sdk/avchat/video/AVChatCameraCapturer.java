// Stand-in for the NetEase IM SDK (NIM) class com.netease.nimlib.sdk.avchat.video.AVChatCameraCapturer:
// a call's camera; there is no camera here, so it only keeps which side it faces.
package com.netease.nimlib.sdk.avchat.video;

public class AVChatCameraCapturer {

    private boolean front;

    AVChatCameraCapturer(boolean front) {
        this.front = front;
    }

    public int switchCamera() {
        front = !front;
        return 0;
    }

    public boolean isFront() {
        return front;
    }
}
