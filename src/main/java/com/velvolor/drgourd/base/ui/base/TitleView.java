/*
 * Defines the title bar a page controls: a left navigation area with an icon, text and click
 * listener, a centred title, and a right "position" area with its own icon, text, enabled flag and
 * listener. LceeHelper.getTitleView casts the inflated title layout to this type. TitleMenu is a
 * chainable holder that describes an extra menu entry by icon, text, a ready view or a layout id,
 * plus a tag.
 */
package com.velvolor.drgourd.base.ui.base;

import android.graphics.drawable.Drawable;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

/**
 * 标题
 */
public interface TitleView {

    /**
     * Returns a new empty TitleMenu to fill in and pass to addLeftTitleMenu or addRightTitleMenu.
     */
    TitleMenu newTitleMenu();

    //右边
    void addRightTitleMenu(TitleMenu menu, View.OnClickListener l);

    //左边
    void addLeftTitleMenu(TitleMenu menu, View.OnClickListener l);

    void setTitleText(CharSequence title);//标题名称

    void setTitleTextColor(@ColorInt int color);

    void setNavigationIcon(@DrawableRes int id);//左边导航图标

    void setNavigationIcon(@Nullable Drawable icon);

    /**
     * Sets a back icon and the navigation area's click listener in one call.
     */
    void setupBackNavIcon(final View.OnClickListener l);//返回图片

    void setNavigationTitle(CharSequence title); //左边标题

    void setNavigationOnClickListener(View.OnClickListener l);

  //右边点击事件.
    void setPositionOnClickListener(View.OnClickListener l);

    void setPositionTitle(CharSequence title);

    void setPositionIcon(@DrawableRes int id);

    void setPositionIcon(@Nullable Drawable icon);

    void setNavigationTitleColor(@ColorInt int color);

    void setPositionTitleColor(@ColorInt int color);

    /**
     * sizeOfSp is a size in scaled pixels.
     */
    void setNavigationTitleSize(float sizeOfSp);

    void setPositionTitleSize(float sizeOfSp);

    void setPositionEnable(boolean hasEnable);

    /**
     * 文字大小
     *
     * @param unit sp or px .sp
     * @param size value
     */
    void setTitleTextSize(int unit, float size);

    void setBackgroundColor(@ColorInt int color);

    void setTitleText(@StringRes int titleId);

    void setTitleText(CharSequence title, boolean isBold);

    void setHeadUrl(String url);

    Toolbar getToolbar();

    ImageView getNavigationIconView();

    void setVisibility(int visibility);

    <T extends View> T setNavigationCenterView(@LayoutRes int layoutId);

    /**
     * description:标题点击控件
     */
    class TitleMenu {
        /**
         * A value of 0 means no icon was set.
         */
        @DrawableRes private int icon;
        private CharSequence text;
        /**
         * view and mViewLayoutRes are two ways to supply the entry; ToolbarTitleView checks the
         * view first.
         */
        private View view;
        @LayoutRes private int mViewLayoutRes;
        private String tag;

        //在上端 title_left or right
        public TitleMenu setView(@LayoutRes int viewLayoutRes) {
            // Every setter returns this, so calls can be chained, for example
            // newTitleMenu().setIcon(id).setText(text).
            this.mViewLayoutRes = viewLayoutRes;
            return this;
        }

        public TitleMenu setView(View view) {
            this.view = view;
            return this;
        }

        public TitleMenu setIcon(@DrawableRes int icon) {
            this.icon = icon;
            return this;
        }

        public TitleMenu setText(CharSequence text) {
            this.text = text;
            return this;
        }

        public TitleMenu setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public int getIcon() {
            return icon;
        }

        public CharSequence getText() {
            return text;
        }

        public String getTag() {
            return tag;
        }

        public View getView() {
            return view;
        }

        public int getViewLayoutRes() {
            return mViewLayoutRes;
        }
    }
}
