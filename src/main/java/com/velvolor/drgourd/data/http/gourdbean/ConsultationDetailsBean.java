package com.velvolor.drgourd.data.http.gourdbean;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;
import java.util.List;

/**
 * One consultation service (date) and the patients queued for it (pageResult).
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class ConsultationDetailsBean implements Serializable {
    public ConsultationServiceBean date;
    public List<ConsultationDetailsSonBean> pageResult;
}
