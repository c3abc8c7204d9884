/*
 * Ties the common card attachment type to a Notify bean of four strings. BeanAttachment handles
 * the JSON, and getNotify and setNotify read and replace that bean.
 */
package com.evrelin.module_msg.renshi.session.extension;

import java.io.Serializable;

import com.evrelin.module_msg.session.extension.CustomAttachmentType;

/**
 * A general card (999): an image, a title and a text; a tap opens pageUrl.
 */
public class CommonCardAttachment extends BeanAttachment<CommonCardAttachment.Notify> {

    public CommonCardAttachment() {
        // The type is fixed, so every instance is a common card.
        super(CustomAttachmentType.Notify_Common_Card, Notify.class);
    }

    public Notify getNotify() {
        // Null until setNotify is called or a message's data is parsed.
        return bean;
    }

    public void setNotify(Notify notify) {
        this.bean = notify;
    }

    /**
     * Gson maps these fields by their names, so renaming one changes its JSON key, and data
     * written with the old key would leave that field null.
     */
    public static class Notify implements Serializable {
        private String cardTitle;
        private String cardContent;
        private String cardImageUrl;
        private String pageUrl;

        public String getCardTitle() {
            return cardTitle;
        }

        public void setCardTitle(String cardTitle) {
            this.cardTitle = cardTitle;
        }

        public String getCardContent() {
            return cardContent;
        }

        public void setCardContent(String cardContent) {
            this.cardContent = cardContent;
        }

        public String getCardImageUrl() {
            return cardImageUrl;
        }

        public void setCardImageUrl(String cardImageUrl) {
            this.cardImageUrl = cardImageUrl;
        }

        public String getPageUrl() {
            return pageUrl;
        }

        public void setPageUrl(String pageUrl) {
            this.pageUrl = pageUrl;
        }
    }
}
