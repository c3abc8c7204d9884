/*
 * Shows up to five NumberPicker wheels (year, month, day, hour, minute) over one Calendar,
 * current, and keeps it between start and end. The constructor reads the options, rounds start up
 * and end and current down to ten-minute marks, creates the wheels and calls refresh(). Every
 * wheel change or setDate() call updates current and calls refresh(), which clamps current into
 * the range and recomputes each wheel's bounds from the larger fields. The minute wheel holds an
 * index into minuteAdapter, not the minute itself.
 */
package com.evrelin.model_meetup.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.view.BasePickerView;

import java.util.Calendar;

/**
 * A date-time picker whose minute wheel moves in steps of ten (00, 10 … 50): wheels for the
 * fields setType turns on (year, month, day, hour, minute), kept inside the range given to the
 * builder. returnData() hands the chosen time (seconds 0) to the OnTimeSelectListener.
 */
public class TenIntervalTimePickerView extends BasePickerView {
    /**
     * The order runs from largest to smallest field, which refresh() needs: a field is bounded by
     * start or end only while every field before it matches them.
     */
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE};
    /**
     * Parallel to FIELDS; each wheel's formatter appends the label at its own index.
     */
    private static final String[] LABELS = {"年", "月", "日", "时", "分"};
    /**
     * Must stay the position of Calendar.MINUTE in FIELDS, because that index alone is treated as
     * an adapter index and not a calendar value.
     */
    private static final int MINUTE_INDEX = 4;

    /**
     * Wheel index i stands for the minute at position i of this list, so index 3 gives 30;
     * refresh() derives the index as minute / 10, which holds only while the list keeps this
     * order.
     */
    private final TenIntervalNumericWheelAdapter minuteAdapter =
            new TenIntervalNumericWheelAdapter(new int[]{0, 10, 20, 30, 40, 50});
    private final NumberPicker[] wheels = new NumberPicker[FIELDS.length];
    /**
     * After every refresh() this lies between start and end, on a ten-minute mark with zero
     * seconds.
     */
    private final Calendar current = Calendar.getInstance();
    private final Calendar start = Calendar.getInstance();
    private final Calendar end = Calendar.getInstance();

    public TenIntervalTimePickerView(PickerOptions options) {
        super(options);
        initViews("timepicker");
        if (options.startDate != null) {
            start.setTimeInMillis(options.startDate.getTimeInMillis());
        } else {
            start.set(1900, Calendar.JANUARY, 1, 0, 0, 0);
        }
        if (options.endDate != null) {
            end.setTimeInMillis(options.endDate.getTimeInMillis());
        } else {
            end.set(2100, Calendar.DECEMBER, 31, 23, 50, 0);
        }
        // Rounding inwards keeps both ends on selectable marks inside the given range: a start of
        // 09:03 becomes 09:10 and an end of 17:58 becomes 17:50.
        roundUp(start);
        roundDown(end);
        if (options.date != null) {
            current.setTimeInMillis(options.date.getTimeInMillis());
        }
        // With no date in the options this is the time of construction, rounded down, so 14:37
        // becomes 14:30.
        roundDown(current);
        for (int i = 0; i < FIELDS.length; i++) {
            final int index = i;
            NumberPicker wheel = newWheel();
            // Other wheels hold raw calendar values; months are zero-based in Calendar, so January
            // is 0 and shows as 1.
            if (i == MINUTE_INDEX) {
                wheel.setFormatter(v -> String.format("%02d", (Integer) minuteAdapter.getItem(v)) + LABELS[index]);
            } else if (FIELDS[i] == Calendar.MONTH) {
                wheel.setFormatter(v -> (v + 1) + LABELS[index]);
            } else {
                wheel.setFormatter(v -> v + LABELS[index]);
            }
            // A hidden wheel still gets its range and value in refresh(), so fields without a
            // wheel keep the values of current.
            wheel.setVisibility(options.type != null && options.type.length > i && options.type[i]
                    ? View.VISIBLE : View.GONE);
            // n is the wheel's new value: an adapter index for the minute wheel, a calendar value
            // for the others.
            wheel.setOnValueChangedListener((p, o, n) -> onWheelChanged(index, n));
            wheels[i] = wheel;
        }
        // Sets the first ranges and values; the wheels have none before this.
        refresh();
    }

    /** Selects this time, moved down to its ten-minute mark and kept within the range. */
    public void setDate(Calendar date) {
        // A null date throws NullPointerException here, before current changes.
        current.setTimeInMillis(date.getTimeInMillis());
        roundDown(current);
        refresh();
    }

    @Override
    public void returnData() {
        if (mPickerOptions.timeSelectListener != null) {
            // current always has zero seconds and milliseconds, so the Date passed on lands
            // exactly on a ten-minute mark.
            mPickerOptions.timeSelectListener.onTimeSelect(current.getTime(), getClickView());
        }
    }

    /**
     * Applies one wheel's new value to current, re-clamps through refresh() and then reports the
     * clamped time to the change listener, if one is set.
     */
    private void onWheelChanged(int index, int value) {
        int field = FIELDS[index];
        if (index == MINUTE_INDEX) {
            current.set(Calendar.MINUTE, (Integer) minuteAdapter.getItem(value));
        } else if (field == Calendar.YEAR || field == Calendar.MONTH) {
            // Keeps the day valid when the month gets shorter (31 March -> February).
            Calendar probe = (Calendar) current.clone();
            // Moving to day 1 first keeps the month or year change from rolling over: setting
            // February on 31 March would otherwise land in early March.
            probe.set(Calendar.DAY_OF_MONTH, 1);
            probe.set(field, value);
            // From 31 March to February 2023 the day becomes min(31, 28) = 28; from 29 February
            // 2024 to year 2023 it also becomes 28.
            probe.set(Calendar.DAY_OF_MONTH, Math.min(current.get(Calendar.DAY_OF_MONTH),
                    probe.getActualMaximum(Calendar.DAY_OF_MONTH)));
            current.setTimeInMillis(probe.getTimeInMillis());
        } else {
            // Day and hour values come from wheels that refresh() keeps within the current month
            // and day, so this set needs no rollover guard.
            current.set(field, value);
        }
        // Runs before the listener so it sees the time as clamped into the range, not the raw
        // wheel value.
        refresh();
        if (mPickerOptions.timeSelectChangeListener != null) {
            mPickerOptions.timeSelectChangeListener.onTimeSelectChanged(current.getTime());
        }
    }

    /** Clamps the selection into the range and gives every wheel its allowed span and value. */
    private void refresh() {
        if (current.before(start)) {
            current.setTimeInMillis(start.getTimeInMillis());
        }
        if (current.after(end)) {
            current.setTimeInMillis(end.getTimeInMillis());
        }
        // atStart and atEnd stay true while every field already visited equals start's or end's;
        // only then is the next field limited by start or end instead of its full calendar span.
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < FIELDS.length; i++) {
            int field = FIELDS[i];
            int min;
            int max;
            int value;
            if (i == MINUTE_INDEX) {
                // start and end are rounded to marks, so minute / 10 is an exact index: a start of
                // 09:10 with current hour 9 gives minimum index 1, while at hour 10 the minimum is
                // 0.
                min = atStart ? start.get(field) / 10 : 0;
                max = atEnd ? end.get(field) / 10 : minuteAdapter.getItemsCount() - 1;
                value = current.get(field) / 10;
            } else {
                // With start 15 March 2024 09:10 and current in March 2024, the day wheel starts
                // at 15; in April it starts at 1.
                min = atStart ? start.get(field) : current.getActualMinimum(field);
                max = atEnd ? end.get(field) : current.getActualMaximum(field);
                if (field == Calendar.DAY_OF_MONTH) {
                    // Keeps the day wheel within the length of current's month, for example 30 in
                    // April.
                    max = Math.min(max, current.getActualMaximum(field));
                }
                value = current.get(field);
            }
            NumberPicker wheel = wheels[i];
            wheel.setMinValue(min);
            wheel.setMaxValue(max);
            wheel.setValue(value);
            // Turned off on every pass, after the range is set, so each wheel stops at its min and
            // max instead of cycling round.
            wheel.setWrapSelectorWheel(false);
            // Updated after the wheel is set, so these flags apply to the next, smaller field.
            atStart = atStart && current.get(field) == start.get(field);
            atEnd = atEnd && current.get(field) == end.get(field);
        }
    }

    /**
     * Truncates to the ten-minute mark below: 14:37:22.500 becomes 14:30:00.000.
     */
    private static void roundDown(Calendar c) {
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        c.set(Calendar.MINUTE, c.get(Calendar.MINUTE) / 10 * 10);
    }

    private static void roundUp(Calendar c) {
        // The exactness test runs before roundDown clears the seconds; afterwards every time would
        // look exact.
        boolean exact = c.get(Calendar.MINUTE) % 10 == 0 && c.get(Calendar.SECOND) == 0
                && c.get(Calendar.MILLISECOND) == 0;
        roundDown(c);
        if (!exact) {
            // 09:03 drops to 09:00 and moves up to 09:10, while 09:10:00.000 is kept unchanged.
            c.add(Calendar.MINUTE, 10);
        }
    }
}
