package com.velvolor.drgourd.base.ui.view.wheel;

/**
 * Gives the item count, each item's text by index, and a width hint for the wheel.
 */
public interface WheelAdapter {

    /**
     * 显示在滚轮上的条目数量
     *
     * @return 条目数量
     */
    int getItemsCount();

    /**
     * Gets a wheel item by its index
     *
     * @param index
     *            the item index
     * @return the wheel item text or null
     */
    String getItem(int index);

    /**
     * Gets maximum item length. It is used to determine the wheel width.
     * If -1 is returned there will be used the default wheel width.
     *
     * @return the maximum item length or -1
     */
    int getMaximumLength();
}
