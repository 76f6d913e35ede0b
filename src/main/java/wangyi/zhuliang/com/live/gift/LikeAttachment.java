/*
 * Carries a like message's payload, the sender's name and avatar URL, under the like kind;
 * parseData reads the two keys from JSON and packData writes the same two keys back.
 */
package wangyi.zhuliang.com.live.gift;

import com.alibaba.fastjson.JSONObject;

/**
 * 点赞: who sent a heart, with the avatar shown next to it in the gift animation.
 */
public class LikeAttachment extends CustomAttachment {

    private String name;
    private String avatarUrl;

    public LikeAttachment() {
        super(CustomAttachmentType.like);
    }

    @Override
    protected void parseData(JSONObject data) {
        // A missing key leaves the field null; nothing here checks for it.
        name = data.getString("name");
        avatarUrl = data.getString("avatarUrl");
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("name", name);
        data.put("avatarUrl", avatarUrl);
        return data;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }
}
