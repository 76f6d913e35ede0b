/*
 * Groups four nested beans that the matching mapper fills from, and writes to, JSON keys named
 * exactly as these fields. Any of them stays null when its key is absent.
 */
package com.velvolor.drgourd.data.http.gourdbean;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class PatientsBean implements Serializable {

    public NoticeDetailsBean patientsBean; //患者的信息

    public JoinCmnyApplyBean joinCmnyApplyBean;   //关于加入某个社群的信息的json

    public PraiseBean praiseBean;   //关于是否点赞的json

    public CmnyMemberBean cmnyMemberBean;

}
