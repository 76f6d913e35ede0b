/*
 * Holds two string values mapped to JSON under their field names; both start as null.
 */
package com.velvolor.drgourd.data.http.gourdbean;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class SmsVO implements Serializable {
    public String verifyCode = null;
    public String sendTime = null;


}
