/*
 * Builds a TimeSelectPicker over one day with 30-minute steps. It then checks the list of slot
 * start times, and the start and end dates that a selection reports through the listener. The
 * listener writes into an array because the anonymous class can only capture effectively final
 * locals.
 */
package com.velvolor.drgourd.views;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Date;
import java.util.List;

/** Time picking for a consultation service or a notice: steps of the offset within the day. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TimeSelectPickerTest {

    @Test
    public void offersEveryStepOfTheRangeAndReportsStartAndEnd() {
        long dayStart = 1_700_000_000_000L;
        // One millisecond short of a full day, so the range ends inside that day.
        long dayEnd = dayStart + 24 * 3600_000L - 1;
        final Date[] picked = new Date[2];
        TimeSelectPicker picker = new TimeSelectPicker.Builder(RuntimeEnvironment.getApplication(), 2,
                new TimeSelectPicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(TimeSelectPicker p, Date startTime, Date endTime) {
                        picked[0] = startTime;
                        picked[1] = endTime;
                    }
                })
                .setContainsEndDate(false)
                .setTimeMinuteOffset(30)
                .setRangDate(dayStart, dayEnd)
                .setSelectedDate(dayStart)
                .create();

        List<Long> slots = picker.getSlots();
        // 48 half hours, the last one starting 30 minutes before the day's end.
        assertEquals(48, slots.size());
        // 47 steps of 1,800,000 ms put the last slot at dayStart plus 23.5 hours.
        assertEquals(dayStart + 47 * 1800_000L, (long) slots.get(47));

        // Indices 18 and 22 give 18 × 30 min = 9 h and 22 × 30 min = 11 h after dayStart, which
        // the next lines check.
        picker.select(18, 22);
        assertEquals(dayStart + 9 * 3600_000L, picked[0].getTime());
        assertEquals(dayStart + 11 * 3600_000L, picked[1].getTime());
    }
}
