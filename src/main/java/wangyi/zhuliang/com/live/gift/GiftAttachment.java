/*
 * Carries a gift message's payload as six fields: parseData fills them from a JSON object and
 * packData writes them back under the same six keys, so packing and then parsing gives the same
 * values.
 */
package wangyi.zhuliang.com.live.gift;

import com.alibaba.fastjson.JSONObject;

/**
 * 礼物: the gift a viewer sent (id, name, picture, price in beans) and who sent it.
 */
public class GiftAttachment extends CustomAttachment {

    private String name;
    private String avatarUrl;
    private long giftID;
    private String giftName;
    private String giftImage;
    private String giftPrice;

    public GiftAttachment() {
        // Every instance is built with the gift kind; no constructor takes another kind.
        super(CustomAttachmentType.gift);
    }

    @Override
    protected void parseData(JSONObject data) {
        name = data.getString("name");
        avatarUrl = data.getString("avatarUrl");
        // fastjson's getLongValue gives 0 when the key is absent, so a missing id reads as 0; the
        // string fields become null in the same case.
        giftID = data.getLongValue("giftID");
        giftName = data.getString("giftName");
        giftImage = data.getString("giftImage");
        giftPrice = data.getString("giftPrice");
    }

    @Override
    protected JSONObject packData() {
        // These keys must match the ones parseData reads, or that field is lost when the object is
        // packed and parsed again.
        JSONObject data = new JSONObject();
        data.put("name", name);
        data.put("avatarUrl", avatarUrl);
        data.put("giftID", giftID);
        data.put("giftName", giftName);
        data.put("giftImage", giftImage);
        data.put("giftPrice", giftPrice);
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

    public void setGiftID(long giftID) {
        this.giftID = giftID;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public String getGiftImage() {
        return giftImage;
    }

    public void setGiftImage(String giftImage) {
        this.giftImage = giftImage;
    }

    public void setGiftPrice(String giftPrice) {
        this.giftPrice = giftPrice;
    }
}
