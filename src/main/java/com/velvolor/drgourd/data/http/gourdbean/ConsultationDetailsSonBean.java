/*
 * Carries one consultation detail entry, with status codes, identifiers, text fields and two
 * nested objects, exchanged as JSON through its mapper.
 */
package com.velvolor.drgourd.data.http.gourdbean;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;

/***
 * * 医生端急诊详情  里面的子集
 */

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class ConsultationDetailsSonBean implements Serializable {
    /**
     * calingStatus : 0
     * connectionStatus : 0
     * createMsg : {}
     * createTimeString :
     * diagnoseStatus : 0
     * doctorAdvice :
     * id : 0
     * orderNumber : 0
     * userHealthRecord : {}
     */

    public int calingStatus;   // 通话状态
    public int connectionStatus;  // 医生端会诊申请的状态
    public int diagnoseStatus;   // 诊断状态
    public long id;
    public long orderNumber;
    public String createTimeString;
    public String doctorAdvice; // 医生建议
    /**
     * Null when the JSON lacks createMsg or gives it as null; serialize then leaves it out.
     */
    public CreateMsgBean createMsg;
    public UserHealthRecordBean userHealthRecord;

}
