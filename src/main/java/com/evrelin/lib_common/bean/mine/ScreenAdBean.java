/*
 * Holds the ad's image, link and display duration. duration is a long in ms that reads 0 until
 * set; for example, 3000 stands for three seconds.
 */
package com.evrelin.lib_common.bean.mine;

import java.io.Serializable;

/**
 * The splash-screen ad; duration in ms.
 */
public class ScreenAdBean implements Serializable {
    private String image;
    private String link;
    private long duration;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

}
