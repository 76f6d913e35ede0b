package com.velvolor.drgourd.util;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * The countdown of a "get code" button: while it runs the button shows the seconds left and
 * can't be tapped; at the end it offers to get the code again.
 */
public class TimeCount extends CountDownTimer {
    /** Style of the phone-change screen: grey while counting, green when it may be tapped again. */
    public static final int TYPE_COLORED = 0;
    private static final int TYPE_PLAIN = -1;

    private final TextView mTextView;
    private final int mType;

    public TimeCount(long millisInFuture, long countDownInterval, TextView textView) {
        this(millisInFuture, countDownInterval, textView, TYPE_PLAIN);
    }

    public TimeCount(long millisInFuture, long countDownInterval, TextView textView, int type) {
        super(millisInFuture, countDownInterval);
        mTextView = textView;
        mType = type;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setClickable(false);
        mTextView.setEnabled(false);
        mTextView.setText((millisUntilFinished + 999) / 1000 + "s后重新获取");
        if (mType == TYPE_COLORED) {
            mTextView.setTextColor(Color.parseColor("#999999"));
        }
    }

    @Override
    public void onFinish() {
        mTextView.setText("重新获取验证码");
        mTextView.setClickable(true);
        mTextView.setEnabled(true);
        if (mType == TYPE_COLORED) {
            mTextView.setTextColor(Color.parseColor("#00c357"));
        }
    }
}
