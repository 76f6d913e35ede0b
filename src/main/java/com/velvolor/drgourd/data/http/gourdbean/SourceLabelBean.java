package com.velvolor.drgourd.data.http.gourdbean;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;

/**
 * A label of an article or dynamic; isChoose and isEdit are screen state only.
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class SourceLabelBean implements Serializable {
    public String labelName;
    public boolean isChoose;
    public boolean isEdit;
}
