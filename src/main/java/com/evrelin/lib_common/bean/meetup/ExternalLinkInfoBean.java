/*
 * Holds the title, host, icon and url of a link. The first three are public and also have
 * accessors, so they can be set either way, while url changes only through setUrl.
 */
package com.evrelin.lib_common.bean.meetup;

import java.io.Serializable;

/**
 * A link of a meetup, checked by the server.
 */
public class ExternalLinkInfoBean implements Serializable {
    public String title;
    public String host;
    public String icon;
    private String url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
