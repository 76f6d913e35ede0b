/*
 * Serializable page of CommentResponseBean records plus four int counters, all filled and written
 * by the paired mapper under the same names.
 */
package com.velvolor.drgourd.data.http.gourdbean;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;
import java.util.List;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class CommentListBean implements Serializable{
    public int current;
    public int pages;
    public List<CommentResponseBean> records;
    public int size;
    public int total;

}
