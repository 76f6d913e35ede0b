/*
 * Each public field maps to the JSON key of the same name. The strings stay null and isAttention
 * and isBlackList stay false when their keys are absent.
 */
package com.velvolor.drgourd.data.http.gourdbean;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class DoctorHomeBean implements Serializable {
    public String avatarUrl;
    public String userName;
    public String hospitalName;
    public String deptName;
    public String titleName;
    public String goodAt;
    public String summary;
    public boolean isAttention;
    public boolean isBlackList;
}
