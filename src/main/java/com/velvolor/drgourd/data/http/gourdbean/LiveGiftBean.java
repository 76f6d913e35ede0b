package com.velvolor.drgourd.data.http.gourdbean;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;

/**
 * A gift a viewer can send in a live room; price is in beans. isChoose is screen state only.
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class LiveGiftBean implements Serializable {
    public long id;
    public String name;
    public String imageUrl;
    public String price;
    public int num;
    public int rose;
    boolean isChoose;

    public String getPrice() {
        return price;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }
}
