package com.velvolor.drgourd.base.ui.base;

/**
 * @desc fragment的状态枚举
 */
public enum ViewState {
    /**
     * 静息状态
     */
    REST,
    /**
     * 第一次显示
     */
    LOADING,
    /**
     * 加载中
     */
    REFRESH,
    /**
     * 加载完毕
     */
    COMPLETED,
    /**
     * 错误
     */
    ERROR,
    /**
     * 空数据
     */
    EMPTY;
}
