/*
 * Stand-in for Android-PickerView's TimePickerView (com.bigkoo.pickerview.view), which no registry
 * serves: wheels for the year, month, day, hour, minute and second fields that setType turns on, kept
 * inside [startDate, endDate] (each wheel's range narrows at the range's ends; the day wheel follows the
 * month length). returnData() hands the chosen Date to the OnTimeSelectListener; every wheel move is
 * reported to the OnTimeSelectChangeListener.
 */
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    /**
     * These labels are fixed in this stub; the library lets setLabel replace them.
     */
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};
    private final NumberPicker[] wheels = new NumberPicker[6];
    private final Calendar current = Calendar.getInstance();
    private final Calendar start = Calendar.getInstance();
    private final Calendar end = Calendar.getInstance();

    public TimePickerView(PickerOptions options) {
        super(options);
        initViews("timepicker");
        if (options.startDate != null) start.setTimeInMillis(options.startDate.getTimeInMillis());
        else start.set(1900, Calendar.JANUARY, 1, 0, 0, 0);
        if (options.endDate != null) end.setTimeInMillis(options.endDate.getTimeInMillis());
        else end.set(2100, Calendar.DECEMBER, 31, 23, 59, 59);
        if (options.date != null) current.setTimeInMillis(options.date.getTimeInMillis());
        for (int i = 0; i < 6; i++) {
            final int index = i;
            NumberPicker wheel = newWheel();
            boolean month = FIELDS[i] == Calendar.MONTH;
            wheel.setFormatter(v -> (month ? v + 1 : v) + LABELS[index]);
            wheel.setVisibility(options.type != null && options.type.length > i && options.type[i]
                    ? View.VISIBLE : View.GONE);
            wheel.setOnValueChangedListener((p, o, n) -> onWheelChanged(index, n));
            wheels[i] = wheel;
        }
        refresh();
    }

    /** Selects this date (kept within the range). */
    public void setDate(Calendar date) {
        current.setTimeInMillis(date.getTimeInMillis());
        refresh();
    }

    @Override
    public void returnData() {
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(current.getTime(), getClickView());
        }
    }

    private void onWheelChanged(int index, int value) {
        if (FIELDS[index] == Calendar.YEAR || FIELDS[index] == Calendar.MONTH) {
            // keep the day valid when the month gets shorter (e.g. 31 March -> February)
            Calendar probe = (Calendar) current.clone();
            probe.set(Calendar.DAY_OF_MONTH, 1);
            probe.set(FIELDS[index], value);
            int day = Math.min(current.get(Calendar.DAY_OF_MONTH), probe.getActualMaximum(Calendar.DAY_OF_MONTH));
            probe.set(Calendar.DAY_OF_MONTH, day);
            current.setTimeInMillis(probe.getTimeInMillis());
        } else {
            current.set(FIELDS[index], value);
        }
        refresh();
        if (mPickerOptions.timeSelectChangeListener != null) {
            mPickerOptions.timeSelectChangeListener.onTimeSelectChanged(current.getTime());
        }
    }

    /** Clamps the selection into the range and gives every wheel its allowed span and value. */
    private void refresh() {
        if (current.before(start)) current.setTimeInMillis(start.getTimeInMillis());
        if (current.after(end)) current.setTimeInMillis(end.getTimeInMillis());
        boolean atStart = true, atEnd = true;
        for (int i = 0; i < 6; i++) {
            int field = FIELDS[i];
            int min = atStart ? start.get(field) : current.getActualMinimum(field);
            int max = atEnd ? end.get(field) : current.getActualMaximum(field);
            if (field == Calendar.DAY_OF_MONTH) max = Math.min(max, current.getActualMaximum(field));
            int value = current.get(field);
            NumberPicker wheel = wheels[i];
            wheel.setMinValue(min);
            wheel.setMaxValue(max);
            wheel.setValue(value);
            // Wrapping is always off in this stub, while the library's builder can make the time
            // wheels cyclic.
            wheel.setWrapSelectorWheel(false);
            atStart = atStart && value == start.get(field);
            atEnd = atEnd && value == end.get(field);
        }
    }
}
