/*
 * Holds one work entry as public fields, all mapped by WorkBean$$JsonObjectMapper under their own
 * names, and its numbers are primitives that default to 0.
 */
package com.velvolor.drgourd.data.http.gourdbean;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class WorkBean implements Serializable {
    public String cover;
    public int hasDraft;
    public long id;
    public int platform;
    public int resourceType;
    public String title;
    public long viewCount;

}
