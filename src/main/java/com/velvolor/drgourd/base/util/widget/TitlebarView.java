/*
 * A title bar with left, center and right slots, inflated from a layout into this RelativeLayout
 * and set up from XML attributes or setters. The constructor binds the child views before reading
 * attributes, because each attribute is applied straight to a bound child. Clicks on the left and
 * right containers go to an optional onViewClick listener. On the right side, setting text hides
 * the icon and setting an icon hides the text.
 */
package com.velvolor.drgourd.base.util.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvolor.drgourd.app_base.R;

public class TitlebarView extends RelativeLayout {

    private TextView mTvLeft;
    private TextView mTvTitle;
    private TextView mTvRight;
    private ImageView mIvLeft;
    private ImageView mIvRight;
    private LinearLayout mLayoutLeft;
    private LinearLayout mLayoutRight;
    private View mViewLine;

    /**
     * Optional; null means container clicks do nothing.
     */
    private TitlebarView.onViewClick mClick;

    public TitlebarView(Context context) {
        // Both short constructors chain to the three-argument one, so inflation and attribute
        // reading happen in one place.
        this(context, null);
    }

    public TitlebarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitlebarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attaches the inflated layout to this view, so findViewById in initView can find the
        // children.
        LayoutInflater.from(context).inflate(R.layout.base_title, this);
        initView();

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TitlebarView, defStyleAttr, 0);
        // Counts only attributes actually set, so unset ones keep the layout's own defaults.
        int n = typedArray.getIndexCount();
        for (int i = 0; i < n; i++) {
            int attr = typedArray.getIndex(i);
            if (attr == R.styleable.TitlebarView_leftTextColor) {
                // Black is used when the color attribute cannot be read as a color.
                mTvLeft.setTextColor(typedArray.getColor(attr, Color.BLACK));
            } else if (attr == R.styleable.TitlebarView_leftDrawble) {
                // A resource id of 0 clears the image.
                mIvLeft.setImageResource(typedArray.getResourceId(attr, 0));
            } else if (attr == R.styleable.TitlebarView_leftText) {
                mTvLeft.setText(typedArray.getString(attr));
            } else if (attr == R.styleable.TitlebarView_centerTextColor) {
                mTvTitle.setTextColor(typedArray.getColor(attr, Color.BLACK));
            } else if (attr == R.styleable.TitlebarView_centerTitle) {
                mTvTitle.setText(typedArray.getString(attr));
            } else if (attr == R.styleable.TitlebarView_rightDrawable) {
                mIvRight.setImageResource(typedArray.getResourceId(attr, 0));
            } else if (attr == R.styleable.TitlebarView_rightText) {
                mTvRight.setText(typedArray.getString(attr));
            } else if (attr == R.styleable.TitlebarView_rightTextColor) {
                mTvRight.setTextColor(typedArray.getColor(attr, Color.BLACK));
            }
        }
        // The TypedArray must be recycled after use, as Android requires.
        typedArray.recycle();

        // The whole left container is the touch target, so a tap on its text or its icon both
        // count.
        mLayoutLeft.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mClick != null) {
                    mClick.leftClick();
                }
            }
        });

        mLayoutRight.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mClick != null) {
                    mClick.rightClick();
                }
            }
        });

    }

    private void initView() {
        mTvLeft = findViewById(R.id.tv_left);
        mTvTitle = findViewById(R.id.tv_title);
        mTvRight = findViewById(R.id.tv_right);
        mIvLeft = findViewById(R.id.iv_left);
        mIvRight = findViewById(R.id.iv_right);
        mLayoutLeft = findViewById(R.id.layout_left);
        mLayoutRight = findViewById(R.id.layout_right);
        mViewLine = findViewById(R.id.view_line);
    }

    public void setLineGone() {
        mViewLine.setVisibility(GONE);
    }

    public void setOnViewClick(onViewClick click) {
        this.mClick = click;
    }

    /**
     * Null or empty input is ignored, so the title cannot be cleared this way.
     */
    public void setTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            mTvTitle.setText(title);
        }
    }

    public TextView getTitle() {
        return mTvTitle;
    }

    /**
     * Like setTitle, null or empty text is ignored.
     */
    public void setLeftText(String title) {
        if (!TextUtils.isEmpty(title)) {
            mTvLeft.setText(title);
        }
    }

    /**
     * Non-empty text also hides the right icon; empty text changes nothing.
     */
    public void setRightText(String title) {
        if (!TextUtils.isEmpty(title)) {
            mTvRight.setText(title);
            mIvRight.setVisibility(GONE);
        }
    }

    /**
     * Size is in scaled pixels.
     */
    public void setTitleSize(int size) {
        if (mTvTitle != null) {
            mTvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        }
    }

    public void setLeftTextSize(int size) {
        if (mTvLeft != null) {
            mTvLeft.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        }
    }

    public void setRightTextSize(int size) {
        if (mTvRight != null) {
            mTvRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        }
    }

    public void setLeftDrawable(int res) {
        if (mIvLeft != null) {
            mIvLeft.setImageResource(res);
        }
    }

    /**
     * Also hides the right text, so only one of text or icon shows.
     */
    public void setRightDrawable(int res) {
        if (mIvRight != null) {
            mIvRight.setImageResource(res);
            mTvRight.setVisibility(GONE);
        }
    }

    public void setRightVisibility(boolean visibility){
        if (mLayoutRight != null) {
            mLayoutRight.setVisibility(visibility ? VISIBLE : GONE);
        }
    }

    /**
     * Disables the whole right container, and a disabled view does not dispatch clicks, so
     * rightClick is not called.
     */
    public void setRightEnabled(boolean enabled){
        if (mLayoutRight != null) {
            mLayoutRight.setEnabled(enabled);
        }
    }

    public void setRightTextColor(int color){
        if (mTvRight != null) {
            mTvRight.setTextColor(color);
        }
    }

    /**
     * Implement both methods; each is called for a tap on its side's container.
     */
    public interface onViewClick {
        void leftClick();

        void rightClick();
    }

    public TextView getRightText(){
        return mTvRight;
    }

}
