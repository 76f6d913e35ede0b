package com.velvolor.drgourd.data.http.gourdbean;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;

/**
 * Every non-private field is mapped under its own name, so renaming a field changes the JSON key.
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class TrialGoodBean implements Serializable {

    public String name;
    public String brief;
    public String ecAddr;//电商地址
    public int ecPrice;//市场价
    /**
     * Long rather than long so an absent or null value stays null instead of 0.
     */
    public Long duration;//抢购时长 单位:秒
    public String startTime;//开始时间
    public String endTime;//结束时间
    public int source;//商品来源（0:商家 1:pc）
    public int goodsType;//商品类别（0:普通商品 1:产品试用）
    public int helpType;//助力方式 0:助力同一商品 1:助力所有商品
    public int successType;//抢购类别(0:仅助力完成成功 1:助力完成同时库存为0成功)
    public Long creater;//创建人
    public int quantity;//试用产品数量
    public String createTime;//创建时间
    public String supplier;//供应商
    public String mainImg;//主图
    public String detailsMedias;//详情图+视频
    public String supplierMedia;//供应商图片
    public String supplierLogo;//供应商LOGO
    public String mediaPid;//视频pid
    public int stock;//当前库存
    public int peopleNum;//已参与人数
    public int helpAmount;//助力人数
    public int helpAmountCmny;//团队助力人数

}
