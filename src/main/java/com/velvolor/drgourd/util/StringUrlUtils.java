package com.velvolor.drgourd.util;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.URLSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Makes the web addresses in a text into links.
 */
public class StringUrlUtils {
    private static final Pattern URL = Pattern.compile(
            "((https?|ftp)://|www\\.)[\\w\\-]+(\\.[\\w\\-]+)*(:\\d+)?([/?#][\\w\\-.~:/?#\\[\\]@!$&'()*+,;=%]*)?",
            Pattern.CASE_INSENSITIVE);
    private static StringUrlUtils sInstance;

    private StringUrlUtils() {
    }

    public static synchronized StringUrlUtils getStringUrlUtils() {
        if (sInstance == null) {
            sInstance = new StringUrlUtils();
        }
        return sInstance;
    }

    /**
     * The text with a link span on each address ("www." ones open as http://); other spans it
     * already has are kept. Null gives "".
     */
    public SpannableStringBuilder identifyUrl(CharSequence text) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text == null ? "" : text);
        Matcher m = URL.matcher(builder);
        while (m.find()) {
            String url = m.group();
            if (url.toLowerCase().startsWith("www.")) {
                url = "http://" + url;
            }
            builder.setSpan(new URLSpan(url), m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }
}
