/*
 * Holds one job title entry with a numeric code, a display name and a selection flag, mapped by
 * JobTitleBean$$JsonObjectMapper.
 */
package com.velvolor.drgourd.data.http.gourdbean;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;

@JsonObject(
        fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS
)
public class JobTitleBean implements Serializable {
    public boolean isSelect; //是否选择该职称
    public String titleName; // 职称名称
    public int titleCode; // 职称id
}
