/*
 * Wraps a list of MeetupAndPlanResultVo as a Parcelable that writes only that typed list and reads
 * it back through MeetupAndPlanResultVo.CREATOR. A public no-argument constructor allows building
 * an empty instance.
 */
package com.evrelin.lib_common.network.entity.meetup;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class QueryPlanByDateRes implements Parcelable {
    private List<MeetupAndPlanResultVo> list;

    public List<MeetupAndPlanResultVo> getList() {
        return list;
    }

    public void setList(List<MeetupAndPlanResultVo> list) {
        this.list = list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as -1 and comes back null, while an empty list comes back as an
        // empty list.
        dest.writeTypedList(this.list);
    }

    public QueryPlanByDateRes() {
    }

    protected QueryPlanByDateRes(Parcel in) {
        this.list = in.createTypedArrayList(MeetupAndPlanResultVo.CREATOR);
    }

    public static final Creator<QueryPlanByDateRes> CREATOR = new Creator<QueryPlanByDateRes>() {
        @Override
        public QueryPlanByDateRes createFromParcel(Parcel source) {
            return new QueryPlanByDateRes(source);
        }

        @Override
        public QueryPlanByDateRes[] newArray(int size) {
            return new QueryPlanByDateRes[size];
        }
    };
}
