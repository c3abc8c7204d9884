/*
 * Holds three helper user ids as nullable Integers and implements Parcelable so Android can pass
 * it between components. writeToParcel and the Parcel constructor handle the fields in the same
 * order: group helper, then kiki, then meetup helper. The two must stay in step, or values land in
 * the wrong field when the object is rebuilt.
 */
package com.evrelin.lib_common.bean.im;

import android.os.Parcel;
import android.os.Parcelable;

public class UserImRoleManageVo implements Parcelable {
    /**
     * 社群小助手ID
     */
    private Integer groupHelperUserId;
    /**
     * 通知小助手ID
     */
    private Integer kikiUserId;
    /**
     * 新活动小助手ID
     */
    private Integer meetUpHelperUserId;

    public Integer getGroupHelperUserId() {
        return groupHelperUserId;
    }

    public void setGroupHelperUserId(Integer groupHelperUserId) {
        this.groupHelperUserId = groupHelperUserId;
    }

    public Integer getKikiUserId() {
        return kikiUserId;
    }

    public void setKikiUserId(Integer kikiUserId) {
        this.kikiUserId = kikiUserId;
    }

    public Integer getMeetUpHelperUserId() {
        return meetUpHelperUserId;
    }

    public void setMeetUpHelperUserId(Integer meetUpHelperUserId) {
        this.meetUpHelperUserId = meetUpHelperUserId;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue writes a type marker before each value, so a null Integer survives the round
        // trip and comes back as null.
        dest.writeValue(this.groupHelperUserId);
        dest.writeValue(this.kikiUserId);
        dest.writeValue(this.meetUpHelperUserId);
    }

    public UserImRoleManageVo() {
    }

    protected UserImRoleManageVo(Parcel in) {
        // Integer's class loader is enough for readValue to rebuild boxed integers.
        this.groupHelperUserId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.kikiUserId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.meetUpHelperUserId = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * CREATOR is the static field the Parcelable contract requires, used to rebuild single objects
     * and arrays from a parcel.
     */
    public static final Parcelable.Creator<UserImRoleManageVo> CREATOR = new Parcelable.Creator<UserImRoleManageVo>() {
        @Override
        public UserImRoleManageVo createFromParcel(Parcel source) {
            return new UserImRoleManageVo(source);
        }

        @Override
        public UserImRoleManageVo[] newArray(int size) {
            return new UserImRoleManageVo[size];
        }
    };
}
