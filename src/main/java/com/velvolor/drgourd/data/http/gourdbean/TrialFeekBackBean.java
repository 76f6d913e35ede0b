package com.velvolor.drgourd.data.http.gourdbean;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;

/**
 * One user's feedback on a trial good: score 0 to 5, mediaUrls comma-separated.
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class TrialFeekBackBean implements Serializable {
    public String name;
    public String avatarUrl;
    public String content;
    public String createTime;
    public String mediaUrls;
    public int score;
}
