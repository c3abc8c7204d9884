/*
 * Parcelable bean for a labelled entry with an id, a name and a list of child entries of type
 * SonUldBean. A child has the same id and name but no children of its own, so nesting stops at two
 * levels. Both classes parcel their fields in one fixed order. The outer class carries the child
 * list through writeTypedList and createTypedArrayList with SonUldBean.CREATOR.
 */
package com.evrelin.lib_common.bean.user;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * A field of the user with the sub-fields chosen in it.
 */
public class UserRealm implements Parcelable {
    private int labelDictionaryId;
    private String name;
    /**
     * Null until set; setSonUld stores the list it is given, so later edits to that list show here
     * too.
     */
    private List<SonUldBean> sonUld;

    public UserRealm() {
    }

    public int getLabelDictionaryId() {
        return labelDictionaryId;
    }

    public void setLabelDictionaryId(int labelDictionaryId) {
        this.labelDictionaryId = labelDictionaryId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<SonUldBean> getSonUld() {
        return sonUld;
    }

    public void setSonUld(List<SonUldBean> sonUld) {
        this.sonUld = sonUld;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.labelDictionaryId);
        dest.writeString(this.name);
        // Written after the id and name; a null list comes back as null through
        // createTypedArrayList.
        dest.writeTypedList(this.sonUld);
    }

    protected UserRealm(Parcel in) {
        this.labelDictionaryId = in.readInt();
        this.name = in.readString();
        // Uses SonUldBean.CREATOR to rebuild each child, so the child class must keep its CREATOR
        // public and static.
        this.sonUld = in.createTypedArrayList(SonUldBean.CREATOR);
    }

    public static final Creator<UserRealm> CREATOR = new Creator<UserRealm>() {
        @Override
        public UserRealm createFromParcel(Parcel source) {
            return new UserRealm(source);
        }

        @Override
        public UserRealm[] newArray(int size) {
            return new UserRealm[size];
        }
    };

    /**
     * Child entry with an id and a name only; it is parcelled as an int then a string, and its
     * Parcel constructor reads them back in that order.
     */
    public static class SonUldBean implements Parcelable {
        private int labelDictionaryId;
        private String name;

        public SonUldBean() {
        }

        public int getLabelDictionaryId() {
            return labelDictionaryId;
        }

        public void setLabelDictionaryId(int labelDictionaryId) {
            this.labelDictionaryId = labelDictionaryId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.labelDictionaryId);
            dest.writeString(this.name);
        }

        protected SonUldBean(Parcel in) {
            this.labelDictionaryId = in.readInt();
            this.name = in.readString();
        }

        /**
         * The outer class also passes this to createTypedArrayList.
         */
        public static final Creator<SonUldBean> CREATOR = new Creator<SonUldBean>() {
            @Override
            public SonUldBean createFromParcel(Parcel source) {
                return new SonUldBean(source);
            }

            @Override
            public SonUldBean[] newArray(int size) {
                return new SonUldBean[size];
            }
        };
    }
}
