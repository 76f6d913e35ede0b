// Stand-in for the NIM AVChat kit class wangyi.lzn.com.avchat.api.AVChatProfile: whether a call is
// on, and the request to open the incoming-call screen. The kit's own call screen is absent; the
// app's call screen (ui.studio.AVChatActivity_, which reads the kit's extras) takes the call.
package wangyi.lzn.com.avchat.api;

import android.content.Context;
import android.content.Intent;

import com.netease.nimlib.sdk.avchat.model.AVChatData;
import com.netease.nimlib.standin.LocalIm;

public class AVChatProfile {

    private static final String CALL_SCREEN = "com.velvolor.drgourd.ui.studio.AVChatActivity_";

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
        Context context = LocalIm.context;
        if (context != null) {
            Intent intent = new Intent();
            intent.setClassName(context, CALL_SCREEN);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("KEY_ACCOUNT", data.getAccount());
            intent.putExtra("KEY_DISPLAY_NAME", displayName);
            intent.putExtra("KEY_IN_CALLING", true);
            intent.putExtra("KEY_CALL_TYPE", data.getChatType().getValue());
            intent.putExtra("source", source);
            context.startActivity(intent);
        }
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
