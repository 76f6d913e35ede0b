/*
 * Draws two filled circles that slide past each other over each 350 ms cycle of an endlessly
 * repeating animator. Their colours swap at each repeat, so each cycle starts where the last
 * ended. start() stops any running animation first. stop() resets the fraction and colour order
 * and redraws, leaving the first colour on the left. Detaching from the window stops the animation
 * too.
 */
package wangyi.zhuliang.com.shortvideo.player;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * Loading indicator of the video pages: two dots, one red and one cyan, that keep swapping
 * places while loading. start() runs it, stop() halts it.
 */
public class DYLoadingView extends View {

    private static final long DURATION = 350;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int color1 = Color.parseColor("#FF0050");
    private final int color2 = Color.parseColor("#00F0FF");
    private ValueAnimator animator;
    private float fraction;
    private boolean swapped;

    public DYLoadingView(Context context) {
        super(context);
    }

    public DYLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        // Cancelling the old animator first keeps two animators from driving the same fields.
        stop();
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(DURATION);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                fraction = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationRepeat(android.animation.Animator animation) {
                // At each repeat the fraction returns to 0; swapping the colours here keeps each
                // circle's colour where it was at the end of the last cycle.
                swapped = !swapped;
            }
        });
        animator.start();
    }

    public void stop() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        fraction = 0;
        swapped = false;
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stop();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The radius lets two circles fit across the width and one down the height, then shrinks
        // by 0.8; e.g. 80 x 30 px gives min(20, 15) x 0.8 = 12.
        float radius = Math.min(getWidth() / 4f, getHeight() / 2f) * 0.8f;
        float cy = getHeight() / 2f;
        float left = getWidth() / 2f - radius;
        float right = getWidth() / 2f + radius;
        // the dots trade places over one cycle: x moves from one side to the other
        float x1 = left + (right - left) * fraction;
        float x2 = right - (right - left) * fraction;
        int first = swapped ? color2 : color1;
        int second = swapped ? color1 : color2;
        paint.setColor(second);
        // The second colour is drawn first, so the first-colour circle is painted on top where
        // they overlap.
        canvas.drawCircle(x2, cy, radius, paint);
        paint.setColor(first);
        canvas.drawCircle(x1, cy, radius, paint);
    }
}
