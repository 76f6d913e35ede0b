/*
 * Holds the user profile, flags and token strings that UserInfoBean$$JsonObjectMapper fills and
 * writes; fields are public so the mapper assigns them directly, and the class implements
 * Serializable for Java serialization.
 */
package com.velvolor.drgourd.data.http.gourdbean;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class UserInfoBean implements Serializable {
    /**
     * These five flags default to false when their keys are absent.
     */
    public boolean amLogin;
    public boolean isClickMine;
    public boolean isClickUserHelp;
    public boolean firstLogin;
    public boolean hasPwd;
    public String userCode;
    public String deptId;
    public String hospitalName;//所属医院
    public String deptName;//  所属部门
    public String token;
    public String mobileNumber;
    public String avatarUrl;
    public String userName;
    public String imToken;
    public String vodToken;
    public String twoDimensionCodeUrl;
    public String liveCover;
    public String liveTitle;

    /**
     * Primitive, so a response lacking doctorLevel leaves it at 0 rather than null.
     */
    public int doctorLevel;
    public String gender;

    public String memberType;
    public String titleId;
    public String titleName;
    public String certStatus;
    public String autStatus;

    public String cmnyName;
    public int medicineSetup;
    public String goodAt;
    public String summary;//个人简介
    public String otherCertUrl;
    public String doctorTitle; //医生职称
    public String id;
    public String todayLoginComeTime;

}
