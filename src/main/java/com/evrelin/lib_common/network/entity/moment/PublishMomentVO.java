/*
 * Carries one moment to publish: its text, a status code, where it was posted (area code, street,
 * two address strings and GPS coordinates held as strings), the meetup it belongs to and a list of
 * media items. Each PublishMomentInfoVosBean item gives a check id, a type code, the media address
 * and its pixel size. Both classes implement Serializable. The whole object, list included, can
 * therefore go through Java serialization, as long as the list object itself is a serializable
 * implementation.
 */
package com.evrelin.lib_common.network.entity.moment;

import java.io.Serializable;
import java.util.List;

/**
 * A moment to publish, with its pictures or video.
 */
public class PublishMomentVO implements Serializable {
    private String content;
    /**
     * Integer rather than int, so it stays null when no status is set, while the int fields below
     * default to 0.
     */
    private Integer status;
    private String adCode;
    private String street;
    private String addressDetails;
    private String addressSpecific;
    /**
     * Latitude and longitude are kept as text, so no rounding or range check happens here;
     * whatever string the caller sets is what is held.
     */
    private String gpsLatitude;
    private String gpsLongitude;
    /**
     * A plain int, so an unset meetup id reads as 0, not null.
     */
    private int meetupId;
    /**
     * Stays null until setPublishMomentInfoVos is called; the getter hands back the same list
     * object, so changes made through it show in this moment.
     */
    private List<PublishMomentInfoVosBean> publishMomentInfoVos;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getAddressDetails() {
        return addressDetails;
    }

    public void setAddressDetails(String addressDetails) {
        this.addressDetails = addressDetails;
    }

    public String getAddressSpecific() {
        return addressSpecific;
    }

    public void setAddressSpecific(String addressSpecific) {
        this.addressSpecific = addressSpecific;
    }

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

    public int getMeetupId() {
        return meetupId;
    }

    public void setMeetupId(int meetupId) {
        this.meetupId = meetupId;
    }

    public List<PublishMomentInfoVosBean> getPublishMomentInfoVos() {
        return publishMomentInfoVos;
    }

    public void setPublishMomentInfoVos(List<PublishMomentInfoVosBean> publishMomentInfoVos) {
        this.publishMomentInfoVos = publishMomentInfoVos;
    }


    public static class PublishMomentInfoVosBean implements Serializable {
        /**
         * Integer so it can be left null, unlike type, width and height, which read 0 when unset.
         */
        private Integer checkId;
        private int type;
        private String url;
        private int width;
        private int height;

        public PublishMomentInfoVosBean() {
        }

        /**
         * Fills all five fields at once; the no-argument constructor leaves them at null or 0 for
         * filling through the setters.
         */
        public PublishMomentInfoVosBean(Integer checkId, int type, String url, int width, int height) {
            this.checkId = checkId;
            this.type = type;
            this.url = url;
            this.width = width;
            this.height = height;
        }

        public Integer getCheckId() {
            return checkId;
        }

        public void setCheckId(Integer checkId) {
            this.checkId = checkId;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

    }
}
