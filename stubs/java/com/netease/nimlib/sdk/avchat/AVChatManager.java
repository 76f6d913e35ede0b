// Stand-in for the NetEase IM SDK (NIM) class com.netease.nimlib.sdk.avchat.AVChatManager (AVChat 2.0
// API): there is no RTC engine, no media; the manager keeps the settings it is given and the camera
// preview reports that no camera is available. Joining a channel succeeds, and the accounts of this
// process in one channel are told of each other's join and leave (onUserJoined, onUserLeave, and
// onCallEstablished once a second party is in) through the observers each registered.
package com.netease.nimlib.sdk.avchat;

import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatData;
import com.netease.nimlib.sdk.avchat.model.AVChatParameters;
import com.netease.nimlib.sdk.avchat.video.AVChatCameraCapturer;
import com.netease.nimlib.sdk.avchat.video.IVideoRender;
import com.netease.nimlib.standin.LocalIm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AVChatManager {

    private static final AVChatManager INSTANCE = new AVChatManager();

    private final Map<String, Object> parameters = new HashMap<>();
    private final Map<String, IVideoRender> remoteRenders = new HashMap<>();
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

    /** The observer hears of the channels of the account logged in now. */
    public void observeAVChatState(AVChatStateObserver observer, boolean register) {
        if (register && LocalIm.account != null) {
            LocalIm.avChatObservers.put(observer, LocalIm.account);
        } else {
            LocalIm.avChatObservers.remove(observer);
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

    /**
     * The account logged in joins the channel: the callback succeeds, the joiner hears of each
     * account already in and they of him; the call is established for both once a second is in.
     * Not logged in, the join fails. Each side hears in its own IM session (LocalIm.runAs).
     */
    public void joinRoom2(final String roomName, AVChatType type, final AVChatCallback<AVChatData> callback) {
        final String account = LocalIm.account;
        final AVChatData data = new AVChatData(account, type);
        LocalIm.post(() -> {
            if (account == null) {
                callback.onFailed(ResponseCode.RES_EUIDPASS);
                return;
            }
            final List<String> others = new ArrayList<>(channel(roomName));
            others.remove(account);
            channel(roomName).remove(account);
            channel(roomName).add(account);
            LocalIm.runAs(account, () -> {
                callback.onSuccess(data);
                for (AVChatStateObserver observer : observers(account)) {
                    observer.onJoinedChannel(ResponseCode.RES_SUCCESS, null, null, 0);
                    for (String other : others) {
                        observer.onUserJoined(other);
                    }
                    if (!others.isEmpty()) {
                        observer.onCallEstablished();
                    }
                }
            });
            for (final String other : others) {
                LocalIm.runAs(other, () -> {
                    for (AVChatStateObserver observer : observers(other)) {
                        observer.onUserJoined(account);
                        if (others.size() == 1) {
                            observer.onCallEstablished();
                        }
                    }
                });
            }
        });
    }

    /** The account logged in leaves the channel; those still in hear that he left. */
    public void leaveRoom2(final String roomName, final AVChatCallback<Void> callback) {
        final String account = LocalIm.account;
        LocalIm.post(() -> {
            channel(roomName).remove(account);
            callback.onSuccess(null);
            for (final String other : new ArrayList<>(channel(roomName))) {
                LocalIm.runAs(other, () -> {
                    for (AVChatStateObserver observer : observers(other)) {
                        observer.onUserLeave(account, 0);
                    }
                });
            }
        });
    }

    private static List<String> channel(String name) {
        if (!LocalIm.channels.containsKey(name)) {
            LocalIm.channels.put(name, new ArrayList<String>());
        }
        return LocalIm.channels.get(name);
    }

    private static List<AVChatStateObserver> observers(String account) {
        List<AVChatStateObserver> observers = new ArrayList<>();
        for (Map.Entry<AVChatStateObserver, String> observer : LocalIm.avChatObservers.entrySet()) {
            if (observer.getValue().equals(account)) {
                observers.add(observer.getKey());
            }
        }
        return observers;
    }
}
