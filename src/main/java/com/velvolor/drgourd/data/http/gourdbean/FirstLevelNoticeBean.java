package com.velvolor.drgourd.data.http.gourdbean;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;

/**
 * The first-level notice list answer: per notice category (join requests, replies and likes) the
 * count of unread notices and the latest notice, null when the category has none.
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class FirstLevelNoticeBean implements Serializable {

    public Integer applyCount;          //未读入群通知数
    public NoticeBean applyNotice;      //最新入群通知
    public Integer replyPraiseCount;    //未读回复和点赞数
    public NoticeBean replyPraiseNotice;//最新回复和点赞
}
