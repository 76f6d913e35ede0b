package com.velvolor.drgourd.data.http.gourdbean;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;

/**
 * One viewer on a live room's gift ranking and the number of beans given.
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class SendGiftBean implements Serializable {
    public String userName;
    public String avatarUrl;
    public int quantity;
}
