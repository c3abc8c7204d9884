/*
 * Holds one calendar day both as the date string and as separate year, month, day and week ints,
 * plus a week label and a mark. Nothing here keeps the string and the ints consistent; each is set
 * and read on its own.
 */
package com.evrelin.lib_common.network.entity.meetup;

import java.io.Serializable;

/**
 * One day of the schedule calendar; date is yyyy-MM-dd, week the day of the week.
 */
public class QueryDateRes implements Serializable {
    private String date;
    private int year;
    private int month;
    private int day;
    private int week;
    private String weekStr;
    /**
     * A plain int, so a missing value reads as 0.
     */
    private int mark;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getWeek() {
        return week;
    }

    public void setWeek(int week) {
        this.week = week;
    }

    public String getWeekStr() {
        return weekStr;
    }

    public void setWeekStr(String weekStr) {
        this.weekStr = weekStr;
    }

    public int getMark() {
        return mark;
    }

    public void setMark(int mark) {
        this.mark = mark;
    }

}
