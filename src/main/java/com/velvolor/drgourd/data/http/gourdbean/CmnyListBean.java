/*
 * Bundles a BaseListBean page of CmnyBean items with a PromotionBean, read from JSON keys matching
 * the field names.
 */
package com.velvolor.drgourd.data.http.gourdbean;

import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.velvolor.drgourd.data.http.bean.BaseListBean;

import java.io.Serializable;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class CmnyListBean implements Serializable {

    public PromotionBean promotion;
    public BaseListBean<CmnyBean> pageResult;
}
