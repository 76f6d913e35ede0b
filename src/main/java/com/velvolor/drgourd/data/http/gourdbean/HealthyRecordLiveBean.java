/*
 * Holds one health record entry as plain strings; LoganSquare maps its public fields by exact key
 * name. Unlike the detail bean, it is not Serializable.
 */
package com.velvolor.drgourd.data.http.gourdbean;

import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class HealthyRecordLiveBean {

    public String createTime;
    public String creater;
    public String deptName;
    public String desc;
    public String doctorName;
    public String hospitaName;
    public String id;
    public String titleName;
    public String updateTime;
    public String updateTimeYear;
    public String ywid;
    public String ywtype;
}
