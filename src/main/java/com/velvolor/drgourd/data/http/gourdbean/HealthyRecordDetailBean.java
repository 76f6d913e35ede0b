/*
 * Holds one health record detail; LoganSquare maps its public fields by exact key name, and the
 * class is also Java Serializable.
 */
package com.velvolor.drgourd.data.http.gourdbean;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class HealthyRecordDetailBean implements Serializable {

    /**
     * Int fields default to 0 when a key is missing, null or non-numeric, so 0 cannot be told
     * apart from an absent value.
     */
    public int age;
    public int allergies;
    public String allergiesString;
    public String attchments;
    public String avatarUrl;
    public int calingStatus;
    public int cardiacFlag;
    public String cmnyId;
    public String cmnyName;
    public String createTime;
    public int criticalIllnessHistory;
    public String criticalIllnessHistoryString;
    public String description;
    /**
     * Boxed Long, unlike the int fields, so an absent or JSON null value stays null and is omitted
     * on output; the same holds for userDiagnoseId and userId.
     */
    public Long diagnoseId;
    public String doctorAdvice;
    public String durat;
    public String expectingHelp;
    public int gender;
    public int operationFlag;
    public int paymentStatus;
    public int refundStatus;
    public int serviceType;
    public Long userDiagnoseId;
    public Long userId;
    public String userName;
}
