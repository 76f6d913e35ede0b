/*
 * Serializable pair of one answer bean and a generic list wrapper of question beans, both nested
 * objects in JSON.
 */
package com.velvolor.drgourd.data.http.gourdbean;

import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.velvolor.drgourd.data.http.bean.BaseListBean;

import java.io.Serializable;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class AssociatedProblemsBean implements Serializable{

    public AnswerBean answer;
    public BaseListBean<QuestionBean> records;

}
