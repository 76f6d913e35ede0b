/*
 * Runs view animations and keeps the views and position they act on in static fields.
 * updataAddAnimal reads item_shortvideo_add and item_shortvideo_duigou, so both setters must be
 * called first. It fades the add icon and its sibling label away while the check mark fades in
 * with a spin, then chains into updataAddAnimal2 to fade the check mark out. startLivingAnimal
 * runs endless pulses that stop and restart with the inner circle's window attachment. The two
 * ShiYong methods slide three views right by dip2px offsets and back.
 */
package com.netease.neliveplayer.playerkit.sdk;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.velvolor.drgourd.R;

public class VideoDetailUtils {
    /**
     * Static, so one value is shared by all callers; the animation methods act on whichever view
     * was set last.
     */
    public static int item_position;
    public static ImageView item_shortvideo_add;
    public static ImageView item_shortvideo_duigou;

    public static ImageView getItem_shortvideo_duigou() {
        return item_shortvideo_duigou;
    }

    public static void setItem_shortvideo_duigou(ImageView item_shortvideo_duigou) {
        VideoDetailUtils.item_shortvideo_duigou = item_shortvideo_duigou;
    }

    public static ImageView getItem_shortvideo_add() {
        return item_shortvideo_add;
    }

    public static void setItem_shortvideo_add(ImageView item_shortvideo_add) {
        VideoDetailUtils.item_shortvideo_add = item_shortvideo_add;
    }

    public static int getItem_position() {
        return item_position;
    }

    public static void setItem_position(int item_position) {
        VideoDetailUtils.item_position = item_position;
    }

    // Fades out the "add" icon, then fades in and spins the check mark
    public static void updataAddAnimal() {
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0F, 0.0F);
        alphaAnimation.setDuration(1000L);
        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                item_shortvideo_add.setVisibility(View.GONE);
                ((View) item_shortvideo_add.getParent()).findViewById(R.id.tv_shortvideo_add).setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        // Starts at once; the check mark animation below begins in the same frame, so both run
        // over the same second.
        item_shortvideo_add.startAnimation(alphaAnimation);
        // true makes the children share the set's interpolator, and the set's 1000 ms duration is
        // applied to both the fade and the rotation.
        AnimationSet setAnimation = new AnimationSet(true);
        AlphaAnimation alphaAnimation2 = new AlphaAnimation(0.0F, 1.0F);
        // Pivots at the view's centre (half its width and height), turning almost one full turn
        // while it fades in.
        RotateAnimation rotateAnimation = new RotateAnimation(0.0F, 359.0F,
                Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        setAnimation.addAnimation(alphaAnimation2);
        setAnimation.addAnimation(rotateAnimation);
        setAnimation.setDuration(1000L);
        setAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Made visible at start so the fade-in shows; it stays visible until
                // updataAddAnimal2 hides it.
                item_shortvideo_duigou.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                updataAddAnimal2();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        item_shortvideo_duigou.startAnimation(setAnimation);
    }

