/*
 * Carries one meetup type record with its nested list of poster entries, and flattens both into an
 * Android Parcel and back. writeToParcel writes the fields in a fixed order, and the protected
 * Parcel constructor, reached through CREATOR, reads them back in that same order. The poster list
 * is written with writeTypedList and rebuilt with MeetupPosterVo.CREATOR, so each poster is nested
 * by the same scheme. Any field added here has to be written and read at the same position in both
 * methods.
 */
package com.evrelin.lib_common.network.entity.meetup;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MeetupType implements Parcelable {
    private int meetupTypeId;
    private String picture;
    private String type;
    private int recommend;
    private int sort;
    private List<MeetupPosterVo> meetupPosterVo;

    /**
     * online is written after the poster list and before bgColor, which fixes where the Parcel
     * constructor has to read it.
     */
    private int online;

    private String bgColor;

    public void setOnline(int online) {
        this.online = online;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public int getOnline() {
        return online;
    }

    public String getBgColor() {
        return bgColor;
    }

    /**
     * The public no-argument constructor leaves the ints at 0 and the strings and poster list null
     * until setters fill them.
     */
    public MeetupType() {
    }

    public int getMeetupTypeId() {
        return meetupTypeId;
    }

    public void setMeetupTypeId(int meetupTypeId) {
        this.meetupTypeId = meetupTypeId;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getRecommend() {
        return recommend;
    }

    public void setRecommend(int recommend) {
        this.recommend = recommend;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public List<MeetupPosterVo> getMeetupPosterVo() {
        return meetupPosterVo;
    }

    public void setMeetupPosterVo(List<MeetupPosterVo> meetupPosterVo) {
        this.meetupPosterVo = meetupPosterVo;
    }

    /**
     * Poster entry nested inside a type; its four fields are parceled as int, int, String, int in
     * declaration order.
     */
    public static class MeetupPosterVo implements Parcelable {
        private int meetupPosterId;
        private int meetupTypeId;
        private String poster;
        private int sort;

        public MeetupPosterVo() {
        }

        public int getMeetupPosterId() {
            return meetupPosterId;
        }

        public void setMeetupPosterId(int meetupPosterId) {
            this.meetupPosterId = meetupPosterId;
        }

        public int getMeetupTypeId() {
            return meetupTypeId;
        }

        public void setMeetupTypeId(int meetupTypeId) {
            this.meetupTypeId = meetupTypeId;
        }

        public String getPoster() {
            return poster;
        }

        public void setPoster(String poster) {
            this.poster = poster;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        /**
         * Returns 0 because no special objects such as file descriptors are written into the
         * parcel.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.meetupPosterId);
            dest.writeInt(this.meetupTypeId);
            dest.writeString(this.poster);
            dest.writeInt(this.sort);
        }

        /**
         * Reads the fields in exactly the order writeToParcel wrote them; reading out of order
         * would hand one field's bytes to another.
         */
        protected MeetupPosterVo(Parcel in) {
            this.meetupPosterId = in.readInt();
            this.meetupTypeId = in.readInt();
            this.poster = in.readString();
            this.sort = in.readInt();
        }

        public static final Creator<MeetupPosterVo> CREATOR = new Creator<MeetupPosterVo>() {
            @Override
            public MeetupPosterVo createFromParcel(Parcel source) {
                return new MeetupPosterVo(source);
            }

            @Override
            public MeetupPosterVo[] newArray(int size) {
                return new MeetupPosterVo[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.meetupTypeId);
        dest.writeString(this.picture);
        dest.writeString(this.type);
        dest.writeInt(this.recommend);
        dest.writeInt(this.sort);
        // writeTypedList writes a count and then each element; a null list is written as -1, which
        // createTypedArrayList turns back into null rather than an empty list.
        dest.writeTypedList(this.meetupPosterVo);
        dest.writeInt(this.online);
        dest.writeString(this.bgColor);
    }

    protected MeetupType(Parcel in) {
        this.meetupTypeId = in.readInt();
        this.picture = in.readString();
        this.type = in.readString();
        this.recommend = in.readInt();
        this.sort = in.readInt();
        // Uses the nested CREATOR to rebuild each poster, mirroring the writeTypedList call in
        // writeToParcel.
        this.meetupPosterVo = in.createTypedArrayList(MeetupPosterVo.CREATOR);
        this.online = in.readInt();
        this.bgColor = in.readString();
    }

    /**
     * CREATOR is the static field the Parcel machinery looks up to rebuild MeetupType instances
     * and arrays of them.
     */
    public static final Creator<MeetupType> CREATOR = new Creator<MeetupType>() {
        @Override
        public MeetupType createFromParcel(Parcel source) {
            return new MeetupType(source);
        }

        @Override
        public MeetupType[] newArray(int size) {
            return new MeetupType[size];
        }
    };
}
