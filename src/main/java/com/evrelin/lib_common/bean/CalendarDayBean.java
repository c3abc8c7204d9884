/*
 * Carries one calendar cell: display strings, its page and row, three flags and the server result
 * for that date. Setters store values as given and nothing ties the flags together, so marking one
 * cell selected leaves every other cell's flag as it was.
 */
package com.evrelin.lib_common.bean;

import com.evrelin.lib_common.network.entity.meetup.QueryDateRes;
import java.io.Serializable;

/**
 * A day cell of the schedule calendar.
 */
public class CalendarDayBean implements Serializable {
    private String month;
    private int weekIndex;
    private String weekLabel;
    private String day;
    /**
     * pageID and rowID are plain ints defaulting to 0, so a cell not yet placed reads as page 0,
     * row 0.
     */
    private int pageID;
    private int rowID;
    private boolean today;
    private boolean selected;
    private boolean hasMeetup;
    /**
     * Serializing a cell also serializes this object, so a non-null value must be of a
     * serializable type or writing fails.
     */
    private QueryDateRes queryDateRes;

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public int getWeekIndex() {
        return weekIndex;
    }

    public void setWeekIndex(int weekIndex) {
        this.weekIndex = weekIndex;
    }

    public String getWeekLabel() {
        return weekLabel;
    }

    public void setWeekLabel(String weekLabel) {
        this.weekLabel = weekLabel;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public int getPageID() {
        return pageID;
    }

    public void setPageID(int pageID) {
        this.pageID = pageID;
    }

    public int getRowID() {
        return rowID;
    }

    public void setRowID(int rowID) {
        this.rowID = rowID;
    }

    public boolean isToday() {
        return today;
    }

    public void setToday(boolean today) {
        this.today = today;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isHasMeetup() {
        return hasMeetup;
    }

    public void setHasMeetup(boolean hasMeetup) {
        this.hasMeetup = hasMeetup;
    }

    public QueryDateRes getQueryDateRes() {
        return queryDateRes;
    }

    public void setQueryDateRes(QueryDateRes queryDateRes) {
        this.queryDateRes = queryDateRes;
    }

}
