/*
 * Holds one schedule entry as plain fields and is Parcelable, so it can travel in an Intent or
 * Bundle. writeToParcel and the Parcel constructor must handle the twelve fields in the same order
 * and with the same types, since a Parcel carries no field names. CREATOR is what Android calls to
 * rebuild the object. Strings may be null, which writeString and readString carry through. Nothing
 * here checks that costBegin is at most costEnd.
 */
package com.evrelin.lib_common.network.entity.meetup;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A meetup as the schedule lists it; costs are whole yuan.
 */
public class MeetupIndexVo implements Parcelable {
    private int meetupId;
    private String title;
    private String meetupType;
    private String bgColor;
    private String beginTimeFormat;
    private String addressDetails;
    private int costType;
    private int costBegin;
    private int costEnd;
    private int signupNum;
    private int meetupNum;
    private int meetupStatus;

    /**
     * Leaves every int at 0 and every string null until the setters fill them.
     */
    public MeetupIndexVo() {
    }

    public int getMeetupId() {
        return meetupId;
    }

    public void setMeetupId(int meetupId) {
        this.meetupId = meetupId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMeetupType() {
        return meetupType;
    }

    public void setMeetupType(String meetupType) {
        this.meetupType = meetupType;
    }

    public String getBgColor() {
        return bgColor;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public String getBeginTimeFormat() {
        return beginTimeFormat;
    }

    public void setBeginTimeFormat(String beginTimeFormat) {
        this.beginTimeFormat = beginTimeFormat;
    }

    public String getAddressDetails() {
        return addressDetails;
    }

    public void setAddressDetails(String addressDetails) {
        this.addressDetails = addressDetails;
    }

    public int getCostType() {
        return costType;
    }

    public void setCostType(int costType) {
        this.costType = costType;
    }

    public int getCostBegin() {
        return costBegin;
    }

    public void setCostBegin(int costBegin) {
        this.costBegin = costBegin;
    }

    public int getCostEnd() {
        return costEnd;
    }

    public void setCostEnd(int costEnd) {
        this.costEnd = costEnd;
    }

    public int getSignupNum() {
        return signupNum;
    }

    public void setSignupNum(int signupNum) {
        this.signupNum = signupNum;
    }

    public int getMeetupNum() {
        return meetupNum;
    }

    public void setMeetupNum(int meetupNum) {
        this.meetupNum = meetupNum;
    }

    public int getMeetupStatus() {
        return meetupStatus;
    }

    public void setMeetupStatus(int meetupStatus) {
        this.meetupStatus = meetupStatus;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the read order in the Parcel constructor: an int, five strings,
        // then six ints. A new field must be added at the same place in both, or every later field
        // reads shifted data.
        dest.writeInt(this.meetupId);
        dest.writeString(this.title);
        dest.writeString(this.meetupType);
        dest.writeString(this.bgColor);
        dest.writeString(this.beginTimeFormat);
        dest.writeString(this.addressDetails);
        dest.writeInt(this.costType);
        dest.writeInt(this.costBegin);
        dest.writeInt(this.costEnd);
        dest.writeInt(this.signupNum);
        dest.writeInt(this.meetupNum);
        dest.writeInt(this.meetupStatus);
    }

    /**
     * Reads back in exactly the order writeToParcel wrote; reading costBegin before costType, for
     * example, would put costType's value into costBegin.
     */
    protected MeetupIndexVo(Parcel in) {
        this.meetupId = in.readInt();
        this.title = in.readString();
        this.meetupType = in.readString();
        this.bgColor = in.readString();
        this.beginTimeFormat = in.readString();
        this.addressDetails = in.readString();
        this.costType = in.readInt();
        this.costBegin = in.readInt();
        this.costEnd = in.readInt();
        this.signupNum = in.readInt();
        this.meetupNum = in.readInt();
        this.meetupStatus = in.readInt();
    }

    /**
     * Android looks this field up by name on Parcelable classes, so it must stay public static
     * final and named CREATOR.
     */
    public static final Creator<MeetupIndexVo> CREATOR = new Creator<MeetupIndexVo>() {
        @Override
        public MeetupIndexVo createFromParcel(Parcel source) {
            return new MeetupIndexVo(source);
        }

        // Returns an array of nulls of the given size for the framework to fill.
        @Override
        public MeetupIndexVo[] newArray(int size) {
            return new MeetupIndexVo[size];
        }
    };
}
