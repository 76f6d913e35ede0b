package com.velvolor.drgourd.base.ui.base;

/**description: Multi-type 适配器
 *如果是一个适配器多种显示.
 */
public abstract class MultiItemPresenter<T> extends ItemPresenter<T> {
    /**
     * Final and 0 because a multi-type presenter takes its layout per type from getLayoutRes(int).
     */
    @Override public final int getLayoutRes() {
        return 0;
    }

/**
 * 1. 判断类型
 * @param item 1. 给出是哪一个类型
 * @return 2.根据 int[] getItemTypes() 返回哪一个类型 期中一个
 */
    public abstract int getItemType(T item);
/**
 *3. 传入样式判断并提供 每一种样式layoutId
 */
    public abstract int getLayoutRes(int layoutType);
/**
 * 4. 形参[]
 */
    public abstract int[] getItemTypes();
}
