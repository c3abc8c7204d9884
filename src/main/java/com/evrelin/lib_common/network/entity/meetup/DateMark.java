/*
 * Pairs a day number with its mark through plain getters and setters; both start at 0, so an
 * unfilled item counts as a day without plans.
 */
package com.evrelin.lib_common.network.entity.meetup;

import java.io.Serializable;

/**
 * Whether a day has plans (mark 0 means none).
 */
public class DateMark implements Serializable {
    private int day;
    private int mark;

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getMark() {
        return mark;
    }

    public void setMark(int mark) {
        this.mark = mark;
    }

}
