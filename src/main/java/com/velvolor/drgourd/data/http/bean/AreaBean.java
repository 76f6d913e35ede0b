package com.velvolor.drgourd.data.http.bean;

import java.io.Serializable;

/**
 * A province, city or county of the area picker. cityCode is the dialling code; the four
 * municipalities are told apart by it.
 */
public class AreaBean implements Serializable {
    private String id;
    private String areaName;
    private String cityCode;
    public boolean isChoose;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getCityCode() {
        return cityCode;
    }
}