    // Fades out the check mark
    public static void updataAddAnimal2() {
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0F, 0.0F);
        alphaAnimation.setDuration(1000L);
        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // INVISIBLE keeps the check mark's layout space, unlike the add icon, which is set
                // GONE.
                item_shortvideo_duigou.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        item_shortvideo_duigou.startAnimation(alphaAnimation);
    }

    // Endless pulsing of the inner circle and expanding, fading outer circle
    public static void startLivingAnimal(ImageView ourCircle, RelativeLayout inCircle) {
        // Each cycle scales 1.0 to 0.85 and back over 800 ms; repeat is set on each child because
        // AnimatorSet has no repeat count of its own.
        ObjectAnimator objectAnimatorX = ObjectAnimator.ofFloat(inCircle, "scaleX", 1.0F, 0.85F, 1.0F);
        objectAnimatorX.setRepeatCount(ObjectAnimator.INFINITE);
        ObjectAnimator objectAnimatorY = ObjectAnimator.ofFloat(inCircle, "scaleY", 1.0F, 0.85F, 1.0F);
        objectAnimatorY.setRepeatCount(ObjectAnimator.INFINITE);
        final AnimatorSet animatorSet = new AnimatorSet();
        // AnimatorSet.setDuration overrides each child's own duration.
        animatorSet.setDuration(800L);
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.playTogether(objectAnimatorX, objectAnimatorY);
        // Repeats while the inner circle is attached to a window, and each call starts another
        // set.
        animatorSet.start();
        // The outer circle grows to 1.2x while fading to 0.3 alpha, and jumps back to full size
        // and opacity at each restart (default RESTART repeat mode).
        ObjectAnimator ourCircleX = ObjectAnimator.ofFloat(ourCircle, "scaleX", 1.0F, 1.2F);
        ourCircleX.setRepeatCount(ObjectAnimator.INFINITE);
        ObjectAnimator ourCircleY = ObjectAnimator.ofFloat(ourCircle, "scaleY", 1.0F, 1.2F);
        ourCircleY.setRepeatCount(ObjectAnimator.INFINITE);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(ourCircle, "alpha", 1.0F, 0.3F);
        alpha.setRepeatCount(ObjectAnimator.INFINITE);
        final AnimatorSet ourCircleSet = new AnimatorSet();
        ourCircleSet.setDuration(800L);
        ourCircleSet.setInterpolator(new LinearInterpolator());
        ourCircleSet.playTogether(ourCircleX, ourCircleY, alpha);
        ourCircleSet.start();
        // On reattach both sets start from their first frame; on detach they are cancelled so the
        // infinite animators stop while the view is off the window.
        inCircle.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                animatorSet.start();
                ourCircleSet.start();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                animatorSet.cancel();
                ourCircleSet.cancel();
            }
        });
    }

    /**
     * Example at density 2: the icon moves from 0 to 14.5 px and both layouts from 0 to 60.5 px,
     * all in 500 ms.
     */
    public static void openShiYongAnimal(Context context, ImageView imageViewOne, RelativeLayout imageViewTwo,
                                         RelativeLayout relativeLayout) {
        ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(imageViewOne, "translationX",
                0.0F, dip2px(context, 7.0F));
        ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(imageViewTwo, "translationX",
                0.0F, dip2px(context, 30.0F));
        ObjectAnimator objectAnimator3 = ObjectAnimator.ofFloat(relativeLayout, "translationX",
                0.0F, dip2px(context, 30.0F));
        AnimatorSet ourCircleSet = new AnimatorSet();
        ourCircleSet.setDuration(500L);
        ourCircleSet.setInterpolator(new LinearInterpolator());
        ourCircleSet.playTogether(objectAnimator1, objectAnimator2, objectAnimator3);
        ourCircleSet.start();
    }

    /**
     * Starts from fixed offsets, not the views' current translation, so calling it mid-open makes
     * the views jump to the full offset first.
     */
    public static void closeShiYongAnimal(Context context, ImageView imageViewOne, RelativeLayout imageViewTwo,
                                          RelativeLayout relativeLayout) {
        ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(imageViewOne, "translationX",
                dip2px(context, 7.0F), 0.0F);
        ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(imageViewTwo, "translationX",
                dip2px(context, 30.0F), 0.0F);
        ObjectAnimator objectAnimator3 = ObjectAnimator.ofFloat(relativeLayout, "translationX",
                dip2px(context, 30.0F), 0.0F);
        AnimatorSet ourCircleSet = new AnimatorSet();
        ourCircleSet.setDuration(500L);
        ourCircleSet.setInterpolator(new LinearInterpolator());
        ourCircleSet.playTogether(objectAnimator1, objectAnimator2, objectAnimator3);
        ourCircleSet.start();
    }

    /**
     * Returns dp times screen density plus 0.5, unrounded; at density 3, 7 dp gives 21.5 and 30 dp
     * gives 90.5.
     */
    public static float dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return dpValue * scale + 0.5F;
    }
}
