/*
 * Holds one video's details as public fields, which VideoDetailBean$$JsonObjectMapper reads and
 * writes under keys equal to the field names, since the NONPRIVATE_FIELDS policy maps every
 * non-private field. Java serialization skips the transient view fields, but the JSON mapper still
 * handles them.
 */
package com.velvolor.drgourd.data.http.gourdbean;

import android.widget.SeekBar;
import android.widget.TextView;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class VideoDetailBean implements Serializable {

    public String avatarUrl;
    public String cid;
    public String cmnyId;
    public long commentCount;
    public String cover;
    public String createTime;
    public String deptName;
    public transient TextView endTime;
    public String firstImage;
    public boolean hasAttention;
    public boolean hasCollect;
    public int hasMedia;
    public boolean hasPraise;
    /**
     * Long instead of long lets a missing or null id stay null.
     */
    public Long id;
    public String isLiving;
    public String labelName;
    public long praiseCount;
    public long promotionCmnyId;
    public String promotionCmnyName;
    public int promotionDiagnoseId;
    public String promotionDiagnoseName;
    public long questionCount;
    public transient SeekBar seekBar;
    public long shareCount;
    public transient TextView startTime;
    public String title;
    public String titleName;
    public Long userId;
    public String userName;
    public String vid;
    public String videoUrl;
}
