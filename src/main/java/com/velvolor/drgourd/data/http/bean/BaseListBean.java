package com.velvolor.drgourd.data.http.bean;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;
import java.util.List;

/**
 * One page of a paged list: its rows and the number of pages in all.
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class BaseListBean<T> implements Serializable {
    public List<T> records;
    public int pages;
}
