/*
 * Plain data holder whose public fields LoganSquare maps by exact key name; it is also Java
 * Serializable.
 */
package com.velvolor.drgourd.data.http.gourdbean;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class GoodAtagsBean implements Serializable {

    public String dept_name;
    public String good_at_tag;
    public int id;

}
