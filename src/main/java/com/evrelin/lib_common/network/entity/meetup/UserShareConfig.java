/*
 * Holds six strings for one share card: ids, a link target, and the card's text and image. It is
 * Parcelable so it can go into an Intent or Bundle. writeToParcel and the Parcel constructor move
 * the six strings in one fixed order, businessId first and cardImageUrl last, and CREATOR rebuilds
 * objects from that stream. Nothing checks that pageUrl or cardImageUrl are well-formed; they are
 * kept as given.
 */
package com.evrelin.lib_common.network.entity.meetup;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What a share card shows and where it links to.
 */
public class UserShareConfig implements Parcelable {
    private String businessId;
    private String uid;
    private String pageUrl;
    private String cardTitle;
    private String cardContent;
    private String cardImageUrl;

    /**
     * All six fields stay null until set, and writeString and readString carry nulls through the
     * parcel.
     */
    public UserShareConfig() {
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getPageUrl() {
        return pageUrl;
    }

    public void setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
    }

    public String getCardTitle() {
        return cardTitle;
    }

    public void setCardTitle(String cardTitle) {
        this.cardTitle = cardTitle;
    }

    public String getCardContent() {
        return cardContent;
    }

    public void setCardContent(String cardContent) {
        this.cardContent = cardContent;
    }

    public String getCardImageUrl() {
        return cardImageUrl;
    }

    public void setCardImageUrl(String cardImageUrl) {
        this.cardImageUrl = cardImageUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the Parcel constructor reads. Since all six are strings, a mismatch would
        // not fail but would silently swap values, for example cardTitle and cardContent.
        dest.writeString(this.businessId);
        dest.writeString(this.uid);
        dest.writeString(this.pageUrl);
        dest.writeString(this.cardTitle);
        dest.writeString(this.cardContent);
        dest.writeString(this.cardImageUrl);
    }

    protected UserShareConfig(Parcel in) {
        this.businessId = in.readString();
        this.uid = in.readString();
        this.pageUrl = in.readString();
        this.cardTitle = in.readString();
        this.cardContent = in.readString();
        this.cardImageUrl = in.readString();
    }

    public static final Creator<UserShareConfig> CREATOR = new Creator<UserShareConfig>() {
        @Override
        public UserShareConfig createFromParcel(Parcel source) {
            return new UserShareConfig(source);
        }

        @Override
        public UserShareConfig[] newArray(int size) {
            return new UserShareConfig[size];
        }
    };
}
