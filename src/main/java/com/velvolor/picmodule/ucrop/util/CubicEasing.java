package com.velvolor.picmodule.ucrop.util;

public final class CubicEasing {

    /**
     * Easing equation for a cubic (t^3) ease out: decelerating from zero velocity.
     *
     * @param time     Current time.
     * @param start    Starting value.
     * @param end      Final value.
     * @param duration Duration of animation. Same unit as 'time'.
     * @return The correct value.
     */
    public static float easeOut(float time, float start, float end, float duration) {
        // 'end' acts as the change, not the target: at time == duration this returns start + end.
        // Halfway gives start + 0.875 * end.
        return end * ((time = time / duration - 1) * time * time + 1) + start;
    }

    public static float easeIn(float time, float start, float end, float duration) {
        return end * (time /= duration) * time * time + start;
    }

    public static float easeInOut(float time, float start, float end, float duration) {
        // Halfway returns start + end / 2.
        if ((time /= duration / 2) < 1) return end / 2 * time * time * time + start;
        return end / 2 * ((time -= 2) * time * time + 2) + start;
    }

}
