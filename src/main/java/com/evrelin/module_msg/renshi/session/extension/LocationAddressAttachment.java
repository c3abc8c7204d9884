/*
 * Wraps a place card as a chat attachment of the fixed type Notify_Location, whose bean is the
 * nested Notify read and written through getNotify and setNotify.
 */
package com.evrelin.module_msg.renshi.session.extension;

import java.io.Serializable;

import com.evrelin.module_msg.session.extension.CustomAttachmentType;

/**
 * A place card (120): the place's name (specific), its address and its coordinates as text.
 */
public class LocationAddressAttachment extends BeanAttachment<LocationAddressAttachment.Notify> {

    public LocationAddressAttachment() {
        super(CustomAttachmentType.Notify_Location, Notify.class);
    }

    public Notify getNotify() {
        return bean;
    }

    public void setNotify(Notify notify) {
        // Stores the reference as given; nothing is checked, so a Notify with null coordinates is
        // accepted.
        this.bean = notify;
    }

    /**
     * All four fields are strings, latitude and longitude included, so a caller that needs numbers
     * has to parse them and handle null or malformed text itself.
     */
    public static class Notify implements Serializable {
        private String specific;
        private String address;
        private String latitude;
        private String longitude;

        public String getSpecific() {
            return specific;
        }

        public void setSpecific(String specific) {
            this.specific = specific;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }
    }
}
