/*
 * Holds one trial listing as read from JSON, and supports Java serialization while keeping its
 * CountDownTimer out of the written stream.
 */
package com.velvolor.drgourd.data.http.gourdbean;

import android.os.CountDownTimer;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class TrialListBean implements Serializable {

    public String goodsId; // 商品id
    public String name;
    public String brief;
    public String ecAddr;
    public int ecPrice;
    public Long duration;
    public String startTime;
    public String endTime;
    public int source;
    public int goodsType;
    public int helpType;
    public int successType;
    public Long creater;
    public int quantity;
    public String createTime;
    public String supplier;
    public String mainImg;
    public String detailsMedias;
    public String supplierMedia;
    public String supplierLogo;
    public String mediaPid;
    public int stock;
    public int peopleNum;
    public int helpAmount;
    public int helpAmountCmny;
    public int status;
    public int isCmy;
    public int addr_id;//是否需要填写邮寄地址
    public int allowance;//是否允许两次试用
    public int apply_result;//是否已经试用过 0为未试用
    public int SortIdentification;//排序标识 100起排
    public int sumhelpAmount; //总助力人数
    public ArrayList<String> successfulAvatar;
    /**
     * Set from JSON through a converter, but never written by Java serialization; see writeObject.
     */
    public CountDownTimer countDownTimer;
    public int applyStatus; //0--能够发起试用 1--不能

    /**
     * android.os.CountDownTimer is not Serializable, so defaultWriteObject would throw
     * NotSerializableException while a timer is set. The field is nulled for the write only, so a
     * deserialized copy has no timer.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        CountDownTimer timer = countDownTimer;
        countDownTimer = null;
        try {
            out.defaultWriteObject();
        } finally {
            // Runs even if writing throws, so the live object always gets its timer back.
            countDownTimer = timer;
        }
    }

}
