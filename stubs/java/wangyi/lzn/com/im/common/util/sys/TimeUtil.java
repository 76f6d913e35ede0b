// Stand-in for the NIM UI kit class wangyi.lzn.com.im.common.util.sys.TimeUtil: current time and
// date strings, and second counts written as clock text.
package wangyi.lzn.com.im.common.util.sys;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class TimeUtil {

    private TimeUtil() {
    }

    /** Now, in whole seconds since the epoch. */
    public static long getNow() {
        return System.currentTimeMillis() / 1000;
    }

    /** Now as "yyyy-MM-dd HH:mm:ss". */
    public static String getNowDatetime() {
        return format(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
    }

    /** Today as "yyyy-MM-dd". */
    public static String getNowDatetime2() {
        return format(System.currentTimeMillis(), "yyyy-MM-dd");
    }

    /** The moment (milliseconds) in the given pattern. */
    public static String getDateTimeString(long milliseconds, String pattern) {
        return format(milliseconds, pattern);
    }

    /** The moment (milliseconds) from month to second, digits only: "MMddHHmmss". */
    public static String getMonthTimeString(long milliseconds) {
        return format(milliseconds, "MMddHHmmss");
    }

    /** Seconds as "dd:HH:mm:ss" (days, hours, minutes, seconds), e.g. 90061 gives "01:01:01:01". */
    public static String secToTime2(long seconds) {
        if (seconds <= 0) {
            return "00:00:00:00";
        }
        long days = seconds / 86400;
        long hours = seconds % 86400 / 3600;
        long minutes = seconds % 3600 / 60;
        return two(days) + ":" + two(hours) + ":" + two(minutes) + ":" + two(seconds % 60);
    }

    /** Seconds as "HH:mm:ss", hours not wrapped at a day, e.g. 3725 gives "01:02:05". */
    public static String secToTime3(int seconds) {
        if (seconds <= 0) {
            return "00:00:00";
        }
        return two(seconds / 3600) + ":" + two(seconds % 3600 / 60) + ":" + two(seconds % 60);
    }

    private static String two(long n) {
        return n < 10 ? "0" + n : String.valueOf(n);
    }

    private static String format(long milliseconds, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(milliseconds));
    }
}
