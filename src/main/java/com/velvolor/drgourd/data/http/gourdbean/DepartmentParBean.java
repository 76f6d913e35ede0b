/*
 * Holds one parent entry with its nested DepartmentSonBean list. Each public field is read and
 * written under its own name as the JSON key.
 */
package com.velvolor.drgourd.data.http.gourdbean;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;
import java.util.List;

/**
 * 一级科室bean
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class DepartmentParBean implements Serializable {
    public int id;
    public String dept_name;
    public List<DepartmentSonBean> children;
    public boolean isChoose;
}
