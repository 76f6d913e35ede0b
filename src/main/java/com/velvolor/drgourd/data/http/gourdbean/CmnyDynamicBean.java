/*
 * Pairs a CmnyBean with a BaseListBean of CmnyDynamicDetailsBean records, read from and written to
 * JSON as "cmny" and "records".
 */
package com.velvolor.drgourd.data.http.gourdbean;

import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.velvolor.drgourd.data.http.bean.BaseListBean;

import java.io.Serializable;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class CmnyDynamicBean implements Serializable {

    public BaseListBean<CmnyDynamicDetailsBean> records;
    public CmnyBean cmny;

}
