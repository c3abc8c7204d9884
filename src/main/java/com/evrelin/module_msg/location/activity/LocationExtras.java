/*
 * Holds intent keys and a default zoom shared by location screens, plus two halves of a static map
 * image address.
 */
package com.evrelin.module_msg.location.activity;

public interface LocationExtras {
    public final static String LATITUDE = "latitude";
    public final static String LONGITUDE = "longitude";
    public final static String ZOOM_LEVEL = "zoom_level";
    public final static String CALLBACK = "callback";
    public final static String ADDRESS = "address";
    public final static String IMG_URL = "img_url";

    public final static int DEFAULT_ZOOM_LEVEL = 15;

    /**
     * The first half ends inside the markers parameter, so a location appended there completes the
     * marker.
     */
    public final static String STATIC_MAP_URL_1 = "http://maps.google.cn/maps/api/staticmap?size=200x100&zoom=13&markers=color:red|label:YourPosition|";
    public final static String STATIC_MAP_URL_2 = "&maptype=roadmap&sensor=false&format=jpg";

}
