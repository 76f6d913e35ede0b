/*
 * Carries a liketwo message's payload: the sender's user id, name and avatar URL. parseData reads
 * these three keys from JSON and packData writes the same keys back, so packing and then parsing
 * keeps every field.
 */
package wangyi.zhuliang.com.live.gift;

import com.alibaba.fastjson.JSONObject;

/**
 * 连续点赞 (the floating hearts): the sender's user id, name and avatar.
 */
public class LikeTwoAttachment extends CustomAttachment {

    private String userId;
    private String name;
    private String avatarUrl;

    public LikeTwoAttachment() {
        super(CustomAttachmentType.liketwo);
    }

    @Override
    protected void parseData(JSONObject data) {
        // The user id is kept as a string; an absent key gives null.
        userId = data.getString("userId");
        name = data.getString("name");
        avatarUrl = data.getString("avatarUrl");
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("userId", userId);
        data.put("name", name);
        data.put("avatarUrl", avatarUrl);
        return data;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }
}
