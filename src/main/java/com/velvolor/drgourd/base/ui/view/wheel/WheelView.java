/*
 * Draws up to five rows of adapter text centred on the current item and turns vertical drags into
 * whole-row steps. Touch events add up the pixel distance in mDragged, and each full row height of
 * it moves the item through setCurrentItem. setCurrentItem clamps the index to the adapter's range
 * and is the one place that notifies change listeners, apart from setAdapter's reset to 0. Row
 * height is a fifth of the view height, so drawing and dragging use the same unit. Nothing is
 * drawn and no touch is taken until an adapter is set.
 */
package com.velvolor.drgourd.base.ui.view.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of items from a {@link WheelAdapter}: the current item sits in the middle with its
 * neighbours above and below. Dragging moves the current item one row per item height and tells
 * the scroll listeners when it starts and ends; every change of the current item goes to the
 * changed listeners.
 */
public class WheelView extends View {

    /**
     * Rows from -2 to +2 around the current item are drawn, and each row is a fifth of the view
     * height.
     */
    private static final int VISIBLE_ITEMS = 5;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<OnWheelChangedListener> mChangedListeners = new ArrayList<>();
    private final List<OnWheelScrollListener> mScrollListeners = new ArrayList<>();
    private WheelAdapter mAdapter;
    private int mCurrentItem;
    /**
     * mLastY holds the Y of the previous touch event, and mDragged holds the pixels dragged so far
     * that have not yet become whole rows.
     */
    private float mLastY;
    private float mDragged;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextAlign(Paint.Align.CENTER);
        // 16 scaled pixels, so the text follows the user's font size; itemHeight also falls back
        // to twice this size before layout.
        mPaint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setAdapter(WheelAdapter adapter) {
        mAdapter = adapter;
        // The new adapter's item count is not checked here: the item goes to 0, and listeners hear
        // old→0 only when the old item was not already 0.
        int old = mCurrentItem;
        mCurrentItem = 0;
        if (old != 0) {
            for (OnWheelChangedListener listener : mChangedListeners) {
                listener.onChanged(this, old, 0);
            }
        }
        invalidate();
    }

    public int getCurrentItem() {
        return mCurrentItem;
    }

    public void setCurrentItem(int index) {
        // Without an adapter, or with an empty one, the call is ignored and no listener is told.
        if (mAdapter == null || mAdapter.getItemsCount() == 0) {
            return;
        }
        // Clamped to the last index: with 10 items, 12 becomes 9 and -3 becomes 0. An index equal
        // to the current one sends no event.
        index = Math.max(0, Math.min(index, mAdapter.getItemsCount() - 1));
        if (index != mCurrentItem) {
            int old = mCurrentItem;
            mCurrentItem = index;
            for (OnWheelChangedListener listener : mChangedListeners) {
                listener.onChanged(this, old, index);
            }
            invalidate();
        }
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        mChangedListeners.add(listener);
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        mScrollListeners.add(listener);
    }

    private float itemHeight() {
        // Before layout getHeight() is 0, so the row height falls back to twice the text size; a
        // laid-out height of 500 px gives 100 px rows.
        return getHeight() > 0 ? getHeight() / (float) VISIBLE_ITEMS : mPaint.getTextSize() * 2;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mAdapter == null) {
            // Returning false leaves the gesture to other views when there is no adapter.
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = event.getY();
                mDragged = 0;
                for (OnWheelScrollListener listener : mScrollListeners) {
                    listener.onScrollingStarted(this);
                }
                // Consuming ACTION_DOWN is what brings the later MOVE and UP events to this view.
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger up makes this positive and steps toward later items.
                mDragged += mLastY - event.getY();
                mLastY = event.getY();
                // The cast truncates toward zero. With 100 px rows, 250 px gives 2 rows with 50
                // left over, and -130 px gives -1 row with -30 left over. The remainder is kept so
                // slow drags still add up.
                int rows = (int) (mDragged / itemHeight());
                if (rows != 0) {
                    mDragged -= rows * itemHeight();
                    // setCurrentItem clamps the index, so rows dragged past either end are used up
                    // while the item stays at the end.
                    setCurrentItem(mCurrentItem + rows);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // CANCEL also ends the scroll, so every started notification gets a finished one.
                for (OnWheelScrollListener listener : mScrollListeners) {
                    listener.onScrollingFinished(this);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mAdapter == null) {
            return;
        }
        float h = itemHeight();
        float cx = getWidth() / 2f;
        for (int i = -VISIBLE_ITEMS / 2; i <= VISIBLE_ITEMS / 2; i++) {
            int index = mCurrentItem + i;
            // Rows beyond the list are skipped, so the first item shows blank space above it.
            if (index < 0 || index >= mAdapter.getItemsCount()) {
                continue;
            }
            mPaint.setColor(i == 0 ? Color.parseColor("#333333") : Color.parseColor("#999999"));
            // Row i is centred at mid-height plus i row heights; with 500 px height, row -1 is
            // centred at 150. Subtracting half of ascent plus descent (ascent is negative) moves
            // the baseline so the glyphs sit centred on that line.
            float cy = getHeight() / 2f + i * h - (mPaint.ascent() + mPaint.descent()) / 2f;
            String item = mAdapter.getItem(index);
            canvas.drawText(item == null ? "" : item, cx, cy, mPaint);
        }
    }
}
