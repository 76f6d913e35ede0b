/*
 * Draws a pill-shaped track with a white knob: green with the knob on the right when opened, grey
 * with it on the left when closed. Taps go through a click handler installed in the constructor.
 * With no listener, a tap flips the switch. With a listener, the tap only tells the listener which
 * way the user wants to go, and the state changes only if the listener calls toggleSwitch.
 */
package com.velvolor.drgourd.base.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * An on/off switch. A tap asks the listener (toggleToOn / toggleToOff), which decides and calls
 * toggleSwitch to move it; with no listener the tap moves it directly.
 */
public class SwitchView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private boolean mOpened;
    private OnStateChangedListener mListener;

    public SwitchView(Context context) {
        this(context, null);
    }

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        super.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener == null) {
                    toggleSwitch(!mOpened);
                } else if (mOpened) {
                    mListener.toggleToOff(SwitchView.this);
                } else {
                    mListener.toggleToOn(SwitchView.this);
                }
            }
        });
    }

    public boolean isOpened() {
        return mOpened;
    }

    /**
     * Sets the state and redraws without asking the listener; toggleSwitch does exactly the same.
     */
    public void setOpened(boolean opened) {
        mOpened = opened;
        invalidate();
    }

    public void toggleSwitch(boolean opened) {
        setOpened(opened);
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        mListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        // A corner radius of half the height turns the rectangle into a pill; the knob is 85% of
        // that radius, so it sits inset from the track's edge.
        float r = h / 2f;
        mRect.set(0, 0, w, h);
        mPaint.setColor(mOpened ? Color.parseColor("#4FB8A5") : Color.parseColor("#E5E5E5"));
        canvas.drawRoundRect(mRect, r, r, mPaint);
        mPaint.setColor(Color.WHITE);
        // The knob centre sits one radius in from either end: in a 100x40 view, x is 80 when
        // opened and 20 when closed.
        float cx = mOpened ? w - r : r;
        canvas.drawCircle(cx, r, r * 0.85f, mPaint);
    }

    public interface OnStateChangedListener {
        void toggleToOn(SwitchView view);

        void toggleToOff(SwitchView view);
    }
}
