/*
 * Carries the mic-unlink notice as a custom chat-room attachment whose data object holds only the
 * account. CustomAttachParser creates it with the no-argument constructor and fills it through
 * parseData.
 */
package wangyi.zhuliang.com.live.av;

import com.alibaba.fastjson.JSONObject;

import wangyi.zhuliang.com.live.gift.CustomAttachment;
import wangyi.zhuliang.com.live.gift.CustomAttachmentType;

/**
 * 下麦通知: a member's mic link with the master has ended.
 */
public class DisconnectAttachment extends CustomAttachment {

    private String account;

    public DisconnectAttachment() {
        super(CustomAttachmentType.DISCONNECT_MIC);
    }

    public DisconnectAttachment(String account) {
        this();
        this.account = account;
    }

    @Override
    protected void parseData(JSONObject data) {
        // A missing key leaves account null.
        account = data.getString("account");
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("account", account);
        return data;
    }

    public String getAccount() {
        return account;
    }
}
