/*
 * Holds the update details read and written by UpdateInfoBean$$JsonObjectMapper; packageSize and
 * versionCode are strings, so their JSON text is kept unparsed.
 */
package com.velvolor.drgourd.data.http.gourdbean;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class UpdateInfoBean implements Serializable {

    public String packageMd5;
    public String packageSize;
    public String packageUrl;
    public boolean updateForce;
    public String updateLog;
    public String versionCode;
}
