/*
 * Parses the given string as a BigDecimal and animates the text from zero up to that number over
 * mDuration. Every frame is formatted with the number's own scale, and the last frame sets the
 * exact formatted target. Each new call cancels the running animation, and detaching the view
 * jumps it to its end.
 */
package com.velvolor.drgourd.base.ui.view.wheel;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * A TextView that counts up from 0 to the number it is given, keeping that number's decimals
 * ("1234.50" runs 0.00, 12.35, ... 1234.50). Text that is not a number is shown as it is.
 */
public class NumberAnimTextView extends TextView {

    /**
     * In milliseconds; read when setNumberString builds the animator, so setDuration affects only
     * later calls.
     */
    private long mDuration = 1000;
    private ValueAnimator mAnimator;

    public NumberAnimTextView(Context context) {
        super(context);
    }

    public NumberAnimTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDuration(int duration) {
        mDuration = duration;
    }

    public void setNumberString(String number) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        final BigDecimal end;
        try {
            end = new BigDecimal(number);
        } catch (NumberFormatException | NullPointerException e) {
            setText(number);
            return;
        }
        // A negative scale, as in "1E+3", is raised to 0 so the number prints as plain digits:
        // "1E+3" shows as 1000.
        final int scale = Math.max(end.scale(), 0);
        final String text = end.setScale(scale, RoundingMode.HALF_UP).toPlainString();
        mAnimator = ValueAnimator.ofFloat(0f, 1f);
        mAnimator.setDuration(mDuration);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float fraction = (float) animation.getAnimatedValue();
                // The last frame uses the precomputed text, so the end value is exact however the
                // fraction was rounded.
                if (fraction >= 1f) {
                    setText(text);
                } else {
                    // The product is rounded to the target's scale: a fraction of 0.5 of 1234.50
                    // gives 617.250, shown as 617.25.
                    setText(end.multiply(new BigDecimal(fraction)).setScale(scale, RoundingMode.HALF_UP).toPlainString());
                }
            }
        });
        // Shows zero with the target's decimals before the first frame, such as "0.00".
        setText(BigDecimal.ZERO.setScale(scale).toPlainString());
        mAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mAnimator != null) {
            // end() moves the animator to its final value and fires the update, so the text is
            // left at the target rather than mid-count.
            mAnimator.end();
        }
        super.onDetachedFromWindow();
    }
}
