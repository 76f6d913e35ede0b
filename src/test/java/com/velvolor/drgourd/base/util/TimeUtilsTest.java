/*
 * Checks the time texts built from seconds, milliseconds and date strings. Relative times are
 * computed against the current clock. Each offset is set one second past the boundary it tests, so
 * the result stays stable while the test runs.
 */
package com.velvolor.drgourd.base.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Calendar;

/** The time texts the lists, consultation and video screens show. */
public class TimeUtilsTest {

    @Test
    public void durationsOfPlayersAndCalls() {
        // 65 s is 1 min 5 s, shown as mm:ss. 3661 s reaches an hour and gains an hh: part.
        assertEquals("01:05", TimeUtils.secondToTime(65));
        assertEquals("01:01:01", TimeUtils.secondToTime(3661L));
        // 93605 s is 1 day (86400) + 2 h (7200) + 5 s. The zero minutes are still written.
        assertEquals("1天2小时0分5秒", TimeUtils.change(93605));
        assertEquals("3分20秒", TimeUtils.change(200));
        assertEquals("1小时0分0秒", TimeUtils.formatTime(3600_000L));
    }

    @Test
    public void postTimesReadRelativeToNow() {
        long now = System.currentTimeMillis();
        assertEquals("刚刚", TimeUtils.getStandardDate(now - 5_000));
        assertEquals("5分钟前", TimeUtils.getStandardDate(now - 5 * 60_000 - 1_000));
        assertEquals("3小时前", TimeUtils.getStandardDate(now - 3 * 3600_000L - 1_000));
        assertEquals("2天前", TimeUtils.getStandardDate(now - 2 * 86400_000L - 1_000));
        // One millisecond before today's start falls on yesterday, shown as 昨天 with that time of
        // day.
        assertEquals("昨天 " + TimeUtils.millis2String(TimeUtils.getStartOfDayInMillis() - 1, "HH:mm"),
                TimeUtils.getDataText(TimeUtils.getStartOfDayInMillis() - 1));
        // A null time gives an empty text.
        assertEquals("", TimeUtils.getStandardDate(null));
    }

    @Test
    public void datesOfConsultationsAndCalendars() {
        assertEquals("03月07日", TimeUtils.getDate("2020-03-07"));
        assertEquals("03月07日", TimeUtils.getDate("2020-03-07 00:00:00"));
        assertEquals("2020-03-07 09:30", TimeUtils.getMinDate("2020-03-07 09:30:59"));
        Calendar c = Calendar.getInstance();
        c.set(2020, Calendar.MARCH, 15, 8, 0, 0);
        // the studio and home screens read the day of month at characters 8 and 9
        assertEquals("15", TimeUtils.date2String(c.getTime()).substring(8, 10));
        // Compared in whole seconds, because Calendar.set leaves the current milliseconds in c
        // while the parsed string has none.
        assertEquals(c.getTimeInMillis() / 1000, TimeUtils.string2Millis("2020-03-15 08:00:00") / 1000);
        // Calendar.SUNDAY is 1, so index 0 names Sunday.
        assertEquals("星期日", TimeUtils.toWeek(Calendar.SUNDAY - 1));
        // End of day is the last millisecond of the day, so the span is one day less one
        // millisecond.
        assertEquals(86400_000L - 1, TimeUtils.getEndOfDayInMillis() - TimeUtils.getStartOfDayInMillis());
    }
}
