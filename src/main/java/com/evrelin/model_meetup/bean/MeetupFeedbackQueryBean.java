/*
 * Collects a feedback submission: contact text, picture list, feedback text, type code, activity
 * id and business id. It implements Parcelable so it can be passed between Android components.
 * writeToParcel and the Parcel constructor must handle the six fields in the same order. CREATOR
 * is the hook Android uses to rebuild the object.
 */
package com.evrelin.model_meetup.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MeetupFeedbackQueryBean implements Parcelable {
    private String contactWay;
    private List<String> feedBackPictures;

    private String feedBackText;
    private int feedBackType;
    private int userActivityId;
    private String businessId;

    /**
     * Leaves the strings and the list null and both ints at 0.
     */
    public MeetupFeedbackQueryBean() {
    }

    public String getContactWay() {
        return contactWay;
    }

    public void setContactWay(String contactWay) {
        this.contactWay = contactWay;
    }

    public List<String> getFeedBackPictures() {
        return feedBackPictures;
    }

    public void setFeedBackPictures(List<String> feedBackPictures) {
        this.feedBackPictures = feedBackPictures;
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

    public int getUserActivityId() {
        return userActivityId;
    }

    public void setUserActivityId(int userActivityId) {
        this.userActivityId = userActivityId;
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }


    /**
     * Returning 0 means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.contactWay);
        // writeStringList records a null list as absent, and createStringArrayList turns that back
        // into null on the reading side, so a null picture list survives the round trip.
        dest.writeStringList(this.feedBackPictures);
        dest.writeString(this.feedBackText);
        dest.writeInt(this.feedBackType);
        dest.writeInt(this.userActivityId);
        dest.writeString(this.businessId);
    }

    /**
     * Reads fields in exactly the order they were written. Swapping two reads of the same type
     * would not fail; it would put values into the wrong fields.
     */
    protected MeetupFeedbackQueryBean(Parcel in) {
        this.contactWay = in.readString();
        this.feedBackPictures = in.createStringArrayList();
        this.feedBackText = in.readString();
        this.feedBackType = in.readInt();
        this.userActivityId = in.readInt();
        this.businessId = in.readString();
    }

    /**
     * Android calls createFromParcel to rebuild an instance through the protected constructor, and
     * newArray to allocate typed arrays.
     */
    public static final Parcelable.Creator<MeetupFeedbackQueryBean> CREATOR = new Parcelable.Creator<MeetupFeedbackQueryBean>() {
        @Override
        public MeetupFeedbackQueryBean createFromParcel(Parcel source) {return new MeetupFeedbackQueryBean(source);}

        @Override
        public MeetupFeedbackQueryBean[] newArray(int size) {return new MeetupFeedbackQueryBean[size];}
    };
}
