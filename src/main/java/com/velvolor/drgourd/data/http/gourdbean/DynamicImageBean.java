/*
 * Holds the three string properties of one attachment, each possibly null.
 */
package com.velvolor.drgourd.data.http.gourdbean;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class DynamicImageBean implements Serializable{
    public String attachmentType;
    public String attachmentUrl;
    public String id;

}
