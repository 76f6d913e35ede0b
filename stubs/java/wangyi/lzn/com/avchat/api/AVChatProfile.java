// Stand-in for the NIM AVChat kit class wangyi.lzn.com.avchat.api.AVChatProfile: whether a call is
// on, and the request to open the incoming-call screen (the kit's call screen is absent, so the
// request is kept rather than shown).
package wangyi.lzn.com.avchat.api;

import com.netease.nimlib.sdk.avchat.model.AVChatData;

public class AVChatProfile {

    private static final AVChatProfile INSTANCE = new AVChatProfile();

    private boolean isAVChatting;
    private AVChatData launchedData;
    private String launchedDisplayName;
    private int launchedSource;

    public static AVChatProfile getInstance() {
        return INSTANCE;
    }

    public boolean isAVChatting() {
        return isAVChatting;
    }

    public void setAVChatting(boolean chatting) {
        isAVChatting = chatting;
    }

    public void launchActivity(AVChatData data, String displayName, int source) {
        launchedData = data;
        launchedDisplayName = displayName;
        launchedSource = source;
    }

    public AVChatData getLaunchedData() {
        return launchedData;
    }

    public String getLaunchedDisplayName() {
        return launchedDisplayName;
    }

    public int getLaunchedSource() {
        return launchedSource;
    }
}
