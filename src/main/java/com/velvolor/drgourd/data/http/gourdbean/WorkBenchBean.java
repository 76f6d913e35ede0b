/*
 * Holds the workbench summary that one JSON object maps into. Strings initialised to "" stay ""
 * when their key is absent, while autStatus, callName and callUserId stay null.
 */
package com.velvolor.drgourd.data.http.gourdbean;

import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * NONPRIVATE_FIELDS maps every public field under its own name with no per-field annotation, so
 * any field added here is read and written too.
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class WorkBenchBean {
    public String  autStatus;           //	认证状态
    public String  avatarUrl = "";           //	头像
    public String  callName;            //	电话咨询加密id
    public String  callUserId;          //	电话咨询用户id
    public int     cmnyCount;           //	评论数量
    public int     doctorDiagnoseCount; //	诊断数量
    public DoctorNextDiagnoseBaseInfo doctorNextDiagnoseBaseInfo; //教授坐诊
    public long    fasNum;              //	粉丝数量
    public boolean hasNewNotice;        //	是否有通知
    public boolean hasNewQuestion;      //	是否有新的求助
    public boolean hasPhoneCall;        //	当前时间范围内是否有预约电话
    public String  hospitalName = ""; //	所在医院
    public String  deptName = ""; //	所在科室
    public long    newNoticeNum;        //	新通知数量
    public long    patientNum;          //	随访数量
    public long    questionNum;         //	新的求助数量
    public String  titleName = ""; //	职称
    public String  userName = ""; //	用户名
}
