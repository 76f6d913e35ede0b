/*
 * Holds one button's data for the share dialog: icon, label, a type that decides which row of
 * Share_2_Dialog shows it, and the index passed back to the click callback; Share_2_Dialog reads
 * it through the getters.
 */
package com.velvolor.drgourd.util.share;

import android.graphics.drawable.Drawable;

import java.io.Serializable;

/**
 * 分享弹窗item数据类
 */

public class DataBean implements Serializable{
    private Drawable drawable;
    private String textName;
    private int buttonType; //1:分享相关按钮  2：工具栏相关按钮
    /**
     * Unboxed to int when its button is clicked, so a null here makes that click throw.
     */
    private Integer buttonIndex;  // 按钮的索引值

    public DataBean() {
    }

    public DataBean(Drawable drawable, String textName, int buttonType, Integer buttonIndex) {
        this.drawable = drawable;
        this.textName = textName;
        this.buttonType = buttonType;
        this.buttonIndex = buttonIndex;
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    public String getTextName() {
        return textName;
    }

    public void setTextName(String textName) {
        this.textName = textName;
    }

    public int getButtonType() {
        return buttonType;
    }

    public void setButtonType(int buttonType) {
        this.buttonType = buttonType;
    }

    public Integer getButtonIndex() {
        return buttonIndex;
    }

    public void setButtonIndex(Integer buttonIndex) {
        this.buttonIndex = buttonIndex;
    }
}
