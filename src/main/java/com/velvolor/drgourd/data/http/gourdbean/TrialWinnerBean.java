/*
 * Plain holder for a winner's name, avatar URL and awardTime text, each null until its mapper sets
 * it from JSON.
 */
package com.velvolor.drgourd.data.http.gourdbean;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;

/**
 * One winner of a trial good.
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class TrialWinnerBean implements Serializable {
    public String name;
    public String avatarUrl;
    public String awardTime;
}
