/*
 * Holds an activity-user profile of thirteen fields, with getters and setters, and moves it across
 * Android Parcels. writeToParcel and the Parcel constructor must handle the fields in the same
 * order and with the same types, because a Parcel stores bare values by position, not by name.
 * Android rebuilds instances through CREATOR, which calls the protected constructor.
 */
package com.evrelin.lib_common.bean.user;

import android.os.Parcel;
import android.os.Parcelable;

public class ActivitiesUserDTO implements Parcelable{
    private int actUserId;
    /**
     * The int code and the String form beside it are separate fields, and no code here keeps them
     * in step.
     */
    private int actUserCode;
    private String actUserCodeStr;
    private int userId;
    private String nickname;
    private String picture;
    private String bgPicture;
    private String introduction;
    private int status;
    private String activityUserUrl;
    private String createActivityUrl;
    /**
     * These two counters are declared last and parcelled last; in a Parcel only the order of
     * writes and reads matters, not the order of the getters.
     */
    private int inProgressMeetup;
    private int totalMeetup;

    public int getTotalMeetup() {
        return totalMeetup;
    }

    public void setTotalMeetup(int totalMeetup) {
        this.totalMeetup = totalMeetup;
    }

    public int getInProgressMeetup() {
        return inProgressMeetup;
    }

    public void setInProgressMeetup(int inProgressMeetup) {
        this.inProgressMeetup = inProgressMeetup;
    }

    public int getActUserId() {
        return actUserId;
    }

    public void setActUserId(int actUserId) {
        this.actUserId = actUserId;
    }

    public int getActUserCode() {
        return actUserCode;
    }

    public void setActUserCode(int actUserCode) {
        this.actUserCode = actUserCode;
    }

    public String getActUserCodeStr() {
        return actUserCodeStr;
    }

    public void setActUserCodeStr(String actUserCodeStr) {
        this.actUserCodeStr = actUserCodeStr;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getBgPicture() {
        return bgPicture;
    }

    public void setBgPicture(String bgPicture) {
        this.bgPicture = bgPicture;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getActivityUserUrl() {
        return activityUserUrl;
    }

    public void setActivityUserUrl(String activityUserUrl) {
        this.activityUserUrl = activityUserUrl;
    }

    public String getCreateActivityUrl() {
        return createActivityUrl;
    }

    public void setCreateActivityUrl(String createActivityUrl) {
        this.createActivityUrl = createActivityUrl;
    }


    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is the wire format. writeString accepts null, and readString then returns
        // null, so unset String fields round-trip as null.
        dest.writeInt(this.actUserId);
        dest.writeInt(this.actUserCode);
        dest.writeString(this.actUserCodeStr);
        dest.writeInt(this.userId);
        dest.writeString(this.nickname);
        dest.writeString(this.picture);
        dest.writeString(this.bgPicture);
        dest.writeString(this.introduction);
        dest.writeInt(this.status);
        dest.writeString(this.activityUserUrl);
        dest.writeString(this.createActivityUrl);
        dest.writeInt(this.inProgressMeetup);
        dest.writeInt(this.totalMeetup);
    }

    /**
     * Leaves every int at 0 and every String null, for code that fills the fields through setters.
     */
    public ActivitiesUserDTO() {
    }

    /**
     * Reads in exactly the write order. If a field were added to writeToParcel but not here, every
     * later read would shift by one slot, so status could, for example, receive the value meant
     * for introduction.
     */
    protected ActivitiesUserDTO(Parcel in) {
        this.actUserId = in.readInt();
        this.actUserCode = in.readInt();
        this.actUserCodeStr = in.readString();
        this.userId = in.readInt();
        this.nickname = in.readString();
        this.picture = in.readString();
        this.bgPicture = in.readString();
        this.introduction = in.readString();
        this.status = in.readInt();
        this.activityUserUrl = in.readString();
        this.createActivityUrl = in.readString();
        this.inProgressMeetup = in.readInt();
        this.totalMeetup = in.readInt();
    }

    /**
     * Android locates this creator by reflection from a public static final field named CREATOR,
     * so the field must keep that name and modifiers.
     */
    public static final Parcelable.Creator<ActivitiesUserDTO> CREATOR = new Parcelable.Creator<ActivitiesUserDTO>() {
        @Override
        public ActivitiesUserDTO createFromParcel(Parcel source) {
            return new ActivitiesUserDTO(source);
        }

        @Override
        public ActivitiesUserDTO[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new ActivitiesUserDTO[size];
        }
    };
}
