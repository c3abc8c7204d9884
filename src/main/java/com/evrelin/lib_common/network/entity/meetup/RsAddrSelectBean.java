/*
 * Holds one address as eleven strings, coordinates included, and is Parcelable. writeToParcel and
 * the Parcel constructor handle the same eleven strings in the same order, addressSpecific first,
 * and CREATOR rebuilds objects from that stream. Any field may be null, which writeString and
 * readString carry through.
 */
package com.evrelin.lib_common.network.entity.meetup;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A place picked on the map; coordinates are kept as strings. The address pickers return it as a
 * Parcelable extra "entity".
 */
public class RsAddrSelectBean implements Parcelable {
    private String addressSpecific;
    private String addressDetails;
    private String adCode;
    private String city;
    private String county;
    private String gpsLatitude;
    private String gpsLongitude;
    private String province;
    private String street;
    private String name;
    private String addressNum;

    /**
     * Leaves all eleven fields null until set.
     */
    public RsAddrSelectBean() {
    }

    /**
     * Takes ten of the eleven fields and leaves addressSpecific null, so callers that need it must
     * call setAddressSpecific afterwards. All parameters are Strings, so a swap such as
     * gpsLongitude before gpsLatitude still compiles.
     */
    public RsAddrSelectBean(String addressDetails, String adCode, String city, String county, String gpsLatitude, String gpsLongitude, String province, String street, String name, String addressNum) {
        this.addressDetails = addressDetails;
        this.adCode = adCode;
        this.city = city;
        this.county = county;
        this.gpsLatitude = gpsLatitude;
        this.gpsLongitude = gpsLongitude;
        this.province = province;
        this.street = street;
        this.name = name;
        this.addressNum = addressNum;
    }

    /**
     * Reads the fields in the order writeToParcel writes them; reordering only one side would
     * shift every later value, for example putting adCode into addressDetails.
     */
    protected RsAddrSelectBean(Parcel in) {
        addressSpecific = in.readString();
        addressDetails = in.readString();
        adCode = in.readString();
        city = in.readString();
        county = in.readString();
        gpsLatitude = in.readString();
        gpsLongitude = in.readString();
        province = in.readString();
        street = in.readString();
        name = in.readString();
        addressNum = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // addressSpecific goes first here even though the ten-argument constructor skips it,
        // because the read side expects it in this slot.
        dest.writeString(addressSpecific);
        dest.writeString(addressDetails);
        dest.writeString(adCode);
        dest.writeString(city);
        dest.writeString(county);
        dest.writeString(gpsLatitude);
        dest.writeString(gpsLongitude);
        dest.writeString(province);
        dest.writeString(street);
        dest.writeString(name);
        dest.writeString(addressNum);
    }

    @Override
    public int describeContents() {
        // Returns 0 because only strings are written, with no file descriptors.
        return 0;
    }

    /**
     * Android finds this by name when reading the object from an Intent or Bundle, so it must stay
     * public static final CREATOR.
     */
    public static final Creator<RsAddrSelectBean> CREATOR = new Creator<RsAddrSelectBean>() {
        @Override
        public RsAddrSelectBean createFromParcel(Parcel in) {
            return new RsAddrSelectBean(in);
        }

        @Override
        public RsAddrSelectBean[] newArray(int size) {
            return new RsAddrSelectBean[size];
        }
    };

    public String getAddressSpecific() {
        return addressSpecific;
    }

    public void setAddressSpecific(String addressSpecific) {
        this.addressSpecific = addressSpecific;
    }

    public String getAddressDetails() {
        return addressDetails;
    }

    public void setAddressDetails(String addressDetails) {
        this.addressDetails = addressDetails;
    }

    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    /**
     * Coordinates are text, so turning them into numbers needs parsing, and Double.parseDouble
     * throws for null or non-numeric text.
     */
    public String getGpsLatitude() {
        return gpsLatitude;
    }

    public void setGpsLatitude(String gpsLatitude) {
        this.gpsLatitude = gpsLatitude;
    }

    public String getGpsLongitude() {
        return gpsLongitude;
    }

    public void setGpsLongitude(String gpsLongitude) {
        this.gpsLongitude = gpsLongitude;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddressNum() {
        return addressNum;
    }

    public void setAddressNum(String addressNum) {
        this.addressNum = addressNum;
    }

}
