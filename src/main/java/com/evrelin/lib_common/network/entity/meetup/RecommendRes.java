/*
 * Wraps a list of MeetupVo as a Parcelable that writes only that typed list and reads it back
 * through MeetupVo.CREATOR. A public no-argument constructor allows building an empty instance.
 */
package com.evrelin.lib_common.network.entity.meetup;

import android.os.Parcel;
import android.os.Parcelable;

import com.evrelin.lib_common.bean.meetup.MeetupVo;

import java.util.List;

public class RecommendRes implements Parcelable {
    private List<MeetupVo> list;

    public List<MeetupVo> getList() {
        return list;
    }

    public void setList(List<MeetupVo> list) {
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

    public RecommendRes() {
    }

    protected RecommendRes(Parcel in) {
        // The element creator here is MeetupVo.CREATOR, so MeetupVo has to keep its own write and
        // read order in step for this list to round-trip.
        this.list = in.createTypedArrayList(MeetupVo.CREATOR);
    }

    public static final Creator<RecommendRes> CREATOR = new Creator<RecommendRes>() {
        @Override
        public RecommendRes createFromParcel(Parcel source) {
            return new RecommendRes(source);
        }

        @Override
        public RecommendRes[] newArray(int size) {
            return new RecommendRes[size];
        }
    };
}
