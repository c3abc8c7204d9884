/*
 * Wraps a list of MeetupType in a Parcelable whose parcel form is just that typed list.
 * writeToParcel writes it, and CREATOR restores it through the protected Parcel constructor, which
 * is the only constructor declared.
 */
package com.evrelin.lib_common.network.entity.meetup;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MeetupTypeBean implements Parcelable {
    private List<MeetupType> list;

    public void setList(List<MeetupType> list) {
        this.list = list;
    }

    public List<MeetupType> getList() {
        return list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.list);
    }

    protected MeetupTypeBean(Parcel in) {
        // A list parceled as null comes back null, so callers of getList must allow for null.
        this.list = in.createTypedArrayList(MeetupType.CREATOR);
    }

    public static final Creator<MeetupTypeBean> CREATOR = new Creator<MeetupTypeBean>() {
        @Override
        public MeetupTypeBean createFromParcel(Parcel in) {
            return new MeetupTypeBean(in);
        }

        @Override
        public MeetupTypeBean[] newArray(int size) {
            return new MeetupTypeBean[size];
        }
    };
}
