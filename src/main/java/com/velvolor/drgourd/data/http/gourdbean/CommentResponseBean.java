package com.velvolor.drgourd.data.http.gourdbean;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;

/***
 * * 评论受传递的参数   bean
 */

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class CommentResponseBean implements Serializable {

    /**
     * cmnyId : 0
     * cmnyTrendId : 0
     * commentContent : 诶
     * commentId : 0
     * commentPage : {}
     * commentType : 0
     * createTime :
     * createTimeLong : 0
     * currentPageNo : 0
     * fatherId : 0
     * hasDelete : true
     * id : 0
     * receiveId : 0
     * receiveMsg : {}
     * sourceContent : 地
     * updateTime :
     * userId : 0
     * userMsg : {}
     */

    public long cmnyId;
    /**
     * Primitive fields read as 0 when the JSON leaves them out or sends null. String and bean
     * fields stay null instead.
     */
    public long cmnyTrendId;
    public String commentContent;
    public long commentId;
    public long createTimeLong;
    public long fatherId;
    public boolean hasDelete;
    public long id;
    public long receiveId;
    public String sourceContent;
    public String updateTime;
    public long userId;
    public String createTime;
    /**
     * Starts at 1, not 0. It keeps that value when the JSON has no currentPageNo, because parsing
     * only overwrites fields that are present.
     */
    public int currentPageNo = 1;
    public MemberMsgBean receiveMsg;
    public MemberMsgBean userMsg;
    public CommentListBean commentPage;
    public int commentType;  // 评论的类型
}
