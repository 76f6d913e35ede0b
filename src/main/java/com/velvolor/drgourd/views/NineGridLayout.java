package com.velvolor.drgourd.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvolor.drgourd.data.http.gourdbean.DynamicImageBean;

import net.soulwolf.widget.ratiolayout.widget.RatioImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 九宫格图片: lays a post's pictures out in a grid, 3 a row (4 pictures in 2 rows of 2, one
 * picture on its own at two thirds of the width). Unless told to show all, at most 9 cells show
 * and the ninth carries "+N" for the pictures left out. Subclasses load the pictures and handle
 * taps.
 */
public abstract class NineGridLayout extends ViewGroup {

    private static final int MAX_COUNT = 9;

    protected Context mContext;
    /** Corner radius of the pictures, for the subclass's loading. */
    protected int coners;
    private final int mSpacing;
    private boolean mIsShowAll;
    private final List<DynamicImageBean> mUrlList = new ArrayList<>();
    private int mColumns = 3;
    private int mCellSize;

    public NineGridLayout(Context context) {
        this(context, null);
    }

    public NineGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        mSpacing = Math.round(3 * context.getResources().getDisplayMetrics().density);
    }

    public void setConers(int coners) {
        this.coners = coners;
    }

    public void setIsShowAll(boolean isShowAll) {
        mIsShowAll = isShowAll;
    }

    public void setUrlList(List<DynamicImageBean> urlList) {
        mUrlList.clear();
        if (urlList != null) {
            mUrlList.addAll(urlList);
        }
        refresh();
    }

    private void refresh() {
        removeAllViews();
        int size = mUrlList.size();
        setVisibility(size > 0 ? VISIBLE : GONE);
        if (size == 0) {
            return;
        }
        mColumns = size == 4 ? 2 : 3;
        int shown = mIsShowAll ? size : Math.min(size, MAX_COUNT);
        for (int i = 0; i < shown; i++) {
            final int position = i;
            final DynamicImageBean bean = mUrlList.get(i);
            RatioImageView imageView = new RatioImageView(mContext);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickImage(position, bean, mUrlList);
                }
            });
            addView(imageView);
            if (size == 1) {
                displayOneImage(imageView, bean, getWidth());
            } else {
                displayImage(imageView, bean);
            }
        }
        if (!mIsShowAll && size > MAX_COUNT) {
            TextView more = new TextView(mContext);
            more.setText("+" + (size - MAX_COUNT));
            more.setTextColor(Color.WHITE);
            more.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            more.setGravity(Gravity.CENTER);
            more.setBackgroundColor(Color.parseColor("#66000000"));
            more.setClickable(false);
            addView(more);
        }
    }

    private int imageCount() {
        return mIsShowAll ? mUrlList.size() : Math.min(mUrlList.size(), MAX_COUNT);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int count = imageCount();
        int contentWidth = width - getPaddingLeft() - getPaddingRight();
        int height = 0;
        if (count > 0) {
            if (count == 1) {
                mCellSize = contentWidth * 2 / 3;
                height = mCellSize;
            } else {
                mCellSize = (contentWidth - mSpacing * 2) / 3;
                int rows = (count + mColumns - 1) / mColumns;
                height = rows * mCellSize + (rows - 1) * mSpacing;
            }
            int spec = MeasureSpec.makeMeasureSpec(mCellSize, MeasureSpec.EXACTLY);
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).measure(spec, spec);
            }
        }
        setMeasuredDimension(width, height + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = imageCount();
        for (int i = 0; i < count && i < getChildCount(); i++) {
            int row = i / mColumns;
            int col = i % mColumns;
            int left = getPaddingLeft() + col * (mCellSize + mSpacing);
            int top = getPaddingTop() + row * (mCellSize + mSpacing);
            getChildAt(i).layout(left, top, left + mCellSize, top + mCellSize);
        }
        if (getChildCount() > count && count > 0) {
            // The "+N" cover lies over the last picture shown.
            View last = getChildAt(count - 1);
            getChildAt(count).layout(last.getLeft(), last.getTop(), last.getRight(), last.getBottom());
        }
    }

    /**
     * Loads the only picture. Its return value is not used by this layout.
     */
    protected abstract boolean displayOneImage(RatioImageView imageView, DynamicImageBean url, int parentWidth);

    protected abstract void displayImage(RatioImageView imageView, DynamicImageBean url);

    protected abstract void onClickImage(int i, DynamicImageBean url, List<DynamicImageBean> urlList);
}
