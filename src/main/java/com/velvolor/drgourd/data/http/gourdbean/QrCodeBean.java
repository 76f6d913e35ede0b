package com.velvolor.drgourd.data.http.gourdbean;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;

/**
 * The invite QR codes of the doctor, with the doctor's name, title and avatar.
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class QrCodeBean implements Serializable {
    public String userName;
    public String doctorTitle;
    public String avatarUrl;
    public String doctorInviteQrcode;
    public String inviteWxUserQrcode;
}
