/*
 * Holds one records entry: nullable Long ids and times, three nested objects and two flags, set
 * directly by its JSON mapper.
 */
package com.velvolor.drgourd.data.http.gourdbean;

import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.velvolor.drgourd.data.user.UserInfo;

import java.io.Serializable;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class CmnyDynamicDetailsBean implements Serializable {

    public Long id;
    public Long doctorId;
    public Long cmnyId;      //小组id
    public Long trendId;
    public Long createTimeLong;
    public Long updateTimeLong;
    public CollectionBean doctorCommunityTrendResponseVO;
    public UserInfo doctorVO;
    public CommentListBean commentPage;
    public boolean hasPraise;
    /**
     * Stays false unless the JSON carries an "isShow" key.
     */
    public boolean isShow = false;

}
