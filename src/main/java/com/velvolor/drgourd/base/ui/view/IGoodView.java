package com.velvolor.drgourd.base.ui.view;

import android.graphics.Color;

/**
 * 功能：点赞动画效果View
 */
public interface IGoodView {

    //动画时间
    int DURATION = 800;

    //位移距离
    int DISTANCE = 40;

    //文字大小
    int TEXT_SIZE = 16;

    //颜色
    int TEXT_COLOR = Color.parseColor("#ff4055");

    //文字内容
    String TEXT = "";

    //透明度变化
    float FROM_ALPHA = 1.0f;

    //透明度变化
    float TO_ALPHA = 0.0f;

    //Y轴变化
    int FROM_Y_DELTA = 0;

    //Y轴变化
    int TO_Y_DELTA = DISTANCE;
}
