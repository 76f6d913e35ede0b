package com.velvolor.drgourd.base.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date and duration texts of the lists and detail screens.
 */
public class TimeUtils {
    private static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";
    private static final String[] WEEKS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    private static SimpleDateFormat format(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault());
    }

    public static long getNowMills() {
        return System.currentTimeMillis();
    }

    public static String getNowString(SimpleDateFormat format) {
        return format.format(new Date());
    }

    public static String millis2String(long millis, String pattern) {
        return format(pattern).format(new Date(millis));
    }

    /** "yyyy-MM-dd HH:mm:ss" */
    public static String date2String(Date date) {
        return date2String(date, DEFAULT_PATTERN);
    }

    public static String date2String(Date date, String pattern) {
        return format(pattern).format(date);
    }

    /** Reads "yyyy-MM-dd HH:mm:ss"; -1 when the text doesn't parse. */
    public static long string2Millis(String time) {
        try {
            return format(DEFAULT_PATTERN).parse(time).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return -1;
    }

    public static long getStartOfDayInMillis() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    public static long getEndOfDayInMillis() {
        return getStartOfDayInMillis() + DAY - 1;
    }

    /** 0 = Sunday ... 6 = Saturday. */
    public static String toWeek(int dayOfWeek) {
        return WEEKS[((dayOfWeek % 7) + 7) % 7];
    }

    /**
     * A date text ("yyyy-MM-dd", anything after it ignored) as "MM月dd日"; the text itself when
     * it doesn't parse.
     */
    public static String getDate(String date) {
        try {
            return format("MM月dd日").format(format("yyyy-MM-dd").parse(date));
        } catch (ParseException | NullPointerException e) {
            return date;
        }
    }

    /** "yyyy-MM-dd HH:mm:ss" cut to the minute: "yyyy-MM-dd HH:mm". */
    public static String getMinDate(String time) {
        try {
            return format("yyyy-MM-dd HH:mm").format(format(DEFAULT_PATTERN).parse(time));
        } catch (ParseException | NullPointerException e) {
            return time;
        }
    }

    /**
     * Time since a moment: "刚刚" under a minute, "n分钟前", "n小时前", "n天前" up to 30 days,
     * then the date "yyyy-MM-dd". Null reads as "".
     */
    public static String getStandardDate(Long millis) {
        if (millis == null) {
            return "";
        }
        long span = getNowMills() - millis;
        if (span < MINUTE) {
            return "刚刚";
        } else if (span < HOUR) {
            return span / MINUTE + "分钟前";
        } else if (span < DAY) {
            return span / HOUR + "小时前";
        } else if (span < 30 * DAY) {
            return span / DAY + "天前";
        }
        return millis2String(millis, "yyyy-MM-dd");
    }

    /**
     * A moment by calendar day: today "今天 HH:mm", yesterday "昨天 HH:mm", this year
     * "MM-dd HH:mm", otherwise "yyyy-MM-dd". Null reads as "".
     */
    public static String getDataText(Long millis) {
        if (millis == null) {
            return "";
        }
        long today = getStartOfDayInMillis();
        if (millis >= today && millis < today + DAY) {
            return "今天 " + millis2String(millis, "HH:mm");
        } else if (millis >= today - DAY && millis < today) {
            return "昨天 " + millis2String(millis, "HH:mm");
        }
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(millis);
        if (then.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR)) {
            return millis2String(millis, "MM-dd HH:mm");
        }
        return millis2String(millis, "yyyy-MM-dd");
    }

    /** Seconds as "mm:ss", or "HH:mm:ss" from an hour up. */
    public static String secondToTime(long second) {
        if (second < 0) {
            second = 0;
        }
        long h = second / 3600;
        long m = second % 3600 / 60;
        long s = second % 60;
        if (h > 0) {
            return String.format(Locale.US, "%02d:%02d:%02d", h, m, s);
        }
        return String.format(Locale.US, "%02d:%02d", m, s);
    }

    public static String secondToTime(int second) {
        return secondToTime((long) second);
    }

    /** A call length in milliseconds as "n小时n分n秒", leading zero units left out. */
    public static String formatTime(long millis) {
        return change(millis / 1000);
    }

    /** Seconds as "n天n小时n分n秒", leading zero units left out ("0秒" for nothing). */
    public static String change(long second) {
        if (second < 0) {
            second = 0;
        }
        long d = second / 86400;
        long h = second % 86400 / 3600;
        long m = second % 3600 / 60;
        long s = second % 60;
        StringBuilder sb = new StringBuilder();
        if (d > 0) {
            sb.append(d).append("天");
        }
        if (d > 0 || h > 0) {
            sb.append(h).append("小时");
        }
        if (d > 0 || h > 0 || m > 0) {
            sb.append(m).append("分");
        }
        sb.append(s).append("秒");
        return sb.toString();
    }
}
