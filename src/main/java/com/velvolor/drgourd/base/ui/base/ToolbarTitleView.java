/*
 * Extends Toolbar but replaces its built-in title and navigation button with child views declared
 * in its XML layout: a left group with an icon, text and an avatar image, a centred title text, a
 * right group with an icon and text, and a stub for a custom centre view. onFinishInflate finds
 * these children by id and creates the paint for a one-pixel bottom line, so the view only works
 * when inflated from a layout that contains them. Setters that give a group an icon or text also
 * make that group visible, and click listeners attach to the whole group rather than to the icon
 * alone.
 */
package com.velvolor.drgourd.base.ui.base;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.velvolor.drgourd.app_base.R;
import com.velvolor.drgourd.base.util.ResourceUtils;

/**
 * 支持XML自定义样式Toolbar
 * 标题布局共有部分
 */
public class ToolbarTitleView extends Toolbar implements TitleView {
    private ImageView mHeadView;
    private TextView mTitleTxv;
    private ViewGroup mCustomLeft;
    private ViewGroup mCustomRight;
    private ImageView mCustomLeftIcon;
    private TextView mCustomLeftText;
    private ImageView mCustomRightIcon;
    private TextView mCustomRightText;
    /**
     * Created in onFinishInflate; dispatchDraw depends on it being set.
     */
    private Paint mPaint;

    public ToolbarTitleView(Context context) {
        super(context);
    }

