package com.velvolor.drgourd.data.http.bean;

import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * Field names match the JSON keys exactly, including the capital first letter.
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class ALiYunBean {
    public String AccessKeyId;
    public String AccessKeySecret;
    public String Expiration;
    public String SecurityToken;
    public String StatusCode;
}
