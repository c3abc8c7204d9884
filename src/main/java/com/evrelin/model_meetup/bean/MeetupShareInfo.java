/*
 * Bundles nine strings that describe a meetup for sharing: the user's and sponsor's photo URLs and
 * names, the title, time, place, fee and a QR code URL. Values are stored as given, either through
 * the nine-argument constructor or through setters. The class implements Parcelable so the whole
 * set can be passed between Android components. writeToParcel and the Parcel constructor process
 * the fields in one fixed order that both must keep.
 */
package com.evrelin.model_meetup.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MeetupShareInfo implements Parcelable {

    /**
     * 用户头像地址
     * */
    private String userPhotoUrl;

    /**
     * 用户昵称
     * */
    private String userName;

    /**
     * 主办方头像地址
     * */
    private String sponsorPhotoUrl;

    /**
     * 主办方昵称
     * */
    private String sponsorName;

    /**
     * 约见主题
     * */
    private String meetupTitle;

    /**
     * 约见时间
     * */
    private String time;

    /**
     * 约见地址
     * */
    private String pos;

    /**
     * 费用
     * */
    private String fee;

    /**
     * 二维码URL
     * */
    private String qrcodeUrl;

    /**
     * Leaves every field null; callers fill them through setters.
     */
    public MeetupShareInfo() {
    }

    /**
     * Arguments map one to one onto fields in declaration order and are all Strings, so a swapped
     * argument compiles without error. No value is checked. Fee and time are held as text, so any
     * formatting must happen before they reach this object.
     */
    public MeetupShareInfo(String userPhotoUrl, String userName, String sponsorPhotoUrl, String sponsorName, String meetupTitle, String time, String pos, String fee, String qrcodeUrl) {
        this.userPhotoUrl = userPhotoUrl;
        this.userName = userName;
        this.sponsorPhotoUrl = sponsorPhotoUrl;
        this.sponsorName = sponsorName;
        this.meetupTitle = meetupTitle;
        this.time = time;
        this.pos = pos;
        this.fee = fee;
        this.qrcodeUrl = qrcodeUrl;
    }

    public String getUserPhotoUrl() {
        return userPhotoUrl;
    }

    public void setUserPhotoUrl(String userPhotoUrl) {
        this.userPhotoUrl = userPhotoUrl;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getSponsorPhotoUrl() {
        return sponsorPhotoUrl;
    }

    public void setSponsorPhotoUrl(String sponsorPhotoUrl) {
        this.sponsorPhotoUrl = sponsorPhotoUrl;
    }

    public String getSponsorName() {
        return sponsorName;
    }

    public void setSponsorName(String sponsorName) {
        this.sponsorName = sponsorName;
    }

    public String getMeetupTitle() {
        return meetupTitle;
    }

    public void setMeetupTitle(String meetupTitle) {
        this.meetupTitle = meetupTitle;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getPos() {
        return pos;
    }

    public void setPos(String pos) {
        this.pos = pos;
    }

    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public String getQrcodeUrl() {
        return qrcodeUrl;
    }

    public void setQrcodeUrl(String qrcodeUrl) {
        this.qrcodeUrl = qrcodeUrl;
    }

    /**
     * Returns 0 because none of the nine string fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeString accepts null, so unset fields are written as null and later read back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.userPhotoUrl);
        dest.writeString(this.userName);
        dest.writeString(this.sponsorPhotoUrl);
        dest.writeString(this.sponsorName);
        dest.writeString(this.meetupTitle);
        dest.writeString(this.time);
        dest.writeString(this.pos);
        dest.writeString(this.fee);
        dest.writeString(this.qrcodeUrl);
    }

    /**
     * Must read in the same order writeToParcel writes. Because every field is a String, a
     * misordered read would not fail; it would shift values into the wrong fields.
     */
    protected MeetupShareInfo(Parcel in) {
        this.userPhotoUrl = in.readString();
        this.userName = in.readString();
        this.sponsorPhotoUrl = in.readString();
        this.sponsorName = in.readString();
        this.meetupTitle = in.readString();
        this.time = in.readString();
        this.pos = in.readString();
        this.fee = in.readString();
        this.qrcodeUrl = in.readString();
    }

    /**
     * Android calls createFromParcel to rebuild instances through the constructor above, and
     * newArray to allocate arrays of this type.
     */
    public static final Parcelable.Creator<MeetupShareInfo> CREATOR = new Parcelable.Creator<MeetupShareInfo>() {
        @Override
        public MeetupShareInfo createFromParcel(Parcel source) {return new MeetupShareInfo(source);}

        @Override
        public MeetupShareInfo[] newArray(int size) {return new MeetupShareInfo[size];}
    };
}
