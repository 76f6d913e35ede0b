/*
 * Holds push and pull stream addresses, room and record ids, a gift list and virtual audience
 * settings, mapped by LiveStartBean$$JsonObjectMapper. The sample above wraps these keys in a data
 * object, and this bean matches that inner object. The sample's error key has no field here, so
 * parsing drops it.
 */
package com.velvolor.drgourd.data.http.gourdbean;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;
import java.util.List;

//开启礼物直播、普通直播json {"code":0,"data":{"cid":"abc","error":0,"giftList":[{"id":1,"num":1,"rose":1}],"hlsPullUrl":"http://push.live.example/live/stream.m3u8","httpPullUrl":"http://pull.live.example/live/stream.flv","id":0,"pushUrl":"rtmp://push.live.example/live/stream?txSecret=<TX_SECRET>&txTime=<TX_TIME>","recordId":896,"roomid":11133625,"rtmpPullUrl":"rtmp://play.live.example/live/stream","virtualPopulation":true,"virtualPopulationList":"1:1,2:1,3:1,4:1,5:1,6:1,7:1,8:1,9:1,10:1"}}

@JsonObject(
        fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS
)
public class LiveStartBean implements Serializable {

    /**
     * cid : abc
     * error : 0
     * giftList : [{"id":1,"num":1,"rose":1}]
     * hlsPullUrl : http://push.live.example/live/stream.m3u8
     * httpPullUrl : http://pull.live.example/live/stream.flv
     * id : 0
     * pushUrl : rtmp://push.live.example/live/stream?txSecret=<TX_SECRET>&txTime=<TX_TIME>
     * recordId : 896
     * roomid : 11133625
     * rtmpPullUrl : rtmp://play.live.example/live/stream
     * virtualPopulation : true
     * virtualPopulationList : 1:1,2:1,3:1,4:1,5:1,6:1,7:1,8:1,9:1,10:1
     */

    public String cid;
    public String hlsPullUrl;  //直播播放
    public String httpPullUrl;
    public long id;
    public String pushUrl;
    public long recordId;
    public long roomid;
    public String rtmpPullUrl;
    public boolean virtualPopulation;
    public String virtualPopulationList;
    /**
     * Null when the key is missing or is not an array. The list can hold null entries for elements
     * that were not objects.
     */
    public List<LiveGiftBean> giftList;
}
