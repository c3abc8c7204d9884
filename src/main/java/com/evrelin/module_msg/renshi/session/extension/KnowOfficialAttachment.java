/*
 * Holds a text-only notice as a chat attachment whose bean is the nested Notify. Unlike most
 * attachments here, the message type comes from the caller, so one class serves several notice
 * types that share the content, picture and url shape.
 */
package com.evrelin.module_msg.renshi.session.extension;

import java.io.Serializable;

/**
 * A message of the official account (117, and other notices that only carry a text): the text, a picture and a link.
 */
public class KnowOfficialAttachment extends BeanAttachment<KnowOfficialAttachment.Notify> {

    /**
     * The caller picks the type, but the bean class is always Notify whatever type is given.
     */
    public KnowOfficialAttachment(int type) {
        super(type, Notify.class);
    }

    public Notify getNotify() {
        return bean;
    }

    public void setNotify(Notify notify) {
        this.bean = notify;
    }

    public static class Notify implements Serializable {
        private String content;
        private String picture;
        private String url;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
