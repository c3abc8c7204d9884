/*
 * Wraps a list of ResultInfo items, each holding only the address of one uploaded image; the list
 * is null until set and the getter returns it as stored.
 */
package com.evrelin.lib_common.network.entity.user;

import java.io.Serializable;
import java.util.List;

/**
 * Addresses of uploaded images.
 */
public class UploadedImagesRes implements Serializable {
    private List<ResultInfo> successList;

    public List<ResultInfo> getSuccessList() {
        return successList;
    }

    public void setSuccessList(List<ResultInfo> successList) {
        this.successList = successList;
    }


    public static class ResultInfo implements Serializable {
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

    }
}
