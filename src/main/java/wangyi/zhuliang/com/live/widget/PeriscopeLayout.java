/*
 * Each addHeart call adds its own coloured oval ImageView. It plays a 300 ms fade-and-grow, then a
 * 3000 ms move along a curve that BezierEvaluator computes from a start, two random control points
 * and a random end, fading to zero. It removes the view when both parts are done. Each oval owns
 * its animators, so calls may overlap; they share only the random generator and the size.
 */
package wangyi.zhuliang.com.live.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.Random;

/**
 * Floating hearts: each addHeart puts a heart at the bottom centre, pops it in, then floats it to
 * the top along a random Bezier curve (BezierEvaluator) while it fades, and removes it.
 */
public class PeriscopeLayout extends RelativeLayout {

    /**
     * One of these four colours is picked at random for each oval.
     */
    private static final int[] HEART_COLORS = {
            Color.parseColor("#FF5A6E"), Color.parseColor("#FFB400"),
            Color.parseColor("#3CC8FF"), Color.parseColor("#8C64FF")};

    private final Random random = new Random();
    private int heartSize;

    public PeriscopeLayout(Context context) {
        super(context);
        init();
    }

    public PeriscopeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // 24 dp in pixels, e.g. 72 px at density 3; it is both the width and height of each oval.
        heartSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24,
                getResources().getDisplayMetrics());
    }

    public void addHeart() {
        final ImageView heart = new ImageView(getContext());
        ShapeDrawable drawable = new ShapeDrawable(new OvalShape());
        drawable.getPaint().setColor(HEART_COLORS[random.nextInt(HEART_COLORS.length)]);
        heart.setImageDrawable(drawable);
        LayoutParams params = new LayoutParams(heartSize, heartSize);
        params.addRule(CENTER_HORIZONTAL);
        params.addRule(ALIGN_PARENT_BOTTOM);
        addView(heart, params);

        AnimatorSet enter = new AnimatorSet();
        enter.playTogether(ObjectAnimator.ofFloat(heart, View.ALPHA, 0.2f, 1f),
                ObjectAnimator.ofFloat(heart, View.SCALE_X, 0.2f, 1f),
                ObjectAnimator.ofFloat(heart, View.SCALE_Y, 0.2f, 1f));
        enter.setDuration(300);
        enter.setInterpolator(new LinearInterpolator());

        AnimatorSet all = new AnimatorSet();
        // The float starts only after the pop-in, and the end listener runs once, after both,
        // which is when the view is removed.
        all.playSequentially(enter, buildFloatAnimator(heart));
        all.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                removeView(heart);
            }
        });
        all.start();
    }

    private ValueAnimator buildFloatAnimator(final View heart) {
        // The size is read when addHeart runs. Taking the max with the oval size keeps each
        // nextInt bound positive before layout, when getWidth() is 0.
        int width = Math.max(getWidth(), heartSize);
        int height = Math.max(getHeight(), heartSize);
        PointF start = new PointF((width - heartSize) / 2f, height - heartSize);
        PointF end = new PointF(random.nextInt(width), 0);
        // The first control point lies in the lower half (y from height/2 to height, e.g. 400 to
        // 800 for height 800), the second in the upper half (0 to 400).
        PointF control1 = new PointF(random.nextInt(width), random.nextInt(height / 2 + 1) + height / 2f);
        PointF control2 = new PointF(random.nextInt(width), random.nextInt(height / 2 + 1));
        ValueAnimator animator = ValueAnimator.ofObject(new BezierEvaluator(control1, control2), start, end);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                PointF point = (PointF) animation.getAnimatedValue();
                heart.setX(point.x);
                heart.setY(point.y);
                // The alpha is 1 minus the interpolated fraction, so the fade speeds up and slows
                // down with the movement.
                heart.setAlpha(1 - animation.getAnimatedFraction());
            }
        });
        animator.setDuration(3000);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        return animator;
    }
}
