// Stand-in for Android-PickerView (com.bigkoo.pickerview.view.TimePickerView), which no registry
// serves: wheels for the chosen ones of year, month, day, hour, minute and second, starting at
// now; confirming hands the picked date to the listener (a column not shown keeps now's value).
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private static final int START_YEAR = 1900;
    private static final int END_YEAR = 2100;
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    /**
     * Each shown column is a platform NumberPicker made by addWheel, unlike Android-PickerView,
     * which draws its own WheelView columns.
     */
    private final NumberPicker[] mWheels = new NumberPicker[6];
    private final Calendar mDate = Calendar.getInstance();

    public TimePickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
        mDate.set(Calendar.MILLISECOND, 0);
        boolean[] type = pickerOptions.type;
        for (int i = 0; i < 6; i++) {
            if (type != null && i < type.length && type[i]) {
                mWheels[i] = addWheel(pickerOptions.labels != null && i < pickerOptions.labels.length ? pickerOptions.labels[i] : null);
            }
        }
        setRange(0, START_YEAR, END_YEAR);
        setRange(1, 1, 12);
        setRange(3, 0, 23);
        setRange(4, 0, 59);
        setRange(5, 0, 59);
        updateDays();
        for (int i = 0; i < 6; i++) {
            if (mWheels[i] != null) {
                mWheels[i].setValue(valueOf(i));
                final int column = i;
                mWheels[i].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                    @Override
                    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                        setValue(column, newVal);
                    }
                });
            }
        }
    }

    private void setRange(int column, int min, int max) {
        if (mWheels[column] != null) {
            mWheels[column].setMinValue(min);
            mWheels[column].setMaxValue(max);
        }
    }

    private int valueOf(int column) {
        int v = mDate.get(FIELDS[column]);
        return column == 1 ? v + 1 : v;
    }

    private void setValue(int column, int value) {
        if (column == 1) {
            value -= 1;
        }
        if (column <= 1) {
            // keep the day valid when the month or year changes (31 January -> February)
            int day = mDate.get(Calendar.DAY_OF_MONTH);
            mDate.set(Calendar.DAY_OF_MONTH, 1);
            mDate.set(FIELDS[column], value);
            mDate.set(Calendar.DAY_OF_MONTH, Math.min(day, mDate.getActualMaximum(Calendar.DAY_OF_MONTH)));
            updateDays();
        } else {
            mDate.set(FIELDS[column], value);
        }
    }

    private void updateDays() {
        if (mWheels[2] != null) {
            mWheels[2].setMinValue(1);
            mWheels[2].setMaxValue(mDate.getActualMaximum(Calendar.DAY_OF_MONTH));
            mWheels[2].setValue(mDate.get(Calendar.DAY_OF_MONTH));
        }
    }

    /** Starts the wheels at this date. */
    public void setDate(Calendar date) {
        mDate.setTimeInMillis(date.getTimeInMillis());
        updateDays();
        for (int i = 0; i < 6; i++) {
            if (mWheels[i] != null) {
                mWheels[i].setValue(valueOf(i));
            }
        }
    }

    @Override
    protected void returnData(View submitView) {
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(mDate.getTime(), submitView);
        }
    }
}
