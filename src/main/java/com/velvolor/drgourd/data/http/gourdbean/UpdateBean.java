/*
 * Holds app update data: a check flag and a nested UpdateInfoBean, each mapped to the JSON key of
 * the same name.
 */
package com.velvolor.drgourd.data.http.gourdbean;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;

/**
 * app更新
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class UpdateBean implements Serializable {

    public UpdateInfoBean updateInfo;
    public boolean check;


}
