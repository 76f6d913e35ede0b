package com.velvolor.drgourd.data.http.gourdbean;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;

/**
 * Field names must match keys exactly; roomId here differs in case from roomid in LiveStartBean.
 */
@JsonObject(
        fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS
)
public class LiveWatchBean implements Serializable {

    /**
     * attention : false
     * avatarUrl : https://media.example/pic/xxx.jpg
     * cid : d41231155148454b6bc68cf5ab981d4d
     * cover : https://media.example/txzb/cover/xxx.jpg
     * description : 消息描述
     * hlsPullUrl : http://push.live.example/live/stream.m3u8
     * httpPullUrl : http://pull.live.example/live/stream.flv
     * mode : 0
     * nickName : 用户名
     * recordId : 1001
     * roomId : 12345678
     * rtmpPullUrl : rtmp://play.live.example/live/stream
     * title : 标题
     * titleName : 头衔名
     * userId : 12345
     * virtualPopulation : true
     * virtualPopulationList : 1:1,2:1,3:1,4:1,5:1,6:1,7:1,8:1,9:1,10:1
     */

    public boolean attention;
    public String avatarUrl;
    public String cid;
    public String cover;
    public String description;
    public String hlsPullUrl;
    public String httpPullUrl;
    public int mode;
    public String nickName;
    public long recordId;
    public long roomId;
    public String rtmpPullUrl;
    public String title;
    public String titleName;
    /**
     * userId, recordId and roomId are primitives, so a missing or null value reads as 0.
     */
    public long userId;
    public boolean virtualPopulation;
    public String virtualPopulationList;
}
