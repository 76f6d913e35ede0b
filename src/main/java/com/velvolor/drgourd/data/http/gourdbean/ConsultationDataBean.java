package com.velvolor.drgourd.data.http.gourdbean;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;

/**
 * 医生会诊数据
 */

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class ConsultationDataBean implements Serializable {

    // 通话时间
    public long totalCallTimeLong;
    // 最大通话时间
    public long maxCallTimeLong;
    // 最小通话时间
    public long minCallTimeLong;
    // 选诊率
    public String callProfit;
    // 服务人数
    public int serviceNum;
    // 付款人数
    public int paymentNum;
    // 退款人数
    public int refundNum;
}
