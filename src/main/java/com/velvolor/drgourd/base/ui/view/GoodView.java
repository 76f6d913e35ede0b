/*
 * A popup window holding one TextView. show() places the text centred just above the anchor view,
 * runs a rise-and-fade animation on it, and dismisses the popup when the animation ends. The popup
 * takes no focus or touches. Its size, colour, text, distance and timing constants are inherited
 * through IGoodView.
 */
package com.velvolor.drgourd.base.ui.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * 点赞动画: a short text ("+1", "-1") that rises from above the tapped view and fades out.
 */
public class GoodView extends PopupWindow implements IGoodView {

    private final Context mContext;
    private final TextView mTextView;

    public GoodView(Context context) {
        super(context);
        mContext = context;
        mTextView = new TextView(context);
        mTextView.setIncludeFontPadding(false);
        mTextView.setTextSize(TEXT_SIZE);
        mTextView.setTextColor(TEXT_COLOR);
        mTextView.setText(TEXT);
        mTextView.setGravity(Gravity.CENTER);
        setContentView(mTextView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A transparent background, so only the text shows.
        setBackgroundDrawable(new ColorDrawable(0));
        setFocusable(false);
        // Neither touchable nor focusable, so the popup never takes input meant for the screen
        // beneath.
        setTouchable(false);
        setOutsideTouchable(false);
    }

    public void setText(String text) {
        mTextView.setText(text);
    }

    /**
     * Shows the text just above the view, then animates it up by DISTANCE dp while it fades.
     */
    public void show(View v) {
        // A second show() while the popup is up is ignored, so quick repeated taps neither restart
        // nor stack the animation.
        if (isShowing()) {
            return;
        }
        float density = mContext.getResources().getDisplayMetrics().density;
        // DISTANCE is in dp and is converted to pixels; for example, 20 dp at density 3 is 60 px.
        int distance = Math.round(DISTANCE * density);
        // Measured with no limits because the popup is not laid out yet, and the offsets below
        // need the text's size.
        mTextView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int offsetX = (v.getWidth() - mTextView.getMeasuredWidth()) / 2;
        // showAsDropDown places the popup below the anchor's bottom edge, so moving up by the
        // anchor's height plus the text's height puts the text's bottom at the anchor's top.
        int offsetY = -v.getHeight() - mTextView.getMeasuredHeight();
        showAsDropDown(v, offsetX, offsetY);

        // true makes the translate and the fade share one interpolator.
        AnimationSet set = new AnimationSet(true);
        set.addAnimation(new TranslateAnimation(0, 0, FROM_Y_DELTA, -distance));
        set.addAnimation(new AlphaAnimation(FROM_ALPHA, TO_ALPHA));
        // One duration for both, so the rise and the fade end together.
        set.setDuration(DURATION);
        set.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Dismissed after the frame, so the popup is not torn down inside its own draw.
                mTextView.post(new Runnable() {
                    @Override
                    public void run() {
                        dismiss();
                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        mTextView.startAnimation(set);
    }
}
