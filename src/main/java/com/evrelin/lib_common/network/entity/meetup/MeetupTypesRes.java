/*
 * Wraps a list of MeetupType in a Parcelable with the same parcel layout as MeetupTypeBean, a
 * single typed list. It also declares a public no-argument constructor, so it can be built empty
 * and filled through setList.
 */
package com.evrelin.lib_common.network.entity.meetup;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MeetupTypesRes implements Parcelable {
    private List<MeetupType> list;

    public List<MeetupType> getList() {
        return list;
    }

    public void setList(List<MeetupType> list) {
        this.list = list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.list);
    }

    public MeetupTypesRes() {
    }

    protected MeetupTypesRes(Parcel in) {
        // Rebuilds each element through MeetupType.CREATOR; a list written as null reads back as
        // null.
        this.list = in.createTypedArrayList(MeetupType.CREATOR);
    }

    public static final Creator<MeetupTypesRes> CREATOR = new Creator<MeetupTypesRes>() {
        @Override
        public MeetupTypesRes createFromParcel(Parcel source) {
            return new MeetupTypesRes(source);
        }

        @Override
        public MeetupTypesRes[] newArray(int size) {
            return new MeetupTypesRes[size];
        }
    };
}
