/*
 * Disables every calendar day whose date is earlier than now, and leaves today and later days
 * enabled for selection.
 */
package com.evrelin.model_meetup.view.calendar;

import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

/**
 * 描述：过去的天都不可点击
 */
public class DisableDecorator implements DayViewDecorator {

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        // The same-day check is needed because today's date value can lie before now, and without
        // it today would be disabled too.
        return !TimeUtil.isSameDay(TimeUtil.getNow_millisecond(), day.getDate().getTime()) && TimeUtil.getNow_millisecond() > day.getDate().getTime();
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.setDaysDisabled(true);
    }
}
