/*
 * Carries a city's code, name, latitude, longitude and a check flag, and can be packed into a
 * Parcel to pass between Android components. writeToParcel and the Parcel constructor must handle
 * the fields in the same order and types, because a Parcel is read back by position, not by name.
 */
package com.evrelin.lib_common.bean.meetup;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A city for the home list: code and centre.
 */
public class CityBean implements Parcelable {
    private int code;
    private String name;
    /**
     * Coordinates are kept as strings, so callers parse them before doing any arithmetic.
     */
    private String latitude;
    private String longitude;
    private boolean checkStatus;

    public CityBean() {
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public boolean isCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(boolean checkStatus) {
        this.checkStatus = checkStatus;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.code);
        dest.writeString(this.name);
        dest.writeString(this.latitude);
        dest.writeString(this.longitude);
        // The flag is written as a single byte, 1 for true and 0 for false.
        dest.writeByte(this.checkStatus ? (byte) 1 : (byte) 0);
    }

    protected CityBean(Parcel in) {
        this.code = in.readInt();
        this.name = in.readString();
        this.latitude = in.readString();
        this.longitude = in.readString();
        // Any non-zero byte reads back as true, which matches the 1 written above.
        this.checkStatus = in.readByte() != 0;
    }

    /**
     * Android finds this field by name to rebuild CityBean objects from a Parcel, so it must stay
     * public, static and named CREATOR.
     */
    public static final Creator<CityBean> CREATOR = new Creator<CityBean>() {
        @Override
        public CityBean createFromParcel(Parcel source) {
            return new CityBean(source);
        }

        @Override
        public CityBean[] newArray(int size) {
            return new CityBean[size];
        }
    };
}
