/*
 * Plain holder with getters and setters: pageId and rowId locate the row, and dayList stays null
 * until it is set, whichever constructor was used.
 */
package com.evrelin.model_meetup.bean;

import com.evrelin.lib_common.bean.CalendarDayBean;

import java.util.List;

/**
 * One week row of a schedule calendar page: which page and row it is, and its seven days.
 */
public class CalendarRowData {
    private int pageId;
    private int rowId;
    /**
     * Holds the caller's list as passed, with no copy and no check of its size.
     */
    private List<CalendarDayBean> dayList;

    public CalendarRowData() {
    }

    public CalendarRowData(int pageId, int rowId) {
        this.pageId = pageId;
        this.rowId = rowId;
    }

    public int getPageId() {
        return pageId;
    }

    public void setPageId(int pageId) {
        this.pageId = pageId;
    }

    public int getRowId() {
        return rowId;
    }

    public void setRowId(int rowId) {
        this.rowId = rowId;
    }

    public List<CalendarDayBean> getDayList() {
        return dayList;
    }

    public void setDayList(List<CalendarDayBean> dayList) {
        this.dayList = dayList;
    }
}
