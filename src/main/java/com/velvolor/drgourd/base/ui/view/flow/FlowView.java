/*
 * Wraps labels from a SimpleFlowAdapter into rows. populate() discards all children, then creates,
 * binds and adds one child per adapter item. It runs on setAdapter and whenever the adapter calls
 * the registered observer. onMeasure and onLayout walk the visible children with the same wrapping
 * rule: each adds a child's width plus margins to the current line and starts a new line when the
 * next child would pass the width inside the padding. Each child's click and long-click handlers
 * pass its position to this view's listeners, which are read at tap time and so may be set before
 * or after the adapter.
 */
package com.velvolor.drgourd.base.ui.view.flow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.velvolor.drgourd.base.ui.view.flow.adapter.BaseFlowHolder;
import com.velvolor.drgourd.base.ui.view.flow.adapter.SimpleFlowAdapter;

/**
 * 流式布局: lays its labels out left to right and wraps to a new line when a label no longer fits.
 * The labels come from a {@link SimpleFlowAdapter}; taps and long presses report the label's
 * position.
 */
public class FlowView extends ViewGroup {

    private SimpleFlowAdapter mAdapter;
    private OnItemClickListener mOnItemClickListener;
    private OnItemLongClickListener mOnItemLongClickListener;

    /**
     * Registered with the adapter so notifyDataSetChanged rebuilds this view; a single instance is
     * kept so it can be unregistered.
     */
    private final Runnable mObserver = new Runnable() {
        @Override
        public void run() {
            populate();
        }
    };

    public FlowView(Context context) {
        super(context);
    }

    public FlowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(SimpleFlowAdapter adapter) {
        // Unregisters from the old adapter so its later notifications no longer rebuild this view.
        if (mAdapter != null) {
            mAdapter.unregisterObserver(mObserver);
        }
        mAdapter = adapter;
        if (mAdapter != null) {
            mAdapter.registerObserver(mObserver);
        }
        populate();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        mOnItemLongClickListener = onItemLongClickListener;
    }

    @SuppressWarnings("unchecked")
    private void populate() {
        // Each rebuild creates every label afresh and reuses none; children added any other way
        // are removed as well.
        removeAllViews();
        if (mAdapter == null) {
            return;
        }
        for (int i = 0; i < mAdapter.getCount(); i++) {
            // The position is captured per iteration for the handlers below.
            final int position = i;
            BaseFlowHolder holder = mAdapter.onCreateHolder(this, i);
            mAdapter.onBindHolder(holder, i);
            final View child = holder.getItemView();
            // These handlers replace any click or long-click listener set on the label's root view
            // during binding.
            child.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(position, child);
                    }
                }
            });
            child.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Without a listener the long press is not consumed.
                    return mOnItemLongClickListener != null && mOnItemLongClickListener.onItemLongClick(position, child);
                }
            });
            addView(child);
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // These overrides give every child MarginLayoutParams, which onMeasure and onLayout cast
        // to without checking.
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // An UNSPECIFIED width sets no limit, so all labels go on one line.
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0;
        int lineHeight = 0;
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // No width is counted as used, so each child may be measured as wide as the whole row.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int cw = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int ch = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // The lineWidth > 0 test puts a label wider than the row on a line of its own rather
            // than after an empty line. With maxWidth 300 and labels of 120, 120 and 100 including
            // margins, 240 + 100 > 300, so the third label starts line two; the width is 240 and
            // the height is the sum of both line heights.
            if (lineWidth > 0 && lineWidth + cw > maxWidth) {
                width = Math.max(width, lineWidth);
                height += lineHeight;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += cw;
            lineHeight = Math.max(lineHeight, ch);
        }
        // The last line is never closed inside the loop, so it is added here with the padding;
        // resolveSize then fits the result to the parent's spec.
        width = Math.max(width, lineWidth) + getPaddingLeft() + getPaddingRight();
        height += lineHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The right limit in this view's own coordinates: its width minus the right padding.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int cw = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int ch = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // The same rule as onMeasure, with x counted from the left padding, so lines break at
            // the same labels.
            if (x > getPaddingLeft() && x + cw > maxRight) {
                x = getPaddingLeft();
                y += lineHeight;
                lineHeight = 0;
            }
            // Margins offset the child inside its slot; the advance below includes both margins.
            child.layout(x + lp.leftMargin, y + lp.topMargin,
                    x + lp.leftMargin + child.getMeasuredWidth(), y + lp.topMargin + child.getMeasuredHeight());
            x += cw;
            lineHeight = Math.max(lineHeight, ch);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(int position, View view);
    }
}
