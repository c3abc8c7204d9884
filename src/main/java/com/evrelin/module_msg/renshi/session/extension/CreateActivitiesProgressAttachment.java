/*
 * Wraps a Notify bean for several activity-notice attachment types, with the type chosen by the
 * caller's argument. BeanAttachment converts the bean to and from the message's data JSON.
 */
package com.evrelin.module_msg.renshi.session.extension;

import java.io.Serializable;

/**
 * A notice about creating an activity (122, 124, 125, 126, 130): a title (notice), a description, the time in milliseconds, the page to open (pageUrl) and, for 122, a JSON array of helpers ({"picture": ...}) in content.
 */
public class CreateActivitiesProgressAttachment extends BeanAttachment<CreateActivitiesProgressAttachment.Notify> {

    public CreateActivitiesProgressAttachment(int type) {
        // One class serves all these types, so the same Notify fields must fit each one; an
        // instance's type depends only on this argument.
        super(type, Notify.class);
    }

    public Notify getNotify() {
        return bean;
    }

    public void setNotify(Notify notify) {
        this.bean = notify;
    }

    public static class Notify implements Serializable {
        private String notice;
        private String description;
        /**
         * A long, so a time in milliseconds fits; if the JSON lacks it, Gson leaves it at 0.
         */
        private long time;
        /**
         * Kept as a string, so any JSON inside it is plain text that readers must parse again
         * themselves.
         */
        private String content;
        private String pageUrl;

        public String getNotice() {
            return notice;
        }

        public void setNotice(String notice) {
            this.notice = notice;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getPageUrl() {
            return pageUrl;
        }

        public void setPageUrl(String pageUrl) {
            this.pageUrl = pageUrl;
        }
    }
}
