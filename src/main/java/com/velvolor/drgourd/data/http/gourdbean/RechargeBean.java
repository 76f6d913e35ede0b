/*
 * Holds eight nullable string values that its mapper reads from and writes to JSON, using each
 * field's own name as the key.
 */
package com.velvolor.drgourd.data.http.gourdbean;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class RechargeBean implements Serializable{
    public String appId;
    public String nonceStr;
    public String out_trade_no;
    public String packageValue;
    public String partnerId;
    public String prepayId;
    public String sign;
    public String timeStamp;
}
