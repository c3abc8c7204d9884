/*
 * Holds one selectable meetup type as plain fields: an id, two image strings named picture and
 * prctureChecked, a sort value and a type label. Each field is exposed unchanged by a getter and
 * setter pair.
 */
package com.evrelin.lib_common.network.entity.meetup;

public class MeetupTypeChoose {
    private int meetupTypeId;
    private String picture;
    private String prctureChecked;
    /**
     * sort is stored as given; this class does no ordering by it.
     */
    private int sort;
    private String type;

    public int getMeetupTypeId() {
        return meetupTypeId;
    }

    public void setMeetupTypeId(int meetupTypeId) {
        this.meetupTypeId = meetupTypeId;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getPrctureChecked() {
        return prctureChecked;
    }

    public void setPrctureChecked(String prctureChecked) {
        this.prctureChecked = prctureChecked;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
