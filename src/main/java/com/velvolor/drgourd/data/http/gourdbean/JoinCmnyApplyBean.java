/*
 * Carries one join application as JSON. Every non-private field becomes a key under its exact
 * name, so camelCase and snake_case spellings map to separate fields. The numeric fields are
 * boxed, so an absent or null value stays null.
 */
package com.velvolor.drgourd.data.http.gourdbean;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;

/*
 类描述:加入圈子申请中bean
 */
@JsonObject(
        fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS
)
public class JoinCmnyApplyBean implements Serializable {

    /**
     * apply_msg : 申请信息222
     * avatar_url : avatar_url
     * cmny_id : 6
     * nick_name : 某朋友44
     * num : 45
     * user_id : 8
     */

    public String applyMsg;
    public String avatarUrl;
    public String cmnyName;
    public Long sourceId;
    public Integer auditStatus;
    public Long num;


    public String apply_msg;
    public String avatar_url;
    public Long cmny_id;
    public String nick_name;
    public Integer noticeStatus;
    public Long user_id;
    public String userName;
    public Integer audit_status;


}
