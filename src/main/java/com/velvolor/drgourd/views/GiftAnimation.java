/*
 * Shows incoming chat-room gift and like messages in two banner views, one message per banner at a
 * time. showGiftAnimation queues the message, and checkAndStart hands the head of the queue to a
 * free banner, trying the down banner before the up one. Each banner has its own AnimatorSet,
 * built once, that slides the banner in and later fades it out. Its end listener marks the banner
 * free again and pulls the next queued message, so the queue drains two messages at a time.
 */
package com.velvolor.drgourd.views;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvolor.drgourd.GlideApp;
import com.velvolor.drgourd.R;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;

import java.util.LinkedList;
import java.util.Queue;

import wangyi.zhuliang.com.live.gift.GiftAttachment;
import wangyi.zhuliang.com.live.gift.LikeAttachment;
import wangyi.zhuliang.com.live.widget.CircleImageView;

/**
 * @ClassName: GiftAnimation
 * @Description: 礼物特效展示
 */
public class GiftAnimation {

    /**
     * Slide-in and fade-out each take 500 ms, and the banner holds for 1000 ms between them, so
     * one message occupies a banner for 2000 ms.
     */
    private final int SHOW_HIDE_ANIMATOR_DURATION = 500;
    private final int ANIMATION_STAY_DURATION = 1000;
    private Context mContext;
    private ViewGroup upView;
    private ViewGroup downView;
    /**
     * True while a banner has no message on screen. It is set false in onAnimationStart and back
     * to true when that banner's AnimatorSet ends.
     */
    private boolean upFree = true;
    private boolean downFree = true;
    /**
     * Messages wait here in arrival order while both banners are busy.
     */
    private Queue<ChatRoomMessage> cache = new LinkedList<>();

    private AnimatorSet upAnimatorSet;
    private AnimatorSet downAnimatorSet;

    /**
     * Note the argument order: the down banner comes first. Both sets are built here once and
     * reused for every message.
     */
    public GiftAnimation(ViewGroup downView, ViewGroup upView) {
        this.upView = upView;
        this.downView = downView;
        upAnimatorSet = buildAnimationSet(upView);
        downAnimatorSet = buildAnimationSet(downView);
    }

    public void showGiftAnimation(Context context, ChatRoomMessage msg) {
        // The latest context is kept and used for Glide loads in updateView, including for
        // messages that were queued earlier.
        mContext = context;
        cache.add(msg);
        checkAndStart();
    }

    /**
     * Starts at most one message per call. If three messages arrive at once, the first takes the
     * down banner, the second the up banner, and the third waits until a banner ends.
     */
    private void checkAndStart() {
        if (upFree || downFree) {
            if (downFree) {
                startAnimation(downView, downAnimatorSet);
            } else {
                startAnimation(upView, upAnimatorSet);
            }
        }
    }

    private void startAnimation(ViewGroup temp, AnimatorSet animatorSet) {
        // An empty queue leaves the banner free and untouched.
        ChatRoomMessage msg = cache.poll();
        if (msg != null) {
            onAnimationStart(temp);
            updateView(msg, temp);
            // Alpha is reset to 1 because the previous run's fade-out left it at 0.
            temp.setAlpha(1.0f);
            temp.setVisibility(View.VISIBLE);
            animatorSet.start();
        }
    }

    private void onAnimationStart(ViewGroup temp) {
        if (temp == upView) {
            upFree = false;
        } else if (temp == downView) {
            downFree = false;
        }
    }

    /**
     * Freeing the banner before checkAndStart lets the same banner take the next queued message at
     * once.
     */
    private void onAnimationCompleted(final ViewGroup target) {
        if (target == upView) {
            upFree = true;
        } else if (target == downView) {
            downFree = true;
        }
        checkAndStart();
    }

    /**
     * The two animators play one after the other on the same banner: the hide starts 1000 ms after
     * the show ends.
     */
    private AnimatorSet buildAnimationSet(final ViewGroup target) {
        ObjectAnimator showAnimator = buildShowAnimator(target, SHOW_HIDE_ANIMATOR_DURATION);
        ObjectAnimator hideAnimator = buildHideAnimator(target, SHOW_HIDE_ANIMATOR_DURATION);
        hideAnimator.setStartDelay(ANIMATION_STAY_DURATION);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setTarget(target);
        animatorSet.playSequentially(showAnimator, hideAnimator);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // AnimatorSet also calls onAnimationEnd after a cancel, so a cancelled banner is
                // freed too.
                onAnimationCompleted(target);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        return animatorSet;
    }

    private ObjectAnimator buildShowAnimator(View target, long duration) {
        // The banner slides in from 300 px left of its layout position. The overshoot interpolator
        // carries it a little past 0 before it settles.
        final float x0 = -300;
        ObjectAnimator showAnimator = ObjectAnimator.ofFloat(target, "translationX", x0, 0f).setDuration(duration);
        showAnimator.setInterpolator(new OvershootInterpolator());
        return showAnimator;
    }

    private ObjectAnimator buildHideAnimator(View target, long duration) {
        // Fades by view alpha from fully shown to invisible. Visibility stays VISIBLE afterwards.
        ObjectAnimator hideAnimator = ObjectAnimator.ofFloat(target, View.ALPHA, 1f, 0f)
                .setDuration(duration);
        return hideAnimator;
    }

    /**
     * Views are looked up by id on each call, so each banner layout needs audience_name,
     * gift_name, gift_image and gift_avr. A message with any other attachment type leaves the
     * previous message's text and images in place.
     */
    private void updateView(ChatRoomMessage msg, ViewGroup viewGroup) {
        TextView audienceNameText = (TextView) viewGroup.findViewById(R.id.audience_name);
        TextView giftText = (TextView) viewGroup.findViewById(R.id.gift_name);
        ImageView gift_image = (ImageView)viewGroup.findViewById(R.id.gift_image);
        CircleImageView gift_avr = (CircleImageView)viewGroup.findViewById(R.id.gift_avr);
        if (msg.getAttachment() instanceof GiftAttachment) {
            GiftAttachment gift = (GiftAttachment) msg.getAttachment();
            audienceNameText.setText(gift.getName());
            giftText.setText("送了一个"+gift.getGiftName());
            // The gift image and the avatar load asynchronously, with a heart and a default avatar
            // as placeholder and error image.
            GlideApp.with(mContext).load(gift.getGiftImage()).placeholder(R.mipmap.gift_hert).error(R.mipmap.gift_hert).into(gift_image);
            GlideApp.with(mContext).load(gift.getAvatarUrl()).placeholder(R.mipmap.default_avatar_icon).error(R.mipmap.default_avatar_icon).into(gift_avr);
        } else if (msg.getAttachment() instanceof LikeAttachment) {
            LikeAttachment gift = (LikeAttachment) msg.getAttachment();
            audienceNameText.setText(gift.getName());
            giftText.setText("送了一个红心");
            // Cancels any earlier Glide load into this view before showing the heart image.
            GlideApp.with(mContext).clear(gift_image);
            gift_image.setImageResource(R.mipmap.gift_hert);
            GlideApp.with(mContext).load(gift.getAvatarUrl()).placeholder(R.mipmap.default_avatar_icon).error(R.mipmap.default_avatar_icon).into(gift_avr);
        }
    }

}
