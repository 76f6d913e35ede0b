/*
 * Carries the mic-link notice as a custom chat-room attachment. The sender builds it from account,
 * nick and style, and packData writes the four fields into the data object. The receiver gets it
 * from CustomAttachParser, which creates it empty and fills it through parseData.
 */
package wangyi.zhuliang.com.live.av;

import com.alibaba.fastjson.JSONObject;

import wangyi.zhuliang.com.live.gift.CustomAttachment;
import wangyi.zhuliang.com.live.gift.CustomAttachmentType;

/**
 * 上麦通知: a member has linked with the master; style is the link's AVChatType value.
 */
public class ConnectedAttachment extends CustomAttachment {

    private String account;
    private String nick;
    private String meetingUid;
    private int style;

    public ConnectedAttachment() {
        super(CustomAttachmentType.CONNECTED_MIC);
    }

    /**
     * meetingUid is not set here and stays null on an attachment built this way.
     */
    public ConnectedAttachment(String account, String nick, int style) {
        this();
        this.account = account;
        this.nick = nick;
        this.style = style;
    }

    @Override
    protected void parseData(JSONObject data) {
        account = data.getString("account");
        nick = data.getString("nick");
        meetingUid = data.getString("meetingUid");
        // getIntValue gives 0 for a missing style, while getString gives null for the missing text
        // fields.
        style = data.getIntValue("style");
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("account", account);
        data.put("nick", nick);
        data.put("meetingUid", meetingUid);
        data.put("style", style);
        return data;
    }

    public String getAccount() {
        return account;
    }

    public String getNick() {
        return nick;
    }

    public String getMeetingUid() {
        return meetingUid;
    }

    public int getStyle() {
        return style;
    }
}
