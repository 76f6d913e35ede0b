package com.velvolor.drgourd.jpush;

/**
 * Small checks for push payloads.
 */
public class ExampleUtil {

    /** True for null, an empty or blank string, and the text "null". */
    public static boolean isEmpty(String s) {
        return s == null || s.trim().length() == 0 || "null".equalsIgnoreCase(s.trim());
    }
}
