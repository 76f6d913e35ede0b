/*
 * Colors every occurrence of a keyword in a text. The constructor stores the text, the keyword and
 * a color resource id, fillColor builds the spans, and getResult returns the styled text, which
 * stays null until fillColor succeeds.
 */
package com.velvolor.drgourd.base.util;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringFormatUtil {
    private Context mContext;

    private SpannableStringBuilder spBuilder;
    private String wholeStr;// 完整的文本
    private String highlightStr;// 要高亮的文本
    private int color;// 要显示的高亮

    public StringFormatUtil(Context content, String wholeStr, String strToMark, int colorRes) {
        this.mContext = content;
        this.wholeStr = wholeStr;
        this.highlightStr = strToMark;
        this.color = colorRes;
    }

    /**
     * 设置关键字高亮
     */
    public StringFormatUtil fillColor() {

        if (TextUtils.isEmpty(wholeStr) || TextUtils.isEmpty(highlightStr)) {
            // A null result here lets callers such as AppUtils.getLight fall back to plain text.
            return null;
        }

        spBuilder = new SpannableStringBuilder(wholeStr);

        // quote makes the keyword literal, so characters like "." or "+" match only themselves.
        Pattern p = Pattern.compile(Pattern.quote(highlightStr));
        Matcher m = p.matcher(spBuilder);
        // Turns the stored resource id into a color value and overwrites the field with it.
        color = mContext.getResources().getColor(color);
        // Matches do not overlap: in "abcab" the keyword "ab" gets spans 0-2 and 3-5.
        while (m.find()) {
            int start = m.start();
            int end = m.end();
            spBuilder.setSpan(new ForegroundColorSpan(color), start, end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return this;
    }

    /**
     * 对markTextView显示 带颜色高亮的字符串
     */
    public SpannableStringBuilder getResult() {
        return spBuilder != null ? spBuilder : null;
    }
}
