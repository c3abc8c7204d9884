/*
 * Holds a QR code URL, an invite code and invite text, and moves them between Android components
 * through Parcel. writeToParcel and the Parcel constructor must handle the three strings in the
 * same order, since Parcel stores values by position and not by name; CREATOR is what Android
 * calls to rebuild instances.
 */
package com.evrelin.lib_common.network.entity.user;

import android.os.Parcel;
import android.os.Parcelable;

public class MyCardRes implements Parcelable {
    private String qrcodeUrl;
    private String inviteCode;
    private String inviteContent;

    public String getInviteContent() {
        return inviteContent;
    }

    public void setInviteContent(String inviteContent) {
        this.inviteContent = inviteContent;
    }

    public String getQrcodeUrl() {
        return qrcodeUrl;
    }

    public void setQrcodeUrl(String qrcodeUrl) {
        this.qrcodeUrl = qrcodeUrl;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcel content holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order fixes the read order below: reading inviteCode before qrcodeUrl would turn a
        // card written with URL u and code c into one with qrcodeUrl c. Null strings are accepted
        // and read back as null.
        dest.writeString(this.qrcodeUrl);
        dest.writeString(this.inviteCode);
        dest.writeString(this.inviteContent);
    }

    public MyCardRes() {
    }

    protected MyCardRes(Parcel in) {
        this.qrcodeUrl = in.readString();
        this.inviteCode = in.readString();
        this.inviteContent = in.readString();
    }

    public static final Parcelable.Creator<MyCardRes> CREATOR = new Parcelable.Creator<MyCardRes>() {
        @Override
        public MyCardRes createFromParcel(Parcel source) {
            return new MyCardRes(source);
        }

        @Override
        public MyCardRes[] newArray(int size) {
            return new MyCardRes[size];
        }
    };
}
