// Stand-in for the NetEase IM SDK (NIM) class com.netease.nimlib.sdk.avchat.AVChatManager (AVChat 2.0
// API): there is no RTC engine; the manager keeps the settings it is given, the camera preview
// reports that no camera is available, and joining a channel fails (leaving one succeeds).
package com.netease.nimlib.sdk.avchat;

import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatData;
import com.netease.nimlib.sdk.avchat.model.AVChatParameters;
import com.netease.nimlib.sdk.avchat.video.AVChatCameraCapturer;
import com.netease.nimlib.sdk.avchat.video.IVideoRender;
import com.netease.nimlib.standin.LocalIm;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class AVChatManager {

    private static final AVChatManager INSTANCE = new AVChatManager();

    private final Map<String, Object> parameters = new HashMap<>();
    private final Map<String, IVideoRender> remoteRenders = new HashMap<>();
    private final List<AVChatStateObserver> stateObservers = new CopyOnWriteArrayList<>();
    private boolean rtcEnabled;
    private boolean videoEnabled;
    private boolean audienceRole;
    private boolean localAudioMuted;
    private boolean speaker;
    private AVChatCameraCapturer capturer;
    private IVideoRender localRender;

    public static AVChatManager getInstance() {
        return INSTANCE;
    }

    public boolean enableRtc() {
        rtcEnabled = true;
        return true;
    }

    public boolean enableVideo() {
        videoEnabled = true;
        return true;
    }

    public boolean setupVideoCapturer(AVChatCameraCapturer capturer) {
        this.capturer = capturer;
        return true;
    }

    /** No camera here: the preview does not start. */
    public boolean startVideoPreview() {
        return false;
    }

    public void setParameter(String key, Object value) {
        parameters.put(key, value);
    }

    public void setParameters(AVChatParameters params) {
        parameters.putAll(params.values());
    }

    public boolean setupLocalVideoRender(IVideoRender render, boolean mirror, int scalingType) {
        localRender = render;
        return true;
    }

    public boolean setupRemoteVideoRender(String account, IVideoRender render, boolean mirror, int scalingType) {
        if (render == null) {
            remoteRenders.remove(account);
        } else {
            remoteRenders.put(account, render);
        }
        return true;
    }

    public boolean enableAudienceRole(boolean audience) {
        audienceRole = audience;
        return true;
    }

    public void muteLocalAudio(boolean mute) {
        localAudioMuted = mute;
    }

    public void setSpeaker(boolean on) {
        speaker = on;
    }

    public void observeAVChatState(AVChatStateObserver observer, boolean register) {
        if (register) {
            if (!stateObservers.contains(observer)) {
                stateObservers.add(observer);
            }
        } else {
            stateObservers.remove(observer);
        }
    }

    public boolean disableRtc() {
        rtcEnabled = false;
        return true;
    }

    public boolean disableVideo() {
        videoEnabled = false;
        return true;
    }

    public boolean stopVideoPreview() {
        return true;
    }

    /** No RTC channel can be joined here: the callback reports a failure. */
    public void joinRoom2(String roomName, AVChatType type, final AVChatCallback<AVChatData> callback) {
        LocalIm.post(new Runnable() {
            @Override
            public void run() {
                callback.onFailed(ResponseCode.RES_ECONNECTION);
            }
        });
    }

    public void leaveRoom2(String roomName, final AVChatCallback<Void> callback) {
        LocalIm.post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(null);
            }
        });
    }
}
