/*
 * Holds one member record with nullable ids, strings, two Integers, a Double total and nested
 * CmnyBean and UserInfo objects, all public so the JSON mapper sets them directly.
 */
package com.velvolor.drgourd.data.http.gourdbean;

import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.velvolor.drgourd.data.user.UserInfo;

import java.io.Serializable;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class CmnyMemberBean implements Serializable {

    public Long id;
    public Long memberId;
    public Long cmnyId;
    public Long userId;
    public String nickName;
    public Integer renewalTime;
    public Integer memberStatus;
    public String avatarUrl;
    public String userRemarks;
    public String userRemarksOther;
    public String userRemarkOther;
    public String userCode;
    /**
     * Boxed so a missing or null amount stays null rather than 0.0.
     */
    public Double totalPay;

    public CmnyBean cmnyMsg;        //小组信息
    public UserInfo userMemberMsg;  //成员信息

}
