/*
 * Carries a page index and that page's list of CalendarRowData rows; both values are stored as
 * given, with no checks and no copy of the list.
 */
package com.evrelin.model_meetup.bean;

import java.util.List;

public class CalendarPageData {
    //第几页
    private int pageId;
    //行数据
    private List<CalendarRowData> rowList;

    /**
     * Both shorter constructors leave rowList null, so callers of getRowList must allow for null.
     */
    public CalendarPageData()
    {

    }

    public CalendarPageData(int pageId)
    {
        this.pageId=pageId;
    }

    public CalendarPageData(int pageId, List<CalendarRowData> rowList) {
        this.pageId = pageId;
        this.rowList = rowList;
    }

    public int getPageId() {
        return pageId;
    }

    public void setPageId(int pageId) {
        this.pageId = pageId;
    }

    public List<CalendarRowData> getRowList() {
        return rowList;
    }

    public void setRowList(List<CalendarRowData> rowList) {
        this.rowList = rowList;
    }
}
