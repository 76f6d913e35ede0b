/*
 * Plain holder of a member's display name, avatar URL and cmnyName, each null until its mapper
 * sets it from JSON.
 */
package com.velvolor.drgourd.data.http.gourdbean;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;

/**
 * The author or addressee of a comment.
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class MemberMsgBean implements Serializable {
    public String userName;
    public String avatarUrl;
    public String cmnyName;
}
