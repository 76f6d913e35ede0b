/*
 * Serializable holder of three strings and an int id, whose non-private fields the JSON mapper
 * picks up.
 */
package com.velvolor.drgourd.data.http.bean;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class UploadCertificateBean implements Serializable {

    public String des;
    public String filePath;
    public int resId;
    public String title;

}
