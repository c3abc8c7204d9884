/*
 * Wraps the list of uploaded picture items, each holding only a url string; both levels are
 * Serializable so the result can be passed whole.
 */
package com.evrelin.lib_common.network.entity.meetup;

import java.io.Serializable;
import java.util.List;

/**
 * Pictures uploaded with a meetup report.
 */
public class MeetupFeedbackUploadPictureResultBean implements Serializable {
    /**
     * Null until set; the getter hands back this same list, not a copy.
     */
    private List<PictureItem> successList;

    public List<PictureItem> getSuccessList() {
        return successList;
    }

    public void setSuccessList(List<PictureItem> successList) {
        this.successList = successList;
    }


    public static class PictureItem implements Serializable {
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

    }
}
