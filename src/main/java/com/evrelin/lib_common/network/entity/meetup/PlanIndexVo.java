/*
 * Holds one plan entry as an id, a title and a formatted begin time, and is Parcelable so it can
 * be put in an Intent or Bundle. writeToParcel writes an int then two strings, which is the order
 * the Parcel constructor reads them in. CREATOR rebuilds objects from that stream.
 */
package com.evrelin.lib_common.network.entity.meetup;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A personal plan as the schedule lists it.
 */
public class PlanIndexVo implements Parcelable {
    private int planId;
    private String title;
    private String beginTimeFormat;

    public PlanIndexVo() {
    }

    public int getPlanId() {
        return planId;
    }

    public void setPlanId(int planId) {
        this.planId = planId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBeginTimeFormat() {
        return beginTimeFormat;
    }

    public void setBeginTimeFormat(String beginTimeFormat) {
        this.beginTimeFormat = beginTimeFormat;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Changing this order, or adding a field, needs the same change in the Parcel constructor,
        // or title and beginTimeFormat swap on read.
        dest.writeInt(this.planId);
        dest.writeString(this.title);
        dest.writeString(this.beginTimeFormat);
    }

    protected PlanIndexVo(Parcel in) {
        this.planId = in.readInt();
        this.title = in.readString();
        this.beginTimeFormat = in.readString();
    }

    public static final Creator<PlanIndexVo> CREATOR = new Creator<PlanIndexVo>() {
        @Override
        public PlanIndexVo createFromParcel(Parcel source) {
            return new PlanIndexVo(source);
        }

        @Override
        public PlanIndexVo[] newArray(int size) {
            return new PlanIndexVo[size];
        }
    };
}
