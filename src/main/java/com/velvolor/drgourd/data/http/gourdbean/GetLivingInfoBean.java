/*
 * Holds one set of live-room details as strings plus a virtualPopulation flag. The flag defaults
 * to false when the JSON leaves it out.
 */
package com.velvolor.drgourd.data.http.gourdbean;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class GetLivingInfoBean implements Serializable {

    public String cid;
    public String cover;
    public String createTime;
    public String hlsPullUrl;
    public String httpPullUrl;
    public String id;
    public String pushUrl;
    public String recordId;
    public String roomId;
    public String rtmpPullUrl;
    public String status;
    public String title;
    public String userId;
    /**
     * A primitive boolean cannot be null, so a missing or null JSON value leaves it false.
     */
    public boolean virtualPopulation;
    public String virtualPopulationList;
}
