package wangyi.zhuliang.com.live.av;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.avchat.AVChatCallback;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatData;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;

/**
 * The audience side of a mic link: joining and leaving the room's AV channel, and the custom
 * notifications that tell the master about the link.
 */
public class MicHelper {

    public interface ChannelCallback {
        void onJoinChannelSuccess();

        void onJoinChannelFailed();
    }

    private static final MicHelper INSTANCE = new MicHelper();

    public static MicHelper getInstance() {
        return INSTANCE;
    }

    /**
     * Joins the AV channel named after the room; the caller has enabled RTC and set it up.
     */
    public void joinAVRoom(String roomId, boolean isVideo, final ChannelCallback callback) {
        AVChatManager.getInstance().joinRoom2(roomId, isVideo ? AVChatType.VIDEO : AVChatType.AUDIO,
                new AVChatCallback<AVChatData>() {
                    @Override
                    public void onSuccess(AVChatData data) {
                        callback.onJoinChannelSuccess();
                    }

                    @Override
                    public void onFailed(int code) {
                        callback.onJoinChannelFailed();
                    }

                    @Override
                    public void onException(Throwable exception) {
                        callback.onJoinChannelFailed();
                    }
                });
    }

    /**
     * Leaves the AV channel and shuts RTC down; for a video link the preview and video go first.
     */
    public void leaveAndReleaseAVRoom(boolean isVideo, boolean isAudience, String roomId) {
        if (isVideo) {
            AVChatManager.getInstance().stopVideoPreview();
            AVChatManager.getInstance().disableVideo();
        }
        AVChatManager.getInstance().leaveRoom2(roomId, new AVChatCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
            }

            @Override
            public void onFailed(int code) {
            }

            @Override
            public void onException(Throwable exception) {
            }
        });
        AVChatManager.getInstance().disableRtc();
    }

    /**
     * The audience member ends the link: leaving the channel tells the master, whose side sees
     * the member leave.
     */
    public void audienceBrokeMic(boolean isVideo, boolean isAudience, String roomId) {
        leaveAndReleaseAVRoom(isVideo, isAudience, roomId);
    }

    /**
     * Sends a mic-link command to one account as a P2P custom notification, in the form the
     * room's master reads ("roomid", "command", "userType" 2 for the audience, 1 for the master,
     * and "info" when given).
     */
    public void sendCustomNotify(String roomId, String toAccount, int command, JSONObject info, boolean isAudience) {
        JSONObject content = new JSONObject();
        content.put("roomid", roomId);
        content.put("command", command);
        content.put("userType", isAudience ? "2" : "1");
        if (info != null) {
            content.put("info", info);
        }
        CustomNotification notification = new CustomNotification();
        notification.setSessionId(toAccount);
        notification.setSessionType(SessionTypeEnum.P2P);
        notification.setContent(content.toString());
        NIMClient.getService(MsgService.class).sendCustomNotification(notification);
    }
}
