/*
 * Holds two string and two int values for JSON mapping; the ints stay 0 when the JSON omits them.
 */
package com.velvolor.drgourd.data.http.gourdbean;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class TriaGoodsMediaBean implements Serializable {
    public String goodsQrCode;
    public String mediaAddr;
    public int mediaFormat;
    public int mediaType;
}
