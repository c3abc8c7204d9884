/*
 * Parcelable bean with nickname, picture, birthday and birth-privacy flag, filled by setters or
 * rebuilt through CREATOR from a parcel that writeToParcel wrote in the same field order.
 */
package com.evrelin.lib_common.bean.user;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The profile fields of the first registration step.
 */
public class UserFirstPageVO implements Parcelable {
    private String nickname;
    private String picture;
    private String birthday;
    /**
     * Defaults to 0 until set, and it is written as an int, so the read side must use readInt for
     * it.
     */
    private int birthSecret;

    public UserFirstPageVO() {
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

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public int getBirthSecret() {
        return birthSecret;
    }

    public void setBirthSecret(int birthSecret) {
        this.birthSecret = birthSecret;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Three strings, then one int; the Parcel constructor reads in this same order, so any
        // change must be made on both sides.
        dest.writeString(this.nickname);
        dest.writeString(this.picture);
        dest.writeString(this.birthday);
        dest.writeInt(this.birthSecret);
    }

    /**
     * Protected, so parcels are read through CREATOR; readString gives back null wherever null was
     * written.
     */
    protected UserFirstPageVO(Parcel in) {
        this.nickname = in.readString();
        this.picture = in.readString();
        this.birthday = in.readString();
        this.birthSecret = in.readInt();
    }

    public static final Creator<UserFirstPageVO> CREATOR = new Creator<UserFirstPageVO>() {
        @Override
        public UserFirstPageVO createFromParcel(Parcel source) {
            return new UserFirstPageVO(source);
        }

        @Override
        public UserFirstPageVO[] newArray(int size) {
            return new UserFirstPageVO[size];
        }
    };
}
