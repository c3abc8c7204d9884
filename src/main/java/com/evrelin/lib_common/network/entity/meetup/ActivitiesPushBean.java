/*
 * Holds four already formatted strings describing a meetup, with plain getters and setters and no
 * parsing or checks.
 */
package com.evrelin.lib_common.network.entity.meetup;

import java.io.Serializable;

/**
 * A meetup pushed to the user as an IM card.
 */
public class ActivitiesPushBean implements Serializable {
    /**
     * Like beginTimeFormat, a string taken as it comes rather than a date value.
     */
    private String aboutMeetupTimeStr;
    private String addressDetails;
    private String beginTimeFormat;
    /**
     * Kept as text, not a number, so no numeric value or range is enforced here, and arithmetic on
     * it would first need parsing.
     */
    private String cost;

    public String getAboutMeetupTimeStr() {
        return aboutMeetupTimeStr;
    }

    public void setAboutMeetupTimeStr(String aboutMeetupTimeStr) {
        this.aboutMeetupTimeStr = aboutMeetupTimeStr;
    }

    public String getAddressDetails() {
        return addressDetails;
    }

    public void setAddressDetails(String addressDetails) {
        this.addressDetails = addressDetails;
    }

    public String getBeginTimeFormat() {
        return beginTimeFormat;
    }

    public void setBeginTimeFormat(String beginTimeFormat) {
        this.beginTimeFormat = beginTimeFormat;
    }

    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

}
