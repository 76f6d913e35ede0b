// Stand-in for the NIM UI kit class wangyi.lzn.com.im.common.util.string.StringUtil.
package wangyi.lzn.com.im.common.util.string;

public final class StringUtil {

    private StringUtil() {
    }

    /** True for null or "". */
    public static boolean isEmpty(String input) {
        return input == null || input.length() == 0;
    }
}
