/*
 * Shows a system DatePickerDialog bounded from now up to a number of years ahead, and reports
 * either the picked date or a cancel to a listener. The date-parts overload builds a Calendar and
 * calls the Calendar overload; a one-element flag shared by the two dialog callbacks decides
 * whether dismissal means cancel.
 */
package com.evrelin.lib_common.utils;

import android.app.Activity;
import android.app.DatePickerDialog;

import java.util.Calendar;

/**
 * A date picker dialog limited to today up to some years ahead. Months are 1-12 in and out.
 */
public class LinPicker {

    public interface OnDatePickerListener {
        void onCancel();

        void onConfirm(int year, int month, int day);
    }

    /** Opens on the given date (month 1-12). */
    public static void showDate(Activity activity, int years, int year, int month, int day, OnDatePickerListener listener) {
        Calendar selected = Calendar.getInstance();
        // Calendar months start at 0, so month 3 (March) is stored as 2.
        selected.set(year, month - 1, day);
        showDate(activity, years, selected, listener);
    }

    /** Opens on the selected day, or on today when it is null. */
    public static void showDate(Activity activity, int years, Calendar selected, OnDatePickerListener listener) {
        Calendar start = Calendar.getInstance();
        Calendar end = Calendar.getInstance();
        // years 2 sets the upper limit to the same day and time two years later.
        end.add(Calendar.YEAR, years);
        Calendar open = selected != null ? selected : start;
        // An array because the lambdas can only capture effectively final locals, yet the flag
        // must change.
        final boolean[] confirmed = {false};
        DatePickerDialog dialog = new DatePickerDialog(activity, (view, y, m, d) -> {
            confirmed[0] = true;
            if (listener != null) {
                // The picker reports months 0-11; adding 1 gives callers 1-12.
                listener.onConfirm(y, m + 1, d);
            }
        }, open.get(Calendar.YEAR), open.get(Calendar.MONTH), open.get(Calendar.DAY_OF_MONTH));
        dialog.getDatePicker().setMinDate(start.getTimeInMillis() - 1000);
        dialog.getDatePicker().setMaxDate(end.getTimeInMillis());
        // Dismissal follows every close, confirm included; the date callback sets the flag first,
        // so a confirmed pick never also reports onCancel.
        dialog.setOnDismissListener(d -> {
            if (!confirmed[0] && listener != null) {
                listener.onCancel();
            }
        });
        dialog.show();
    }
}
