/*
 * A plain data holder for one profile record exchanged as JSON, with public fields that
 * InformationBean$$JsonObjectMapper reads and assigns by name under keys equal to the field names.
 * The numeric province, city and county codes and their names are separate fields that are filled
 * independently. toString renders every field as one line of text.
 */
package com.velvolor.drgourd.data.http.gourdbean;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class InformationBean implements Serializable {
    /**
     * Builds a single line listing all 27 fields and quoting the strings. A null string prints as
     * 'null' in quotes, e.g. avatarUrl='null', so it looks the same as the text "null".
     */
    @Override
    public String toString() {
        return "InformationBean{" +
                "avatarUrl='" + avatarUrl + '\'' +
                ", userName='" + userName + '\'' +
                ", doctorTitle=" + doctorTitle +
                ", titleName='" + titleName + '\'' +
                ", hospitalId=" + hospitalId +
                ", hospitalName='" + hospitalName + '\'' +
                ", deptId=" + deptId +
                ", deptName='" + deptName + '\'' +
                ", goodAt='" + goodAt + '\'' +
                ", summary='" + summary + '\'' +
                ", idCardNumber='" + idCardNumber + '\'' +
                ", idCardFrontUrl='" + idCardFrontUrl + '\'' +
                ", idCardBackUrl='" + idCardBackUrl + '\'' +
                ", certFrontUrl='" + certFrontUrl + '\'' +
                ", certBackUrl='" + certBackUrl + '\'' +
                ", occupFrontUrl='" + occupFrontUrl + '\'' +
                ", occupBackUrl='" + occupBackUrl + '\'' +
                ", otherCertUrl='" + otherCertUrl + '\'' +
                ", province=" + province +
                ", city=" + city +
                ", county=" + county +
                ", provinceName='" + provinceName + '\'' +
                ", cityName='" + cityName + '\'' +
                ", countyName='" + countyName + '\'' +
                ", address='" + address + '\'' +
                ", gender=" + gender +
                ", medicineSetup=" + medicineSetup +
                '}';
    }

    @JsonField(name = "avatarUrl")
    public String avatarUrl; //头像url
    @JsonField(name = "userName")
    public String userName; //真实姓名
    @JsonField(name = "doctorTitle")
    public int doctorTitle; //医生title
    @JsonField(name = "titleName")
    public String titleName; //医生title name
    /**
     * A long, while the other ids and codes are ints; the mapper reads it with getValueAsLong to
     * match.
     */
    @JsonField(name = "hospitalId")
    public long hospitalId; //医生所在医院id
    @JsonField(name = "hospitalName")
    public String hospitalName;//医生所在医院名称
    @JsonField(name = "deptId")
    public int deptId;//科室id
    @JsonField(name = "deptName")
    public String deptName;//科室名字
    @JsonField(name = "goodAt")
    public String goodAt;//擅长
    @JsonField(name = "summary")
    public String summary;//简介
    @JsonField(name = "idCardNumber")
    public String idCardNumber;//身份证号
    @JsonField(name = "idCardFrontUrl")
    public String idCardFrontUrl;//身份证正面url
    @JsonField(name = "idCardBackUrl")
    public String idCardBackUrl;//身份证反面url
    @JsonField(name = "certFrontUrl")
    public String certFrontUrl;//证书正面
    @JsonField(name = "certBackUrl")
    public String certBackUrl;//证书反面
    @JsonField(name = "occupFrontUrl")
    public String occupFrontUrl;//职称证正面
    @JsonField(name = "occupBackUrl")
    public String occupBackUrl;//职称证反面
    @JsonField(name = "otherCertUrl")
    public String otherCertUrl;//其他证书photoUrl
    /**
     * An integer code kept beside provinceName; setting one never updates the other, either here
     * or in the mapper.
     */
    @JsonField(name = "province")
    public int province;//居住地省
    @JsonField(name = "city")
    public int city;//居住地市
    @JsonField(name = "county")
    public int county;//居住地镇或县
    @JsonField(name = "provinceName")
    public String provinceName;//居住地省
    @JsonField(name = "cityName")
    public String cityName;//居住地市
    @JsonField(name = "countyName")
    public String countyName;//居住地镇或县
    @JsonField(name = "address")
    public String address;//居住地
    /**
     * Starts at 1, so a bean created directly, or parsed from JSON that lacks the key, reports 1;
     * a JSON null still sets 0 through getValueAsInt.
     */
    @JsonField(name = "gender")
    public int gender = 1;  //性别
    /**
     * Same default of 1 as gender, with the same exception for an explicit JSON null.
     */
    @JsonField(name = "medicineSetup")
    public int medicineSetup = 1;

}
