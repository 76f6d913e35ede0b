/*
 * Holds four card-detail strings with no defaults, so each stays null until the mapper finds its
 * key.
 */
package com.velvolor.drgourd.data.http.gourdbean;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class BankcardBean implements Serializable {

    public String bankBranchName;
    public String bankCardNo;
    public String bankName;
    public String realName;
}
