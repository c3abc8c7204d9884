/*
 * Holds a list of strings for finished photo uploads; the list can be replaced after construction.
 */
package com.evrelin.lib_common.event;

import java.util.ArrayList;

public class CoverEvent {
    public ArrayList<String> uploadPhotosFinishedList;

    /**
     * Keeps the caller's list reference, so later changes to that list show through this event.
     */
    public CoverEvent(ArrayList<String> uploadPhotosFinishedList) {
        this.uploadPhotosFinishedList = uploadPhotosFinishedList;
    }

    public ArrayList<String> getUploadPhotosFinishedList() {
        return uploadPhotosFinishedList;
    }

    public void setUploadPhotosFinishedList(ArrayList<String> uploadPhotosFinishedList) {
        this.uploadPhotosFinishedList = uploadPhotosFinishedList;
    }
}
