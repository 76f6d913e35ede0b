// Stand-in for the NIM UI kit interface wangyi.lzn.com.im.api.RegisterAVChatListener: told of an
// incoming audio/video call.
package wangyi.lzn.com.im.api;

import com.netease.nimlib.sdk.avchat.model.AVChatData;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

public interface RegisterAVChatListener {
    void onAVChat(NimUserInfo info, AVChatData data);
}
