/*
 * Holds the booking patient's fields publicly for the JSON mapper: a long id, a user code, an
 * avatar link and an online flag.
 */
package com.velvolor.drgourd.data.http.gourdbean;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;

/**
 * The patient who booked a consultation.
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class CreateMsgBean implements Serializable {
    public long id;
    public String userCode;
    public String avatarUrl;
    public boolean onLine;
}
