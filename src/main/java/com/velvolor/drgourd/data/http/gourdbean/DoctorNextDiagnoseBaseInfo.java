package com.velvolor.drgourd.data.http.gourdbean;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;

/**
 * The doctor's next consultation service: its id (empty when none), hours "HH:mm:ss" and the
 * number of patients booked.
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class DoctorNextDiagnoseBaseInfo implements Serializable {
    String id;
    String startTime;
    String endTime;
    String userCount;

    public String getId() {
        return id;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getUserCount() {
        return userCount;
    }
}
