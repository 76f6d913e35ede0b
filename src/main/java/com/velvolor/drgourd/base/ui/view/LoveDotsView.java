/*
 * Draws seven dots evenly spaced on a circle. As the progress given to setCurrentProgress rises,
 * the circle grows and the dots shrink; each call redraws.
 */
package com.velvolor.drgourd.base.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The like animation's dots: a ring of dots flies outwards and shrinks as currentProgress goes
 * from 0 to 1 (LoveAnimationView drives it through ObjectAnimator by that property name).
 */
public class LoveDotsView extends View {

    private static final int DOTS = 7;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mCurrentProgress;

    public LoveDotsView(Context context) {
        this(context, null);
    }

    public LoveDotsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.parseColor("#FF4055"));
    }

    public void setCurrentProgress(float currentProgress) {
        mCurrentProgress = currentProgress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Nothing is drawn at or beyond either end, so the dots are hidden before the burst starts
        // and after it finishes.
        if (mCurrentProgress <= 0 || mCurrentProgress >= 1) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float max = Math.min(cx, cy);
        // Dots start at a twelfth of the half-size and shrink to nothing; in a 240 px square (max
        // 120), progress 0.5 gives a radius of 5.
        float dotRadius = max / 12f * (1 - mCurrentProgress);
        // The ring's radius moves from 30% to 90% of the half-size; at 0.5 that is 120 * 0.6 = 72.
        float distance = max * (0.3f + 0.6f * mCurrentProgress);
        for (int i = 0; i < DOTS; i++) {
            // Seven equal steps from angle 0, about 51.4 degrees apart.
            double angle = 2 * Math.PI * i / DOTS;
            canvas.drawCircle(cx + (float) (distance * Math.cos(angle)), cy + (float) (distance * Math.sin(angle)), dotRadius, mPaint);
        }
    }
}
