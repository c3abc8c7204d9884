/*
 * Holds feedback data for a request: contact text, feedback text, a numeric type, a business id
 * string and a list of picture strings, with plain getters and setters and no checks on any value.
 */
package com.evrelin.lib_common.network.entity.user;

import java.util.List;

public class FeedBackReq {
    private String contactWay;
    private String feedBackText;
    /**
     * Primitive int, so an unset type reads as 0, never null.
     */
    private int feedBackType;
    private String businessId;
    private List<String> feedBackPictures;

    public String getContactWay() {
        return contactWay;
    }

    public void setContactWay(String contactWay) {
        this.contactWay = contactWay;
    }

    public String getFeedBackText() {
        return feedBackText;
    }

    public void setFeedBackText(String feedBackText) {
        this.feedBackText = feedBackText;
    }

    public int getFeedBackType() {
        return feedBackType;
    }

    public void setFeedBackType(int feedBackType) {
        this.feedBackType = feedBackType;
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public List<String> getFeedBackPictures() {
        return feedBackPictures;
    }

    /**
     * Keeps the caller's list itself, so later changes to that list show up in this request.
     */
    public void setFeedBackPictures(List<String> feedBackPictures) {
        this.feedBackPictures = feedBackPictures;
    }
}
