/*
 * Holds ten string values that its mapper reads from and writes to JSON under each field's own
 * name. Price and quantity are kept as text too.
 */
package com.velvolor.drgourd.data.http.gourdbean;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class SendGiftListBean implements Serializable {
    public String avatarUrl;
    public String giftId;
    public String giftName;
    public String giftUrl;
    public String mediaId;
    public String price;
    public String quantity;
    public String sendTime;
    public String userId;
    public String userName;

}
