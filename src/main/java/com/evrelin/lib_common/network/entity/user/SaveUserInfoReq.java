/*
 * Collects two profile text fields, two page objects and a list of background image strings for a
 * save request, and carries them through Parcel. The write order, two strings, two nested
 * Parcelables, then the string list, is matched exactly by the Parcel constructor; changing one
 * side without the other shifts every later value. The nested page types go through
 * writeParcelable, so they must be Parcelable.
 */
package com.evrelin.lib_common.network.entity.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.evrelin.lib_common.bean.user.UserFirstPageVO;
import com.evrelin.lib_common.bean.user.UserSecondPageVO;

import java.util.ArrayList;
import java.util.List;

public class SaveUserInfoReq implements Parcelable {

    private String enthusiasmForLife;
    private String experienceBackground;
    private UserFirstPageVO userFirstPageVO;
    private UserSecondPageVO userSecondPageVO;
    /**
     * Typed ArrayList because createStringArrayList returns one; the setter demands ArrayList for
     * the same reason, while the getter widens it to List.
     */
    private ArrayList<String> backgroundImages;

    /**
     * Returns the stored list itself, not a copy, so edits by the caller change this request.
     */
    public List<String> getBackgroundImages() {
        return backgroundImages;
    }

    public void setBackgroundImages(ArrayList<String> backgroundImages) {
        this.backgroundImages = backgroundImages;
    }

    public String getEnthusiasmForLife() {
        return enthusiasmForLife;
    }

    public void setEnthusiasmForLife(String enthusiasmForLife) {
        this.enthusiasmForLife = enthusiasmForLife;
    }

    public String getExperienceBackground() {
        return experienceBackground;
    }

    public void setExperienceBackground(String experienceBackground) {
        this.experienceBackground = experienceBackground;
    }

    public UserFirstPageVO getUserFirstPageVO() {
        return userFirstPageVO;
    }

    public void setUserFirstPageVO(UserFirstPageVO userFirstPageVO) {
        this.userFirstPageVO = userFirstPageVO;
    }

    public UserSecondPageVO getUserSecondPageVO() {
        return userSecondPageVO;
    }

    public void setUserSecondPageVO(UserSecondPageVO userSecondPageVO) {
        this.userSecondPageVO = userSecondPageVO;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.enthusiasmForLife);
        dest.writeString(this.experienceBackground);
        dest.writeParcelable(this.userFirstPageVO, flags);
        dest.writeParcelable(this.userSecondPageVO, flags);
        // writeStringList writes a count followed by each string; a null list is written with a
        // null marker and createStringArrayList turns it back into null, while an empty list comes
        // back empty.
        dest.writeStringList(this.backgroundImages);
    }

    public SaveUserInfoReq() {
    }

    protected SaveUserInfoReq(Parcel in) {
        this.enthusiasmForLife = in.readString();
        this.experienceBackground = in.readString();
        this.userFirstPageVO = in.readParcelable(UserFirstPageVO.class.getClassLoader());
        this.userSecondPageVO = in.readParcelable(UserSecondPageVO.class.getClassLoader());
        this.backgroundImages = in.createStringArrayList();
    }

    public static final Parcelable.Creator<SaveUserInfoReq> CREATOR = new Parcelable.Creator<SaveUserInfoReq>() {
        @Override
        public SaveUserInfoReq createFromParcel(Parcel source) {
            return new SaveUserInfoReq(source);
        }

        @Override
        public SaveUserInfoReq[] newArray(int size) {
            return new SaveUserInfoReq[size];
        }
    };
}
