/*
 * Wraps a web page card as a Notify_WebSite_Card attachment whose nested Notify holds the typed
 * text beside the page's url, title, host and icon; getNotify and setNotify pass that Notify
 * through unchanged.
 */
package com.evrelin.module_msg.renshi.session.extension;

import java.io.Serializable;

import com.evrelin.module_msg.session.extension.CustomAttachmentType;

/**
 * A web page card (131): the text sent, the page's icon, title and host; a tap opens url.
 */
public class WebsiteCardAttachment extends BeanAttachment<WebsiteCardAttachment.Notify> {

    public WebsiteCardAttachment() {
        super(CustomAttachmentType.Notify_WebSite_Card, Notify.class);
    }

    public Notify getNotify() {
        return bean;
    }

    public void setNotify(Notify notify) {
        this.bean = notify;
    }

    /**
     * All five values are independent strings. host is stored on its own rather than taken from
     * url, so the two can disagree if a caller sets them separately.
     */
    public static class Notify implements Serializable {
        /**
         * The text that was sent, kept apart from url so the card can show both.
         */
        private String content;
        private String url;
        private String title;
        private String host;
        private String icon;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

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
    }
}
