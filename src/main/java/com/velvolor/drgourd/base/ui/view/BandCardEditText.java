/*
 * Keeps the field's text in groups of four characters separated by single spaces. A TextWatcher
 * notes, before each edit, whether the user is deleting exactly one space. After the edit it also
 * removes the character before that space, then regroups the whole text. The mFormatting flag is
 * shared by the callbacks so that the watcher's own edits, which fire it again, are skipped.
 */
package com.velvolor.drgourd.base.ui.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Bank card number input: the digits are shown in groups of four ("6222 0200 1234 5678").
 */
public class BandCardEditText extends EditText {

    /**
     * True while the watcher itself edits the Editable; its own delete and replace re-enter the
     * watcher, and this flag stops them being taken as user edits.
     */
    private boolean mFormatting;

    /**
     * Index of a space the user just deleted on its own, or -1; set in beforeTextChanged and
     * consumed once in afterTextChanged.
     */
    private int mDeletedSpaceAt = -1;

    public BandCardEditText(Context context) {
        this(context, null);
    }

    public BandCardEditText(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.editTextStyle);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Only a one-character deletion of a space counts; backspace at the space of "1234
                // 5" gives start 4, count 1, after 0.
                if (!mFormatting && count == 1 && after == 0 && s.charAt(start) == ' ') {
                    mDeletedSpaceAt = start;
                } else {
                    mDeletedSpaceAt = -1;
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mFormatting) {
                    return;
                }
                // Regrouping would put a lone deleted space straight back, so the character before
                // it is removed instead: "12345" with at 4 loses index 3 and becomes "1235". Index
                // 0 has no character before it and is skipped.
                if (mDeletedSpaceAt > 0) {
                    int at = mDeletedSpaceAt;
                    mDeletedSpaceAt = -1;
                    mFormatting = true;
                    s.delete(at - 1, at);
                    mFormatting = false;
                }
                String grouped = group(s.toString());
                // Compared first so already grouped text causes no further edit.
                if (!grouped.equals(s.toString())) {
                    mFormatting = true;
                    s.replace(0, s.length(), grouped);
                    mFormatting = false;
                }
            }
        });
    }

    /**
     * Strips spaces and puts one before every fourth remaining character after the first:
     * "123456789" gives "1234 5678 9", and "" gives "".
     */
    static String group(String text) {
        String digits = text.replace(" ", "");
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            if (i > 0 && i % 4 == 0) {
                sb.append(' ');
            }
            sb.append(digits.charAt(i));
        }
        return sb.toString();
    }

    /**
     * The card number as shown, with the group spaces.
     */
    public String getBankCardText() {
        // Spaces are kept, so callers wanting bare digits must remove them.
        return getText().toString();
    }
}
