/*
 * Wraps one result that is either a meetup or a plan, told apart by the type code, with a day
 * value alongside, and makes it Parcelable. The Parcel constructor reads type, then the meetup
 * object, then the plan object, in the same order as writeToParcel. The two must therefore always
 * change together.
 */
package com.evrelin.lib_common.network.entity.meetup;

import android.os.Parcel;
import android.os.Parcelable;

public class MeetupAndPlanResultVo implements Parcelable {
    //类型 1：聚会 2：计划
    private int type;

    /**
     * Nothing here ties which of these objects is set to the type value, so readers should
     * null-check the one they use.
     */
    private MeetupIndexVo meetupIndexVo;
    private PlanIndexVo planIndexVo;
    private int day;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public MeetupIndexVo getMeetupIndexVo() {
        return meetupIndexVo;
    }

    public void setMeetupIndexVo(MeetupIndexVo meetupIndexVo) {
        this.meetupIndexVo = meetupIndexVo;
    }

    public PlanIndexVo getPlanIndexVo() {
        return planIndexVo;
    }

    public void setPlanIndexVo(PlanIndexVo planIndexVo) {
        this.planIndexVo = planIndexVo;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.type);
        dest.writeParcelable(this.meetupIndexVo, flags);
        dest.writeParcelable(this.planIndexVo, flags);
    }

    public MeetupAndPlanResultVo() {
    }

    protected MeetupAndPlanResultVo(Parcel in) {
        this.type = in.readInt();
        // Each nested read uses its own class loader so the stored class name resolves. A null
        // object that was written reads back as null.
        this.meetupIndexVo = in.readParcelable(MeetupIndexVo.class.getClassLoader());
        this.planIndexVo = in.readParcelable(PlanIndexVo.class.getClassLoader());
    }

    public static final Parcelable.Creator<MeetupAndPlanResultVo> CREATOR = new Parcelable.Creator<MeetupAndPlanResultVo>() {
        @Override
        public MeetupAndPlanResultVo createFromParcel(Parcel source) {
            return new MeetupAndPlanResultVo(source);
        }

        @Override
        public MeetupAndPlanResultVo[] newArray(int size) {
            return new MeetupAndPlanResultVo[size];
        }
    };
}
