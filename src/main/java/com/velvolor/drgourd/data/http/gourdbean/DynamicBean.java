/*
 * Holds one record with counts, flags, text, an optional comment list and an optional nested
 * CollectionBean. Its public non-private fields are the ones the JSON mapper reads and writes.
 */
package com.velvolor.drgourd.data.http.gourdbean;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;
import java.util.List;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class DynamicBean implements Serializable{
    public String avatarUrl;
    /**
     * Boxed Long fields can stay null when the JSON value is null or absent, and null ones are
     * left out when writing.
     */
    public Long cmnyId;
    public String cmnyName;
    public Long cmnyTrendId;
    public long commentCount;
    public List<DynamicSonBean> commentList;
    public String content;
    public String cover;
    public String createTime;
    public String deptName;
    public CollectionBean doctorCommunityTrendResponseVO;
    public boolean hasMore;
    public boolean hasPraise;
    public long id;
    public String labelName;
    public long praiseCount;
    public long questionCount;
    public int resourceType;
    public String titleName;
    public Long trendResourceId;
    public long userId;
    public String userName;
    /**
     * Starts false, so a JSON object without isShow parses to false.
     */
    public boolean isShow =false;
}
