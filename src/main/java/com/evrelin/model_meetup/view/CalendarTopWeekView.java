package com.evrelin.model_meetup.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The weekday header of the schedule calendar: seven labels (一 … 日) in a row, starting at the
 * weekday of the calendar's first cell (startIndex: 1 = Monday … 7 = Sunday).
 */
public class CalendarTopWeekView extends LinearLayout {
    private static final String[] WEEK = {"一", "二", "三", "四", "五", "六", "日"};
    private final TextView[] labels = new TextView[7];

    public CalendarTopWeekView(Context context) {
        this(context, null);
    }

    public CalendarTopWeekView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < labels.length; i++) {
            TextView label = new TextView(context);
            label.setGravity(Gravity.CENTER);
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            label.setTextColor(Color.parseColor("#A8AFBA"));
            int pad = Math.round(8 * getResources().getDisplayMetrics().density);
            label.setPadding(0, pad, 0, pad);
            addView(label, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            labels[i] = label;
        }
        startIndex(1);
    }

    /** Starts the row at this weekday (1 = Monday … 7 = Sunday); other values start at Monday. */
    public void startIndex(int week) {
        int first = week >= 1 && week <= 7 ? week - 1 : 0;
        for (int i = 0; i < labels.length; i++) {
            labels[i].setText(WEEK[(first + i) % 7]);
        }
    }
}
