/*
 * Holds one filter selection: a list of chosen meetup types, int codes for cost and time, a date
 * string, and three flags marking whether the cost, time and date criteria are on. It has no
 * logic, so a new instance has a null list and date, zero codes and all flags false.
 */
package com.evrelin.lib_common.bean.meetup;

import com.evrelin.lib_common.network.entity.meetup.MeetupTypeChoose;

import java.util.List;

public class FiltrateResult {
    private List<MeetupTypeChoose> typeList;
    private int costType;
    private int timeType;
    private String date;

    /**
     * Each flag is set apart from the value it pairs with, so setting costType leaves costChecked
     * unchanged and readers must check both.
     */
    private boolean costChecked;
    private boolean timeChecked;
    private boolean dateChecked;

    public List<MeetupTypeChoose> getTypeList() {
        return typeList;
    }

    public void setTypeList(List<MeetupTypeChoose> typeList) {
        this.typeList = typeList;
    }

    public int getCostType() {
        return costType;
    }

    public void setCostType(int costType) {
        this.costType = costType;
    }

    public int getTimeType() {
        return timeType;
    }

    public void setTimeType(int timeType) {
        this.timeType = timeType;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public boolean isCostChecked() {
        return costChecked;
    }

    public void setCostChecked(boolean costChecked) {
        this.costChecked = costChecked;
    }

    public boolean isTimeChecked() {
        return timeChecked;
    }

    public void setTimeChecked(boolean timeChecked) {
        this.timeChecked = timeChecked;
    }

    public boolean isDateChecked() {
        return dateChecked;
    }

    public void setDateChecked(boolean dateChecked) {
        this.dateChecked = dateChecked;
    }
}
