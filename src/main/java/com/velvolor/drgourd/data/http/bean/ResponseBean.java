package com.velvolor.drgourd.data.http.bean;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;

/**
 * The data of an answer that carries nothing the caller reads; only its envelope counts.
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class ResponseBean implements Serializable {
}
