/*
 * Holds a question's ids, text, timestamps and attachments, the question's nested user, answer and
 * media beans, and two flags. The mapper fills these fields from JSON keys with exactly the same
 * names.
 */
package com.velvolor.drgourd.data.http.gourdbean;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class QuestionBean implements Serializable {
    public CollectionBean mediaResourceMsg;
    public UserInfoBean cmnyCreaterMemberMsg; //圈主的信息
    public UserInfoBean createrMemberMsg;
    public Long receiveId;
    /**
     * Both flags start false, which is also what parsing a JSON null gives them. The mapper always
     * writes them.
     */
    public boolean isSeleted = false;
    public boolean isShow = false;  //是否显示相关操作
    public Long id;
    public Long answerId;   //回答问题的id
    public Long updater;
    public String content;  //问题内容
    public Long creater;    //创建者的id
    public Long createTimeLong; //创建问题的时间戳
    public Long updateTimeLong;
    public String attachments;
    public Long cmnyId;
    public AnswerBean doctorCommunityAnswerResponseVO;
}
