/*
 * Holds one page of consultation service entries together with a calendar value and promotion
 * data, read from and written to JSON through its mapper.
 */
package com.velvolor.drgourd.data.http.gourdbean;

import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.velvolor.drgourd.data.http.bean.BaseListBean;

import java.io.Serializable;

/**
 * 急诊列表
 */

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class ConsultationBean implements Serializable {

    /**
     * pageResult : {"currentPageNo":0,"currentPageSize":0,"pageCount":0,"result":[],"rowCount":0}
     * calendar : 1
     * promotion : {"hasZone":true,"images":[],"showNumber":0,"showPlace":"string","showType":"string"}
     */

    public BaseListBean<ConsultationServiceBean> pageResult;
    /**
     * Kept as a string because the mapper reads any scalar value here as text.
     */
    public String calendar;
    public PromotionBean promotion;
}
