/*
 * Data holder for one notice's details, read and written by NoticeDetailsBean$$JsonObjectMapper
 * under keys that match these names; every field can be null.
 */
package com.velvolor.drgourd.data.http.gourdbean;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class NoticeDetailsBean implements Serializable {

    public  Long applyId;
    public  String applyMsg;
    public  String nickName;
    public  String avatarUrl;
    public  Integer auditStatus;
    public  String cmnyName;
    public  Long cmnyId;
    public  String replyMsg;
    public  Long noticeId;
    public  Long userId;
}
