/*
 * Carries a tag promotion message as a custom attachment, moving five string fields between JSON
 * and Java. parseData fills the fields from a received JSON object, and packData builds a JSON
 * object from them under the same five key names, so packing and then parsing gives back the same
 * values. Setters prepare the fields before packing; getters read them after parsing.
 */
package wangyi.zhuliang.com.live.gift;

import com.alibaba.fastjson.JSONObject;

/**
 * 推广
 */
public class PromotionAttachment extends CustomAttachment {


    private String bitID; //'标签id',
    private String bitOne; //'一级标签id',
    private String bitType;
    private String bitSetOrCancel;
    private String bitName; //'标签名称',


    public PromotionAttachment() {
        // Hands code 7 to the base class; no other constant in CustomAttachmentType shares that
        // value.
        super(CustomAttachmentType.promotion);
    }

    /**
     * 解析附加数据
     */
    @Override
    protected void parseData(JSONObject data) {

        // A key missing from data leaves its field null, because fastjson's getString returns null
        // for absent keys.
        bitID = data.getString("bitID");
        bitOne = data.getString("bitOne");
        bitType = data.getString("bitType");
        bitSetOrCancel = data.getString("bitSetOrCancel");
        bitName = data.getString("bitName");

    }

    /**
     * 生成附加数据
     */
    @Override
    protected JSONObject packData() {
        // Built fresh on each call, so callers can change the result without touching this
        // attachment's fields.
        JSONObject data = new JSONObject();

        data.put("bitID", bitID);
        data.put("bitOne", bitOne);
        data.put("bitType", bitType);
        data.put("bitSetOrCancel", bitSetOrCancel);
        data.put("bitName", bitName);

        return data;
    }

    public String getBitID() {
        return bitID;
    }

    public void setBitID(String bitID) {
        this.bitID = bitID;
    }

    public String getBitOne() {
        return bitOne;
    }

    public void setBitOne(String bitOne) {
        this.bitOne = bitOne;
    }

    public String getBitType() {
        return bitType;
    }

    public void setBitType(String bitType) {
        this.bitType = bitType;
    }

    public String getBitSetOrCancel() {
        return bitSetOrCancel;
    }

    public void setBitSetOrCancel(String bitSetOrCancel) {
        this.bitSetOrCancel = bitSetOrCancel;
    }

    public String getBitName() {
        return bitName;
    }

    public void setBitName(String bitName) {
        this.bitName = bitName;
    }
}
