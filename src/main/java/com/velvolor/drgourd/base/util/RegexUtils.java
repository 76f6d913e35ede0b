package com.velvolor.drgourd.base.util;

import java.util.regex.Pattern;

/**
 * Input rules of the account and profile screens.
 */
public class RegexUtils {
    /** 11 digits starting with 1. */
    private static final String REGEX_MOBILE_SIMPLE = "^1\\d{10}$";
    /** 8 to 16 letters and digits, with at least one of each. */
    private static final String REGEX_PASSWORD = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{8,16}$";
    /** First-generation identity card: 15 digits, area + yyMMdd + 3-digit sequence. */
    private static final String REGEX_ID_CARD15 = "^[1-9]\\d{7}((0[1-9])|(1[0-2]))(([0-2][1-9])|10|20|30|31)\\d{3}$";
    /** Second-generation identity card: 18 characters, area + yyyyMMdd + sequence + check digit or X. */
    private static final String REGEX_ID_CARD18 = "^[1-9]\\d{5}(18|19|20)\\d{2}((0[1-9])|(1[0-2]))(([0-2][1-9])|10|20|30|31)\\d{3}[0-9Xx]$";

    public static boolean isMobileSimple(CharSequence input) {
        return matches(REGEX_MOBILE_SIMPLE, input);
    }

    public static boolean isPassword(CharSequence input) {
        return matches(REGEX_PASSWORD, input);
    }

    public static boolean isIDCard15(CharSequence input) {
        return matches(REGEX_ID_CARD15, input);
    }

    public static boolean isIDCard18(CharSequence input) {
        return matches(REGEX_ID_CARD18, input);
    }

    private static boolean matches(String regex, CharSequence input) {
        return input != null && input.length() > 0 && Pattern.matches(regex, input);
    }
}
