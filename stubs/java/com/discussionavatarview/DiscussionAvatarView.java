// Stand-in for DiscussionAvatarView (com.discussionavatarview.DiscussionAvatarView), which no
// registry serves: a row of round avatars, each as tall as the row, each overlapping the one before
// it by a third of its width.
package com.discussionavatarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class DiscussionAvatarView extends ViewGroup {
    private static final float OVERLAP = 1f / 3f;

    public DiscussionAvatarView(Context context) {
        this(context, null);
    }

    public DiscussionAvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom();
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED || size <= 0) {
            size = (int) (30 * getResources().getDisplayMetrics().density);
        }
        int count = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                child.measure(MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY));
                count++;
            }
        }
        int width = count == 0 ? 0 : (int) (size + (count - 1) * size * (1 - OVERLAP));
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(size + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int size = child.getMeasuredWidth();
            child.layout(left, top, left + size, top + size);
            left += (int) (size * (1 - OVERLAP));
        }
    }
}