    public ToolbarTitleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ToolbarTitleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // 绘制底部分割线
    @Override protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Drawn after the children so the line sits on top of them. The rectangle covers the last
        // pixel row, for example y from 95 to 96 when the height is 96.
        canvas.drawRect(0,getHeight()-1,getWidth(),getHeight(),mPaint);
    }

    /*****************************************找到标题控件**************************************************************************/
    @Override protected void onFinishInflate() {
        super.onFinishInflate();
        //绘制
        mPaint = new Paint();
        mPaint.setColor(ContextCompat.getColor(getContext(),R.color.color_bbbbbb));
        // These ids must exist in the inflated layout; if one is missing, its field stays null and
        // the matching setter throws NullPointerException.
        mHeadView = (ImageView) findViewById(R.id.toolbar_head);
        mTitleTxv = (TextView) findViewById(R.id.toolbar_custom_title);
        mCustomLeft = (ViewGroup) findViewById(R.id.toolbar_custom_left);//返回和关闭
        mCustomLeftIcon = (ImageView) findViewById(R.id.toolbar_custom_left_icon);
        mCustomLeftText = (TextView) findViewById(R.id.toolbar_custom_left_text);

        mCustomRight = (ViewGroup) findViewById(R.id.toolbar_custom_right);
        mCustomRightIcon = (ImageView) findViewById(R.id.toolbar_custom_right_icon);
        mCustomRightText = (TextView) findViewById(R.id.toolbar_custom_right_text);
    }

    public void setNavigationTitle(CharSequence title) {
        // Making the left group visible here lets a text-only navigation appear even when no icon
        // was set.
        mCustomLeft.setVisibility(View.VISIBLE);
        mCustomLeftText.setText(title);
    }

    @Override public void setNavigationTitleColor(@ColorInt int color) {
        mCustomLeftText.setTextColor(color);
    }

    @Override public void setNavigationTitleSize(float sizeOfSp) {
        mCustomLeftText.setTextSize(sizeOfSp);
    }

    @Override
    public void setTitleTextColor(@ColorInt int color) {
        mTitleTxv.setTextColor(color);
    }
    /*****************************************形态转变**************************************************************************/

    @Override public <T extends View> T setNavigationCenterView(@LayoutRes int layoutId) {
        // Works only once, because inflating removes the stub, so a second call returns null. The
        // result is cast, unchecked, to the type the caller expects.
        ViewStub viewStub = (ViewStub) findViewById(R.id.stub_center);
        View view = null;
        if (viewStub != null) {
            viewStub.setLayoutResource(layoutId);
            view = viewStub.inflate();
        }
        return (T) view;
    }


    //返回和关闭
    @Override public void setupBackNavIcon(final View.OnClickListener l) {
        // Passes the context and R.attr.iconBack to ResourceUtils.getResId and uses the returned
        // id as the icon's drawable.
        setNavigationIcon(ResourceUtils.getResId(getContext(), R.attr.iconBack));
        setNavigationOnClickListener(l);
    }

    /**
     * Overrides Toolbar's navigation icon, so the icon goes into the custom left group and
     * Toolbar's own navigation button is not used.
     */
    @Override public void setNavigationIcon(@Nullable Drawable icon) {
        mCustomLeft.setVisibility(View.VISIBLE);
        mCustomLeftIcon.setImageDrawable(icon);
    }

    @Override public void setNavigationIcon(@DrawableRes int resId) {
        mCustomLeft.setVisibility(View.VISIBLE);
        mCustomLeftIcon.setImageResource(resId);
    }

    @Override public void setNavigationOnClickListener(View.OnClickListener l) {
        // Overrides Toolbar's listener, so a click anywhere in the left group, on the icon or the
        // text, reaches l.
        mCustomLeft.setOnClickListener(l);
    }

    @Override public void setPositionOnClickListener(View.OnClickListener l) {
        mCustomRight.setOnClickListener(l);
    }

    @Override public void setPositionIcon(@Nullable Drawable icon) {
        mCustomRight.setVisibility(View.VISIBLE);
        mCustomRightIcon.setImageDrawable(icon);
    }

    @Override public void setPositionIcon(@DrawableRes int resId) {
        mCustomRight.setVisibility(View.VISIBLE);
        mCustomRightIcon.setImageResource(resId);
    }

    @Override public void setPositionTitle(CharSequence title) {
        mCustomRight.setVisibility(View.VISIBLE);
        mCustomRightText.setText(title);
    }

    @Override public void setPositionTitleColor(@ColorInt int color) {
        mCustomRightText.setTextColor(color);
    }

    @Override public void setPositionTitleSize(float sizeOfSp) {
        mCustomRightText.setTextSize(sizeOfSp);
    }

    @Override public void setPositionEnable(boolean hasEnable) {
        // Only the right text is disabled; the right icon and the group's click listener keep
        // working.
        mCustomRightText.setEnabled(hasEnable);
    }

    @Override public void setTitleText(CharSequence title) {
        mTitleTxv.setText(title);
    }

    @Override public void setTitleText(CharSequence title, boolean isBold) {
        mTitleTxv.setText(title);
        // isBold false resets the title to the default typeface instead of keeping any earlier
        // one.
        mTitleTxv.setTypeface(isBold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }

    @Override public void setTitleText(@StringRes int titleId) {
        mTitleTxv.setText(titleId);
    }

    @Override public void setTitleTextSize(int unit, float size) {
        // unit is a TypedValue.COMPLEX_UNIT_* constant, as TextView.setTextSize(int, float)
        // expects.
        mTitleTxv.setTextSize(unit, size);
    }

    /*****************************************形态转变**************************************************************************/


    @Override public Toolbar getToolbar() {
        // Returns itself, since this view is the Toolbar.
        return this;
    }

    // 标题由 mTitleTxv 显示, 不使用 Toolbar 自带标题
    @Override public void setTitle(CharSequence title) {
    }

    @Override public ImageView getNavigationIconView() {
        // Returns the left icon even when setHeadUrl has hidden it.
        return mCustomLeftIcon;
    }

    /*****************************************添加控件**************************************************************************/
    @Override public void addLeftTitleMenu(TitleMenu menu, View.OnClickListener l) {
    }

    /**
     * 自定义
     */
    @Override public void addRightTitleMenu(TitleMenu menu, View.OnClickListener l) {
        // A supplied view is added to the right group with its own layout params and receives the
        // listener. It must not already have a parent, or addView throws IllegalStateException.
        if (menu.getView() != null) {
            mCustomRight.addView(menu.getView(), menu.getView().getLayoutParams());
            menu.getView().setOnClickListener(l);
        } else if (menu.getViewLayoutRes() != 0) {
        }

    }

    @Override public TitleMenu newTitleMenu() {
        // Returns a new menu on every call.
        return new TitleMenu();
    }

    public void setHeadUrl(String url) {
        // Replaces the left icon with the avatar: the icon is hidden and the head view shown
        // before loading starts.
        mCustomLeft.setVisibility(View.VISIBLE);
        mCustomLeftIcon.setVisibility(View.GONE);
        mHeadView.setVisibility(View.VISIBLE);
        try {
            // Glide loads the image asynchronously. An exception thrown while starting the load is
            // printed and swallowed, leaving the avatar visible but empty.
            Glide.with(getContext()).load(url).into(mHeadView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
