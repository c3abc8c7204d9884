/*
 * Holds a type code and the list of uploaded image results. successList is null until
 * setSuccessList is called, and the list is kept as given, not copied.
 */
package com.evrelin.module_msg.renshi.event;

import com.evrelin.lib_common.network.entity.user.UploadedImagesRes;

import java.util.List;

/**
 * RxBus event of the report screen; type 1 submit pressed, 2 the pictures were uploaded
 * (successList holds their addresses).
 */
public class ComplainEvent {
    private int type;
    private List<UploadedImagesRes.ResultInfo> successList;

    public ComplainEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public List<UploadedImagesRes.ResultInfo> getSuccessList() {
        return successList;
    }

    public void setSuccessList(List<UploadedImagesRes.ResultInfo> successList) {
        this.successList = successList;
    }
}
