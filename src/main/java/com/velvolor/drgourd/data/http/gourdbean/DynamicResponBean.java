package com.velvolor.drgourd.data.http.gourdbean;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;

/**
 * The comment created by a reply to a dynamic.
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class DynamicResponBean implements Serializable {
    public long id;
}
