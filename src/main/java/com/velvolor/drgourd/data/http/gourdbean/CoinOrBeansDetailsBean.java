/*
 * Serializable holder of the values its paired JsonObjectMapper reads and writes under the same
 * field names; the two int fields default to 0 and the String fields to null.
 */
package com.velvolor.drgourd.data.http.gourdbean;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class CoinOrBeansDetailsBean implements Serializable {
    public String amount;
    public String coin;
    public String createTime;
    public String id;
    public String lengthOfTime;
    public String liveEndTime;
    public String liveStartTime;
    public int operationType;
    public String orderId;
    public String payType;
    public int profit;
    public String type;
}
