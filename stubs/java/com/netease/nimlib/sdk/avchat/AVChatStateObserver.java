// Stand-in for the NetEase IM SDK (NIM) interface com.netease.nimlib.sdk.avchat.AVChatStateObserver:
// the audio/video channel events the app listens to.
package com.netease.nimlib.sdk.avchat;

import java.util.Map;

public interface AVChatStateObserver {
    void onJoinedChannel(int code, String audioFile, String videoFile, int elapsed);

    void onUserJoined(String account);

    void onUserLeave(String account, int event);

    void onCallEstablished();

    void onFirstVideoFrameRendered(String account);

    void onReportSpeaker(Map<String, Integer> speakers, int mixedEnergy);
}
