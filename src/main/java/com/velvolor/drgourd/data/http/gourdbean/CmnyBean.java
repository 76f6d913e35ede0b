/*
 * Holds the fields of one JSON object, each mapped by its name through CmnyBean$$JsonObjectMapper.
 * Every boxed and string field starts non-null, and createMsg is the only reference field that
 * starts null, so a fresh bean serializes every key except createMsg.
 */
package com.velvolor.drgourd.data.http.gourdbean;

import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.velvolor.drgourd.data.user.UserInfo;

import java.io.Serializable;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class CmnyBean implements Serializable {

    public Boolean auditSwitch = false;
    public String backgroundUrl = "";
    /**
     * Fee amounts are held as text and start as "0".
     */
    public String callFee = "0";
    public Boolean callSwitch = false;
    public Boolean charSwitch = false;
    public String cmnyName = "";
    public String cmnyServiceJson = "";
    public UserInfo createMsg;
    public String createTime = "";
    public Long createTimeLong = 0L;
    public Long creater = 0L;
    /**
     * Primitive fields cannot hold null; the mapper reads a JSON null into them as 0 or false.
     */
    public int cycleTime = 0;
    public Long expireTimeLong = 0L;
    public Boolean hasChat = false;
    public long id = 0L;
    public boolean isChoose;
    public boolean isMoren;
    public long memberNum = 0L;
    public String monthFee = "0";
    public String monthFeeNo = "0";
    public long promotion;
    public int qstLimit = 0;
    public long recruitEndTimeLong = 0L;
    public Boolean recruitSwitch = false;
    public Long serviceEndTime = 0L;
    public String serviceEndTimeString = "";
    public Long serviceStartTime = 0L;
    public String serviceStartTimeString = "";
    public int stopDelete = 0;
    public String summary = "";
    public String tid = "";
    public boolean trendStatus;
}
