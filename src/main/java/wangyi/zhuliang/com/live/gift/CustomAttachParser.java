/*
 * Packs and parses the envelope of the live room's custom attachments. parse reads the type code
 * and data object, creates the matching CustomAttachment subclass and lets it fill itself from the
 * data. packData builds the envelope in the other direction for CustomAttachment.toJson.
 */
package wangyi.zhuliang.com.live.gift;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;

import wangyi.zhuliang.com.live.av.ConnectedAttachment;
import wangyi.zhuliang.com.live.av.DisconnectAttachment;

/**
 * Turns the JSON of a custom chat-room message back into its attachment, by the type code the
 * attachment packed. A code with no attachment class here, or text that is not JSON, gives null.
 */
public class CustomAttachParser implements MsgAttachmentParser {

    private static final String KEY_TYPE = "type";
    private static final String KEY_DATA = "data";

    @Override
    public MsgAttachment parse(String json) {
        CustomAttachment attachment = null;
        try {
            JSONObject object = JSON.parseObject(json);
            // Null input, text that is not a JSON object, or a missing type throws here (a null
            // Integer fails to unbox), so the catch makes parse return null.
            int type = object.getInteger(KEY_TYPE);
            JSONObject data = object.getJSONObject(KEY_DATA);
            switch (type) {
                case CustomAttachmentType.like:
                    attachment = new LikeAttachment();
                    break;
                case CustomAttachmentType.liketwo:
                    attachment = new LikeTwoAttachment();
                    break;
                case CustomAttachmentType.gift:
                    attachment = new GiftAttachment();
                    break;
                case CustomAttachmentType.promotion:
                    attachment = new PromotionAttachment();
                    break;
                case CustomAttachmentType.CONNECTED_MIC:
                    attachment = new ConnectedAttachment();
                    break;
                case CustomAttachmentType.DISCONNECT_MIC:
                    attachment = new DisconnectAttachment();
                    break;
                default:
                    break;
            }
            // fromJson skips parseData when the data object is absent, leaving the attachment's
            // fields at their defaults.
            if (attachment != null) {
                attachment.fromJson(data);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return attachment;
    }

    public static String packData(int type, JSONObject data) {
        JSONObject object = new JSONObject();
        object.put(KEY_TYPE, type);
        // A null data omits the key, and parse then reads the data back as null.
        if (data != null) {
            object.put(KEY_DATA, data);
        }
        return object.toJSONString();
    }
}
