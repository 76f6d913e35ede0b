/*
 * A plain data holder whose public fields are read and written by
 * IncomeBillDetailsBean$$JsonObjectMapper under JSON keys equal to the field names. Text fields
 * stay null and numeric fields stay 0 until a matching key is parsed.
 */
package com.velvolor.drgourd.data.http.gourdbean;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class IncomeBillDetailsBean implements Serializable {

    @JsonField(name = "amount")
    public String amount;

    @JsonField(name = "createTimeStr")
    public String createTimeStr;

    @JsonField(name = "dealNo")
    public String dealNo;

    /**
     * Primitive, so it can never hold null and is always emitted when serialized.
     */
    @JsonField(name = "doctorId")
    public long doctorId;        // 退款人id

    @JsonField(name = "id")
    public long id;

    @JsonField(name = "inOrOut")
    public int inOrOut;

    @JsonField(name = "orderNo")
    public String orderNo;

    @JsonField(name = "preStatus")
    public int preStatus;

    @JsonField(name = "refundMark")
    public int refundMark;

    @JsonField(name = "remark")
    public String remark;

    @JsonField(name = "tradeType")
    public int tradeType;
}
