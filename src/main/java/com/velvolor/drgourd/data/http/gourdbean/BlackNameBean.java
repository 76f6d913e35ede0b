/*
 * Carries one black-list entry as public fields that the JSON mapper fills directly: a long id
 * plus the name, avatar link, department, title and hospital text.
 */
package com.velvolor.drgourd.data.http.gourdbean;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;

/**
 * A doctor on the current doctor's black list.
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class BlackNameBean implements Serializable {
    public long id;
    public String userName;
    public String avatarUrl;
    public String deptName;
    public String titleName;
    public String hospitalName;
}
