/*
 * Stand-in for the NetEase IM SDK's LocationAttachment: a place sent in a message
 * (MessageBuilder.createLocationMessage).
 */
package com.netease.nimlib.sdk.msg.attachment;

import org.json.JSONException;
import org.json.JSONObject;

public class LocationAttachment implements MsgAttachment {
    private final double latitude;
    private final double longitude;
    private final String address;

    public LocationAttachment(double latitude, double longitude, String address) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getAddress() {
        return address;
    }

    @Override
    public String toJson(boolean send) {
        try {
            return new JSONObject().put("lat", latitude).put("lng", longitude).put("title", address).toString();
        } catch (JSONException e) {
            return "{}";
        }
    }
}
