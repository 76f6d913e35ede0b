package com.velvolor.drgourd.base.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The like animation's burst ring: an outer disc grows with outerCircleRadiusProgress and an inner
 * hole eats it with innerCircleRadiusProgress (both 0..1), leaving a ring that thins out.
 * LoveAnimationView drives both through ObjectAnimator by these property names.
 */
public class LoveCircleView extends View {

    private final Paint mCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mOuterCircleRadiusProgress;
    private float mInnerCircleRadiusProgress;

    public LoveCircleView(Context context) {
        this(context, null);
    }

    public LoveCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mCirclePaint.setStyle(Paint.Style.STROKE);
        mCirclePaint.setColor(Color.parseColor("#FF4055"));
    }

    public void setInnerCircleRadiusProgress(float innerCircleRadiusProgress) {
        mInnerCircleRadiusProgress = innerCircleRadiusProgress;
        invalidate();
    }

    public void setOuterCircleRadiusProgress(float outerCircleRadiusProgress) {
        mOuterCircleRadiusProgress = outerCircleRadiusProgress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float max = Math.min(getWidth(), getHeight()) / 2f;
        float outer = mOuterCircleRadiusProgress * max;
        float inner = mInnerCircleRadiusProgress * max;
        float width = outer - inner;
        if (width <= 0) {
            return;
        }
        mCirclePaint.setStrokeWidth(width);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, inner + width / 2f, mCirclePaint);
    }
}
