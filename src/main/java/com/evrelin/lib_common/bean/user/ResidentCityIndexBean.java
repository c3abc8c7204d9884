/*
 * Parcelable bean carrying which city to show, a title, a message and a list of button entries,
 * each entry with its own city, code and label. writeToParcel and the Parcel constructor walk the
 * same fields in the same order. The nested ButtonsDTO list travels through writeTypedList and
 * createTypedArrayList with ButtonsDTO.CREATOR, so the two classes must change together.
 */
package com.evrelin.lib_common.bean.user;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * Which city the home page shows, and the prompt to change it.
 */
public class ResidentCityIndexBean implements Parcelable {
    private int showIndex;
    private String showCity;
    /**
     * Held as an int here, while ButtonsDTO.cityCode is a String, so moving a code between them
     * needs a conversion by the caller.
     */
    private int showCityCode;
    private String title;
    private String msg;
    private List<ButtonsDTO> buttons;

    /**
     * For callers that fill the bean through setters; CREATOR uses the Parcel constructor instead.
     */
    public ResidentCityIndexBean() {
    }

    public int getShowIndex() {
        return showIndex;
    }

    public void setShowIndex(int showIndex) {
        this.showIndex = showIndex;
    }

    public String getShowCity() {
        return showCity;
    }

    public void setShowCity(String showCity) {
        this.showCity = showCity;
    }

    public int getShowCityCode() {
        return showCityCode;
    }

    public void setShowCityCode(int showCityCode) {
        this.showCityCode = showCityCode;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<ButtonsDTO> getButtons() {
        return buttons;
    }

    public void setButtons(List<ButtonsDTO> buttons) {
        this.buttons = buttons;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire order: the Parcel constructor reads back in exactly this
        // sequence, so adding or moving a field means editing both sides together, or later values
        // land in the wrong fields.
        dest.writeInt(this.showIndex);
        dest.writeString(this.showCity);
        dest.writeInt(this.showCityCode);
        dest.writeString(this.title);
        dest.writeString(this.msg);
        // A null list is written as a marker that createTypedArrayList turns back into null, so a
        // null list survives the round trip as null.
        dest.writeTypedList(this.buttons);
    }

    protected ResidentCityIndexBean(Parcel in) {
        this.showIndex = in.readInt();
        this.showCity = in.readString();
        this.showCityCode = in.readInt();
        this.title = in.readString();
        this.msg = in.readString();
        // Needs ButtonsDTO.CREATOR to rebuild each element of the list.
        this.buttons = in.createTypedArrayList(ButtonsDTO.CREATOR);
    }

    public static final Creator<ResidentCityIndexBean> CREATOR = new Creator<ResidentCityIndexBean>() {
        @Override
        public ResidentCityIndexBean createFromParcel(Parcel source) {
            return new ResidentCityIndexBean(source);
        }

        @Override
        public ResidentCityIndexBean[] newArray(int size) {
            return new ResidentCityIndexBean[size];
        }
    };

    /**
     * One button entry; parcels its three strings in the order city, cityCode, buttonText, and its
     * Parcel constructor reads them back in that order.
     */
    public static class ButtonsDTO implements Parcelable {
        private String city;
        private String cityCode;
        private String buttonText;

        public ButtonsDTO() {
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getCityCode() {
            return cityCode;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public String getButtonText() {
            return buttonText;
        }

        public void setButtonText(String buttonText) {
            this.buttonText = buttonText;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.city);
            dest.writeString(this.cityCode);
            dest.writeString(this.buttonText);
        }

        protected ButtonsDTO(Parcel in) {
            this.city = in.readString();
            this.cityCode = in.readString();
            this.buttonText = in.readString();
        }

        public static final Creator<ButtonsDTO> CREATOR = new Creator<ButtonsDTO>() {
            @Override
            public ButtonsDTO createFromParcel(Parcel source) {
                return new ButtonsDTO(source);
            }

            @Override
            public ButtonsDTO[] newArray(int size) {
                return new ButtonsDTO[size];
            }
        };
    }
}
