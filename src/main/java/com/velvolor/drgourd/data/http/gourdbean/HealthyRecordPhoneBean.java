/*
 * Exposes its fields publicly so the JSON mapper can read and write them directly; callTime is
 * kept as text, not parsed into a date.
 */
package com.velvolor.drgourd.data.http.gourdbean;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;

/**
 * One recorded phone consultation; callTimeLength is in seconds.
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class HealthyRecordPhoneBean implements Serializable {
    public String userName;
    public String avatarUrl;
    public String callTime;
    public int callTimeLength;
    public boolean isPlayer;
    public String fileUrl;
}
