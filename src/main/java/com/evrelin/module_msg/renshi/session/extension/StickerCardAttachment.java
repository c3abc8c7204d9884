/*
 * Wraps a sticker as a Notify_Sticker_Card attachment whose bean is a one-field Notify; readers
 * take the picture's address from getNotify().getUrl(), which is null until setUrl runs.
 */
package com.evrelin.module_msg.renshi.session.extension;

import java.io.Serializable;

import com.evrelin.module_msg.session.extension.CustomAttachmentType;

/**
 * An animated sticker (133): the picture at url.
 */
public class StickerCardAttachment extends BeanAttachment<StickerCardAttachment.Notify> {

    public StickerCardAttachment() {
        super(CustomAttachmentType.Notify_Sticker_Card, Notify.class);
    }

    public Notify getNotify() {
        return bean;
    }

    public void setNotify(Notify notify) {
        this.bean = notify;
    }

    public static class Notify implements Serializable {
        /**
         * The only field, so a Notify without it carries nothing to show.
         */
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
