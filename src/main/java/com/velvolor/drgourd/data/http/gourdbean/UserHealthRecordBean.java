/*
 * Carries one health record for UserHealthRecordBean$$JsonObjectMapper; age and gender are ints
 * and the two history flags are booleans, each paired with a free-text string, so absent values
 * default to 0 or false.
 */
package com.velvolor.drgourd.data.http.gourdbean;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class UserHealthRecordBean implements Serializable {

    public int age;
    public boolean allergies;
    public String allergiesString;
    public boolean criticalIllnessHistory;
    public String criticalIllnessHistoryString;
    public int gender;
    public String attchments;
    public String description;
    public String duration;
    public String expectingHelp;
    public String name;
}
