/*
 * Plain data holder whose public fields LoganSquare maps, each under its own name as the JSON key,
 * so renaming a field changes the JSON it reads and writes.
 */
package com.velvolor.drgourd.data.http.gourdbean;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class ConsultationServiceBean implements Serializable {
    public String date;
    public boolean isChoose;
    public boolean isShowGuide;
    public long id;
    public String startTime;
    public String endTime;
    public long startDatetimeLong;
    public long endDatetimeLong;
    public String totalSeats;
    public String remainingSeats;
    public String buySeats;
    public String diagnosePrice;
    public long promotion;
    public boolean hasFree;
    public int diagnoseStatus;
}
