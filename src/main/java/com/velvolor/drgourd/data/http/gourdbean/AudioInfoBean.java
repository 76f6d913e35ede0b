/*
 * Data holder that AudioInfoBean$$JsonObjectMapper fills by key name; parsing starts from these
 * initial values, so absent string keys stay empty while absent Long keys stay null.
 */
package com.velvolor.drgourd.data.http.gourdbean;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class AudioInfoBean implements Serializable {

    public Long id;
    //声音名称
    public String name="";
    //声音手机电话
    public String phone="";
    public Long cmnyId;
    public Long cardiacFlag;
    //创建用户
    public Long creater;
    //性别
    public Long gender;
    //创建时间
    public String createTime;
    //声音介绍
    public String description="";
    public String attchments="";
    public Long operationFlag;

}
