/*
 * Serializable bean of eight profile strings plus primitive status, member type, attention flag
 * and user id. The primitives cannot be null, so missing JSON values read as 0 or false.
 */
package com.velvolor.drgourd.data.http.gourdbean;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class AttentionBean implements Serializable {

    public int attentionStatus;
    public String avatarUrl;
    public String deptName;
    public String goodAt;
    public String hospitalName;
    public boolean isNeedAttention;
    public int memberType;
    public long toUserId;
    public String userCode;
    public String userName;
    public String userSummary;
    public String userTitle;
}
