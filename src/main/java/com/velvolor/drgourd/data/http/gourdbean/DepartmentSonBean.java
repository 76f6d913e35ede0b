/*
 * Holds one child entry of DepartmentParBean.children. Each public field uses its own name as the
 * JSON key.
 */
package com.velvolor.drgourd.data.http.gourdbean;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;

/**
 * 二级科室bean
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class DepartmentSonBean implements Serializable {
    public int id;
    public String dept_name;
    public boolean isChoose;
}
