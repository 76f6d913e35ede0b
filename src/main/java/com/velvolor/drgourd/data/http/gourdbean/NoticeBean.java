/*
 * Holds one notice as flat public fields that NoticeBean$$JsonObjectMapper reads and writes, plus
 * two getters that repackage subsets of those fields as ReplyPraiseBean and JoinCmnyApplyBean.
 */
package com.velvolor.drgourd.data.http.gourdbean;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;

/**
 * Under NONPRIVATE_FIELDS the public fields are mapped; the private joinCmnyApplyBean has no key
 * in the mapper.
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class NoticeBean implements Serializable {

    public Integer audit_status;
    public String cover;
    public Long id;
    public Long user_id;
    public Integer notice_type;
    public Long cmny_id;
    public String avatar_url;
    public String apply_msg;
    public String create_time;
    public String nick_name;
    public Integer resource_type;
    public String cmnyName;

    public Long notice_biz_id;

    public ReplyPraiseBean replyPraiseBean;

    private JoinCmnyApplyBean joinCmnyApplyBean;

    /**
     * Each call replaces the stored object with a new one copied from the current fields, so edits
     * made to an earlier result are lost; the mapper's serialize also calls this.
     */
    public ReplyPraiseBean getReplyPraiseBean() {
        replyPraiseBean = null;
        replyPraiseBean = new ReplyPraiseBean();
        replyPraiseBean.id = id;
        replyPraiseBean.create_time = create_time;
        replyPraiseBean.resource_type = resource_type;
        replyPraiseBean.notice_type = notice_type;
        replyPraiseBean.avatar_url = avatar_url;
        replyPraiseBean.nick_name = nick_name;
        replyPraiseBean.user_id = user_id;
        replyPraiseBean.cover = cover;
        replyPraiseBean.notice_biz_id = notice_biz_id;
        return replyPraiseBean;
    }

    /**
     * Same rebuild-on-every-call pattern; id goes to sourceId, and cmny_id, audit_status and
     * apply_msg are copied while cover and create_time are not.
     */
    public JoinCmnyApplyBean getJoinCmnyApplyBean() {
        joinCmnyApplyBean = null;
        joinCmnyApplyBean = new JoinCmnyApplyBean();
        joinCmnyApplyBean.sourceId = id;
        joinCmnyApplyBean.cmny_id = cmny_id;
        joinCmnyApplyBean.audit_status = audit_status;
        joinCmnyApplyBean.apply_msg = apply_msg;
        joinCmnyApplyBean.avatar_url = avatar_url;
        joinCmnyApplyBean.nick_name = nick_name;
        joinCmnyApplyBean.user_id = user_id;
        return joinCmnyApplyBean;
    }
}
