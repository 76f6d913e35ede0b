/*
 * Draws three balls in a row, each rising and falling on a half sine wave a third of a cycle
 * behind its neighbour. start() runs an endlessly repeating 900 ms animator whose value, stored in
 * mPhase, drives onDraw. cancel() stops it, and detaching the view also cancels it.
 */
package com.velvolor.drgourd.base.ui.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The loading dialog's animation: three balls bouncing one after another until cancelled.
 */
public class BounceBallView extends View {

    private static final int BALLS = 3;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator mAnimator;
    /**
     * Current animator value from 0 to 1, written by the update listener and read by onDraw.
     */
    private float mPhase;

    public BounceBallView(Context context) {
        this(context, null);
    }

    public BounceBallView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.parseColor("#4FB8A5"));
    }

    public void start() {
        // Stops any running animator first, so repeated start() calls never leave two animators
        // writing mPhase.
        cancel();
        mAnimator = ValueAnimator.ofFloat(0f, 1f);
        mAnimator.setDuration(900);
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mPhase = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        mAnimator.start();
    }

    public void cancel() {
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
    }


    @Override
    protected void onDetachedFromWindow() {
        cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        // The radius leaves room for three balls with gaps across the width and for the bounce
        // vertically: a 90x40 view gives min(10, 10) = 10.
        float r = Math.min(w / (BALLS * 3f), h / 4f);
        for (int i = 0; i < BALLS; i++) {
            // Shifts each ball's phase by i/3 so the balls peak one after another; at phase 0.9,
            // ball 1 is at (0.9 + 0.333) % 1 = 0.233.
            float p = (mPhase + i / (float) BALLS) % 1f;
            float lift = (float) Math.sin(p * Math.PI);
            // Centres sit 3r apart around the middle, with offsets of -3r, 0 and +3r.
            float cx = w / 2f + (i - (BALLS - 1) / 2f) * r * 3f;
            // A lift of 0 rests the ball on the bottom edge, and a lift of 1 raises it until it
            // touches the top.
            float cy = h - r - lift * (h - 2 * r);
            canvas.drawCircle(cx, cy, r, mPaint);
        }
    }
}
