// Stand-in for the NIM AVChat kit class wangyi.lzn.com.avchat.module.SimpleAVChatStateObserver: an
// AVChatStateObserver that ignores every event, for subclasses to pick theirs.
package wangyi.lzn.com.avchat.module;

import com.netease.nimlib.sdk.avchat.AVChatStateObserver;

import java.util.Map;

public class SimpleAVChatStateObserver implements AVChatStateObserver {

    @Override
    public void onJoinedChannel(int code, String audioFile, String videoFile, int elapsed) {
    }

    @Override
    public void onUserJoined(String account) {
    }

    @Override
    public void onUserLeave(String account, int event) {
    }

    @Override
    public void onCallEstablished() {
    }

    @Override
    public void onFirstVideoFrameRendered(String account) {
    }

    @Override
    public void onReportSpeaker(Map<String, Integer> speakers, int mixedEnergy) {
    }
}
