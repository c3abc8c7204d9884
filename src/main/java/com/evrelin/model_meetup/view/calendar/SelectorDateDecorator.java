/*
 * Colours the text of today's date in the calendar with a fixed foreground span, and checks each
 * day against the current time whenever it is tested.
 */
package com.evrelin.model_meetup.view.calendar;

import android.graphics.Color;
import android.text.style.ForegroundColorSpan;

import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

/**
 * 描述：当天日期样式
 */
public class SelectorDateDecorator implements DayViewDecorator {

    /**
     * Created once in the constructor and shared by every decorated day, since the colour never
     * changes.
     */
    private final ForegroundColorSpan foregroundColorSpan;

    public SelectorDateDecorator() {
        foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#2755CA"));
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        return TimeUtil.isSameDay(TimeUtil.getNow_millisecond(), day.getDate().getTime());
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.addSpan(foregroundColorSpan);
    }

}
