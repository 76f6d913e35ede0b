/*
 * A like-button view that inflates view_like_button into itself and animates the like icon with a
 * circle burst and dots. start shows the liked icon and plays circle, icon-scale and dots
 * animators together. stop shows the unliked icon and plays a short scale pulse. Both disable the
 * icon while animating and re-enable it when their AnimatorSet ends. Callers reach the icon and
 * the count text through the two getters.
 */
package com.velvolor.drgourd.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvolor.drgourd.R;
import com.velvolor.drgourd.base.ui.view.LoveCircleView;
import com.velvolor.drgourd.base.ui.view.LoveDotsView;

/**
 * @ClassName: LoveAnimationView
 * @Description:点赞动画
 */
public class LoveAnimationView extends FrameLayout {
    private ImageView ivLike;
    private LoveCircleView vCircleView;
    private LoveDotsView vDotsView;
    /**
     * Like-count text from the layout, exposed to callers through getGreatCountText.
     */
    private TextView item_shortvideo_great_text;
    private AnimatorSet animatorSet;

    /**
     * Every constructor ends in init, so the child views exist before any getter, start or stop
     * call.
     */
    public LoveAnimationView(@NonNull Context context) {
        super(context);
        init();
    }

    public LoveAnimationView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LoveAnimationView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * These interpolators are static and shared by all instances.
     */
    private static final DecelerateInterpolator DECCELERATE_INTERPOLATOR = new DecelerateInterpolator();
    private static final AccelerateDecelerateInterpolator ACCELERATE_DECELERATE_INTERPOLATOR
            = new AccelerateDecelerateInterpolator();
    /**
     * Tension 4 makes the icon overshoot further than the default tension of 2.
     */
    private static final OvershootInterpolator OVERSHOOT_INTERPOLATOR = new OvershootInterpolator(4);

    private void init() {
        // attachToRoot true adds the inflated layout as a child of this FrameLayout, and
        // findViewById below then searches it.
        LayoutInflater.from(getContext()).inflate(R.layout.view_like_button, this, true);
        ivLike = (ImageView) findViewById(R.id.ivLike);
        vCircleView = (LoveCircleView) findViewById(R.id.vCircle);
        vDotsView = (LoveDotsView) findViewById(R.id.vDotsView);
        item_shortvideo_great_text = (TextView) findViewById(R.id.item_shortvideo_great_text);
    }

    private boolean isChecked = true;

    public TextView getGreatCountText() {
        return item_shortvideo_great_text;
    }

    public ImageView getIvLike() {
        return ivLike;
    }

    /**
     * Unlike animation: only the icon scales, from 1 to 0.8 and back to 1 over 500 ms. The circle
     * and the dots are not touched.
     */
    public void stop() {
        ivLike.setImageResource(R.mipmap.videodetail_zan);
        ivLike.setEnabled(false);

        // Cancels any ViewPropertyAnimator on the icon so that it cannot also change the scale the
        // ObjectAnimators drive.
        ivLike.animate().cancel();
        // Scale 0 hides the icon until the first animation frame sets it. In stop that first value
        // is 1; in start it is 0.2.
        ivLike.setScaleX(0);
        ivLike.setScaleY(0);
        animatorSet = new AnimatorSet();
        ObjectAnimator starScaleYAnimator = ObjectAnimator.ofFloat(ivLike, ImageView.SCALE_Y, 1f, 0.8f, 1f);
        starScaleYAnimator.setDuration(500);
        starScaleYAnimator.setStartDelay(0);
        starScaleYAnimator.setInterpolator(OVERSHOOT_INTERPOLATOR);

        ObjectAnimator starScaleXAnimator = ObjectAnimator.ofFloat(ivLike, ImageView.SCALE_X, 1f, 0.8f, 1f);
        starScaleXAnimator.setDuration(500);
        starScaleXAnimator.setStartDelay(0);
        starScaleXAnimator.setInterpolator(OVERSHOOT_INTERPOLATOR);

        animatorSet.playTogether(
                starScaleYAnimator,
                starScaleXAnimator
        );
        // onAnimationEnd also fires when the set is cancelled, so the icon is re-enabled either
        // way.
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);

                ivLike.setEnabled(true);
            }
        });
        animatorSet.start();
    }

    /**
     * Like animation. The circles run from 0 to 550 ms and from 0 to 650 ms, the icon scales from
     * 0.2 to 1 in 550 ms, and the dots run from 100 to 950 ms. The set therefore ends, and the
     * icon is re-enabled, at 950 ms.
     */
    public void start() {
        ivLike.setImageResource(R.mipmap.videodetail_zan_s);
        ivLike.setEnabled(false);

        ivLike.animate().cancel();
        ivLike.setScaleX(0);
        ivLike.setScaleY(0);
        // The progress values are reset to 0 so that a repeated start begins from an empty circle
        // with no dots.
        vCircleView.setInnerCircleRadiusProgress(0);
        vCircleView.setOuterCircleRadiusProgress(0);
        vDotsView.setCurrentProgress(0);

        animatorSet = new AnimatorSet();

        // ObjectAnimator drives these by property name, calling setOuterCircleRadiusProgress,
        // setInnerCircleRadiusProgress and setCurrentProgress through reflection, so renaming
        // those setters breaks the animation.
        ObjectAnimator outerCircleAnimator = ObjectAnimator.ofFloat(vCircleView, "outerCircleRadiusProgress", 0f, 1f);
        outerCircleAnimator.setDuration(550);
        outerCircleAnimator.setStartDelay(0);
        outerCircleAnimator.setInterpolator(DECCELERATE_INTERPOLATOR);
        ObjectAnimator innerCircleAnimator = ObjectAnimator.ofFloat(vCircleView, "innerCircleRadiusProgress", 0f, 1f);
        innerCircleAnimator.setDuration(650);
        innerCircleAnimator.setStartDelay(0);
        innerCircleAnimator.setInterpolator(DECCELERATE_INTERPOLATOR);

        ObjectAnimator starScaleYAnimator = ObjectAnimator.ofFloat(ivLike, ImageView.SCALE_Y, 0.2f, 1f);
        starScaleYAnimator.setDuration(550);
        starScaleYAnimator.setStartDelay(0);
        starScaleYAnimator.setInterpolator(OVERSHOOT_INTERPOLATOR);

        ObjectAnimator starScaleXAnimator = ObjectAnimator.ofFloat(ivLike, ImageView.SCALE_X, 0.2f, 1f);
        starScaleXAnimator.setDuration(550);
        starScaleXAnimator.setStartDelay(0);
        starScaleXAnimator.setInterpolator(OVERSHOOT_INTERPOLATOR);

        ObjectAnimator dotsAnimator = ObjectAnimator.ofFloat(vDotsView, "currentProgress", 0, 1f);
        dotsAnimator.setDuration(850);
        dotsAnimator.setStartDelay(100);
        dotsAnimator.setInterpolator(ACCELERATE_DECELERATE_INTERPOLATOR);

        animatorSet.playTogether(
                outerCircleAnimator,
                innerCircleAnimator,
                starScaleYAnimator,
                starScaleXAnimator,
                dotsAnimator
        );
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);

                ivLike.setEnabled(true);
            }
        });
        animatorSet.start();
    }

}
