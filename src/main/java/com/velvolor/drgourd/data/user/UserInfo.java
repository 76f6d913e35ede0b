/*
 * Holds the current user's profile, tokens and a few UI flags as public fields that also have
 * getters and setters. The mapper class converts it to JSON for storage, UserService keeps the
 * current instance, and setUSerInfoBean copies values in from a UserInfoBean. Login state is read
 * from token, which starts as the empty string. Every other String field starts as null, the ints
 * as 0 and the flags as false.
 */
package com.velvolor.drgourd.data.user;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.velvolor.drgourd.data.http.gourdbean.UserInfoBean;

import java.io.Serializable;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class UserInfo implements Serializable {

    /**
     * The mapper writes this flag on every serialize call; it stays false when the key is absent
     * from the JSON.
     */
    @JsonField
    public boolean hasPwd;
    /**
     * An absent or non-numeric JSON value leaves or sets this to 0.
     */
    @JsonField
    public int medicineSetup;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getTwoDimensionCodeUrl() {
        return twoDimensionCodeUrl;
    }

    public void setTwoDimensionCodeUrl(String twoDimensionCodeUrl) {
        this.twoDimensionCodeUrl = twoDimensionCodeUrl;
    }

    public String getMemberType() {
        return memberType;
    }

    public void setMemberType(String memberType) {
        this.memberType = memberType;
    }

    public String getImToken() {
        return imToken;
    }

    public void setImToken(String imToken) {
        this.imToken = imToken;
    }

    public String getVodToken() {
        return vodToken;
    }

    public void setVodToken(String vodToken) {
        this.vodToken = vodToken;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getAutStatus() {
        return autStatus;
    }

    public void setAutStatus(String autStatus) {
        this.autStatus = autStatus;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public String getDoctorTitle() {
        return doctorTitle;
    }

    public void setDoctorTitle(String doctorTitle) {
        this.doctorTitle = doctorTitle;
    }

    /**
     * Being an int, doctorLevel is never null, and a user built without it reads 0.
     */
    public int getDoctorLevel() {
        return doctorLevel;
    }

    public void setDoctorLevel(int doctorLevel) {
        this.doctorLevel = doctorLevel;
    }

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public String getCertStatus() {
        return certStatus;
    }

    public void setCertStatus(String certStatus) {
        this.certStatus = certStatus;
    }

    public String getGoodAt() {
        return goodAt;
    }

    public void setGoodAt(String goodAt) {
        this.goodAt = goodAt;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getOtherCertUrl() {
        return otherCertUrl;
    }

    public void setOtherCertUrl(String otherCertUrl) {
        this.otherCertUrl = otherCertUrl;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public int getMedicineSetup() {
        return medicineSetup;
    }

    public void setMedicineSetup(int medicineSetup) {
        this.medicineSetup = medicineSetup;
    }

    public boolean isFirstLogin() {
        return firstLogin;
    }

    public void setFirstLogin(boolean firstLogin) {
        this.firstLogin = firstLogin;
    }

    public boolean isAmLogin() {
        return amLogin;
    }

    public void setAmLogin(boolean amLogin) {
        this.amLogin = amLogin;
    }

    public boolean isHasPwd() {
        return hasPwd;
    }

    public void setHasPwd(boolean hasPwd) {
        this.hasPwd = hasPwd;
    }

    public String getCmnyName() {
        return cmnyName;
    }

    public void setCmnyName(String cmnyName) {
        this.cmnyName = cmnyName;
    }

    public String getTodayLoginComeTime() {
        return todayLoginComeTime;
    }

    public void setTodayLoginComeTime(String todayLoginComeTime) {
        this.todayLoginComeTime = todayLoginComeTime;
    }

    /**
     * The field name already starts with "is", so the getter shares the field's name and the
     * setter drops the prefix.
     */
    public boolean isClickMine() {
        return isClickMine;
    }

    public void setClickMine(boolean clickMine) {
        isClickMine = clickMine;
    }

    public boolean isClickUserHelp() {
        return isClickUserHelp;
    }

    public void setClickUserHelp(boolean clickUserHelp) {
        isClickUserHelp = clickUserHelp;
    }

    public String getLiveTitle() {
        return liveTitle;
    }

    public void setLiveTitle(String liveTitle) {
        this.liveTitle = liveTitle;
    }

    public String getLiveCover() {
        return liveCover;
    }

    public void setLiveCover(String liveCover) {
        this.liveCover = liveCover;
    }

    /**
     * True when token is null or the empty string, which is its initial value on a new instance.
     * A null token also counts as not logged in. Note that a JSON null token or
     * setToken(null) stores null.
     */
    public boolean isNoLogined() {
        // token is tested for null first, so equals is never called on a null reference.
        return token == null || token.equals("");
    }

    /**
     * Overwrites all 32 fields with the bean's values in one pass and skips none that are null. A
     * null bean throws a NullPointerException on the first line, before anything is changed.
     */
    public void setUSerInfoBean(UserInfoBean bean) {
        setId(bean.id);
        setUserCode(bean.userCode);
        setMobileNumber(bean.mobileNumber);
        setAvatarUrl(bean.avatarUrl);
        setTwoDimensionCodeUrl(bean.twoDimensionCodeUrl);
        setMemberType(bean.memberType);
        setImToken(bean.imToken);
        setVodToken(bean.vodToken);
        // The token is copied as-is. A null bean token therefore leaves token null, which
        // isNoLogined reads as not logged in while UserService.isLogined reads it as logged in.
        setToken(bean.token);
        setAutStatus(bean.autStatus);
        setUserName(bean.userName);
        setHospitalName(bean.hospitalName);
        setDeptName(bean.deptName);
        setDeptId(bean.deptId);
        setDoctorTitle(bean.doctorTitle);
        setTitleName(bean.titleName);
        setDoctorLevel(bean.doctorLevel);
        setCertStatus(bean.certStatus);
        setGoodAt(bean.goodAt);
        setSummary(bean.summary);
        setOtherCertUrl(bean.otherCertUrl);
        setGender(bean.gender);
        setMedicineSetup(bean.medicineSetup);
        setFirstLogin(bean.firstLogin);
        setAmLogin(bean.amLogin);
        setHasPwd(bean.hasPwd);
        setCmnyName(bean.cmnyName);
        setTodayLoginComeTime(bean.todayLoginComeTime);
        setClickMine(bean.isClickMine);
        setClickUserHelp(bean.isClickUserHelp);
        setLiveTitle(bean.liveTitle);
        setLiveCover(bean.liveCover);
    }

    /**
     * 是否是第一次登陆
     */
    @JsonField
    public boolean firstLogin;

    /**
     * 是否已经登陆
     */
    @JsonField
    public boolean amLogin;


    /**
     * 是否点击过"我的"
     */
    @JsonField
    public boolean isClickMine;

    /**
     * 是否点击过"病友帮助"
     */
    @JsonField
    public boolean isClickUserHelp;


    /**
     * 科室ID
     */
    @JsonField
    public String deptId;

    /**
     * id 用户id
     */
    @JsonField
    public String id;

    /**
     * userCode 用户编号
     */
    @JsonField
    public String userCode;

    /**
     * memberType 成员类型
     */
    @JsonField
    public String memberType;

    /**
     * imToken 即时通讯 token
     */
    @JsonField
    public String imToken;

    /**
     * vodToken 云点播token
     */
    @JsonField
    public String vodToken;

    /**
     * liveTitle 直播标题
     */
    @JsonField
    public String liveTitle;

    /**
     * liveCover 直播封面
     */
    @JsonField
    public String liveCover;

    /**
     * token 用于判断是否登录
     */
    @JsonField
    public String token ="";

    /**
     * mobileNumber 用户手机
     */
    @JsonField
    public String mobileNumber;

    /**
     * avatarUrl 用户头像
     */
    @JsonField
    public String avatarUrl;

    /**
     * twoDimensionCodeUrl 二维码
     */
    @JsonField
    public String twoDimensionCodeUrl;
    /**
     * autStatus 认证状态
     */
    @JsonField
    public String autStatus;
    /**
     * userName 用户姓名
     */
    @JsonField
    public String userName;
    /**
     * hospitalName 医院名
     */
    @JsonField
    public String hospitalName;
    /**
     * cmnyName 公司名称
     */
    @JsonField
    public String cmnyName;
    /**
     * deptName 科室
     */
    @JsonField
    public String deptName;
    /**
     * doctorTitle 医生头衔
     */
    @JsonField
    public String doctorTitle;

    /**
     * Kept as plain text; nothing in this class parses it into a time.
     */
    @JsonField
    public String todayLoginComeTime;
    /**
     * titleName 职称名称
     */
    @JsonField
    public String titleName;

    /**
     * Written to JSON on every call, even when it is 0.
     */
    @JsonField
    public int doctorLevel;

    /**
     * certStatus 认证状态
     */
    @JsonField
    public String certStatus;

    /**
     * goodAt 擅长领域
     */
    @JsonField
    public String goodAt;
    /**
     * summary 个人简介
     */
    @JsonField
    public String summary;
    /**
     * otherCertUrl 职称证图片
     */
    @JsonField
    public String otherCertUrl;

    /**
     * gender 用户性别
     */
    @JsonField
    public String gender ;

}
