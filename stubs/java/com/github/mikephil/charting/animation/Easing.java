// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting.animation.Easing), which no
// registry serves: easing curves for chart animations.
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

public class Easing {

    public interface EasingFunction extends TimeInterpolator {
    }

    /** Speeds up over the first half, slows down over the second (quadratic). */
    public static final EasingFunction EaseInOutQuad = new EasingFunction() {
        @Override
        public float getInterpolation(float input) {
            if (input < 0.5f) {
                return 2f * input * input;
            }
            float t = 1f - input;
            return 1f - 2f * t * t;
        }
    };
}
