/*
 * Carries two int settings through Parcel; the write and read sides both handle lookDynamic first
 * and lookMyDynamic second, because Parcel values are matched by position.
 */
package com.evrelin.lib_common.network.entity.user;

import android.os.Parcel;
import android.os.Parcelable;

public class OtherSettingsRes implements Parcelable {
    /**
     * As ints these default to 0 when never set, so a 0 cannot be told apart from a value that
     * never arrived.
     */
    private int lookDynamic;
    private int lookMyDynamic;

    public int getLookDynamic() {
        return lookDynamic;
    }

    public void setLookDynamic(int lookDynamic) {
        this.lookDynamic = lookDynamic;
    }

    public int getLookMyDynamic() {
        return lookMyDynamic;
    }

    public void setLookMyDynamic(int lookMyDynamic) {
        this.lookMyDynamic = lookMyDynamic;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.lookDynamic);
        dest.writeInt(this.lookMyDynamic);
    }

    public OtherSettingsRes() {
    }

    protected OtherSettingsRes(Parcel in) {
        // Must mirror writeToParcel; a new field has to be added at the same position in both
        // methods.
        this.lookDynamic = in.readInt();
        this.lookMyDynamic = in.readInt();
    }

    public static final Parcelable.Creator<OtherSettingsRes> CREATOR = new Parcelable.Creator<OtherSettingsRes>() {
        @Override
        public OtherSettingsRes createFromParcel(Parcel source) {
            return new OtherSettingsRes(source);
        }

        @Override
        public OtherSettingsRes[] newArray(int size) {
            return new OtherSettingsRes[size];
        }
    };
}
