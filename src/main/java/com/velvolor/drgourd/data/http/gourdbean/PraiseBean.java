/*
 * Holds the fields the PraiseBean mapper reads and writes. The Long ids stay null when their keys
 * are missing, praiseType and praiseStatus default to 0 and false, and memberMsg is a nested
 * UserInfo.
 */
package com.velvolor.drgourd.data.http.gourdbean;

import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.velvolor.drgourd.data.user.UserInfo;

import java.io.Serializable;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class PraiseBean implements Serializable {
    public Long id;
    public Long userId;
    public Long cmnyId;
    public Long cmnyTrendId;
    public Long praiseId;
    public int praiseType;
    public boolean praiseStatus;
    public UserInfo memberMsg;

}
