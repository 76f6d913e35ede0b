/*
 * Holds one entry of an order list, read and written by OrderListBean$$JsonObjectMapper under
 * matching keys; paymentAmount is a String, so a numeric JSON amount is kept as its text.
 */
package com.velvolor.drgourd.data.http.gourdbean;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class OrderListBean implements Serializable {
    public String avatarUrl;
    public String deptName;
    /**
     * Primitive, so it defaults to 0 and is always serialized; status and type work the same way.
     */
    public long doctorId;
    public String doctorName;
    public String hospitalName;
    public String orderNo;
    public String paymentAmount;
    public String remark;
    public String serviceCycle;
    public int status;
    public String subTime;
    public String title;
    public String titleName;
    public int type;
    public String userName;
    public Long ywId;
}
