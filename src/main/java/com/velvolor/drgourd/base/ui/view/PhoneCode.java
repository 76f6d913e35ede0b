/*
 * Shows a four-digit code as four boxes in a row, with a transparent EditText laid over them that
 * takes the actual typing. Each text change runs onCodeChanged, which copies the characters into
 * the boxes and then notifies the listener. It calls onSucess when four characters are entered and
 * onInput otherwise. The EditText is added after the row, so it sits on top and gets the taps and
 * keyboard input.
 */
package com.velvolor.drgourd.base.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 验证码输入框: four boxes filled from one hidden number field. Each change reports onInput; the
 * fourth digit reports onSucess with the whole code.
 */
public class PhoneCode extends FrameLayout {

    public static final int CODE_LENGTH = 4;

    private final EditText mEditText;
    /**
     * One box per digit, filled from left to right from the hidden field's text.
     */
    private final TextView[] mBoxes = new TextView[CODE_LENGTH];
    private OnInputListener mOnInputListener;

    public PhoneCode(Context context) {
        this(context, null);
    }

    public PhoneCode(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < CODE_LENGTH; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextColor(Color.parseColor("#333333"));
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
            // Width 0 with weight 1 shares the row equally among the boxes; the 48 dp height and 8
            // dp margins are converted with the screen density.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, Math.round(48 * density), 1);
            lp.leftMargin = lp.rightMargin = Math.round(8 * density);
            row.addView(box, lp);
            mBoxes[i] = box;
        }
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        mEditText = new EditText(context);
        mEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The length filter caps input at four characters, so there is never more text than boxes.
        mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        mEditText.setCursorVisible(false);
        mEditText.setBackground(null);
        // With transparent text, no cursor and no background, the typed digits show only through
        // the boxes; the hint still shows while the field is empty.
        mEditText.setTextColor(Color.TRANSPARENT);
        mEditText.setHint("请输入" + CODE_LENGTH + "位验证码");
        mEditText.setGravity(Gravity.CENTER);
        addView(mEditText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                onCodeChanged(s.toString());
            }
        });
    }

    private void onCodeChanged(String code) {
        for (int i = 0; i < CODE_LENGTH; i++) {
            // Boxes past the entered length are cleared, so deleting a digit empties its box: "12"
            // fills boxes 0 and 1 and clears 2 and 3.
            mBoxes[i].setText(i < code.length() ? String.valueOf(code.charAt(i)) : "");
        }
        // The boxes update even without a listener; only the callback is skipped.
        if (mOnInputListener == null) {
            return;
        }
        // Exactly four characters counts as complete. Deleting from a complete code reports
        // onInput, and typing the fourth digit again reports onSucess again.
        if (code.length() == CODE_LENGTH) {
            mOnInputListener.onSucess(code);
        } else {
            mOnInputListener.onInput();
        }
    }

    public void setOnInputListener(OnInputListener onInputListener) {
        mOnInputListener = onInputListener;
    }

    public interface OnInputListener {
        void onSucess(String code);

        void onInput();
    }
}
