/*
 * A plain data holder whose public fields are filled from and written to JSON by
 * IncomeBillBean$$JsonObjectMapper, with each field's JSON key equal to its name. Most values,
 * including amount and all the time fields, are kept as strings exactly as the mapper reads them,
 * while the code-like fields are ints.
 */
package com.velvolor.drgourd.data.http.gourdbean;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class IncomeBillBean implements Serializable {

    @JsonField(name = "amount")
    public String amount;
    @JsonField(name = "bankCardNo")
    public String bankCardNo;
    @JsonField(name = "bankName")
    public String bankName;
    @JsonField(name = "coin")
    public String coin;
    @JsonField(name = "completedTime")
    public String completedTime; //已完成时间
    @JsonField(name = "createTime")
    public String createTime;   //时间
    @JsonField(name = "createTimeStr")
    public String createTimeStr; //时间
    @JsonField(name = "creater")
    public String creater;
    @JsonField(name = "dealNo")
    public String dealNo;  //订单号
    @JsonField(name = "dealUserName")
    public String dealUserName;  //收入方名称
    /**
     * Boxed, so an absent or JSON-null doctorId stays null and serialize then leaves the key out;
     * every other number field here is primitive and defaults to 0.
     */
    @JsonField(name = "doctorId")
    public Long doctorId;        // 退款人id
    @JsonField(name = "id")
    public String id;
    @JsonField(name = "inOrOut")
    public int inOrOut;          //收支类型
    @JsonField(name = "lengthOfTime")
    public String lengthOfTime; //咨询时长
    @JsonField(name = "liveEndTime")
    public String liveEndTime;
    @JsonField(name = "liveStartTime")
    public String liveStartTime;
    @JsonField(name = "monthTime")
    public String monthTime;
    @JsonField(name = "operationType")
    public int operationType;
    @JsonField(name = "orderId")
    public String orderId;  //订单号
    /**
     * A primitive long, unlike the String orderNo in IncomeBillDetailsBean, so values for this key
     * do not carry over between the two beans unchanged.
     */
    @JsonField(name = "orderNo")
    public long orderNo;
    @JsonField(name = "payType")
    public String payType;  //支付方式
    @JsonField(name = "preStatus")
    public int preStatus;
    @JsonField(name = "profit")
    public int profit;
    @JsonField(name = "realSalary")
    public String realSalary;
    @JsonField(name = "refundMark")
    public int refundMark;
    @JsonField(name = "remark")
    public String remark;  // 订单类型
    @JsonField(name = "salary")
    public String salary;
    @JsonField(name = "status")
    public int status;
    @JsonField(name = "taxFee")
    public String taxFee;

}
