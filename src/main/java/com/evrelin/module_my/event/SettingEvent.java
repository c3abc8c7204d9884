/*
 * A mutable carrier: it is built with a type and maybe a message, then given through setters
 * whatever else that type needs. Fields never set stay null or zero.
 */
package com.evrelin.module_my.event;

import com.evrelin.lib_common.bean.mine.SignupUserInfo;
import com.evrelin.lib_common.network.entity.user.UploadedImagesRes;

import java.util.List;

/**
 * A settings-side message on the RxBus. The type says what happened (1-4 account, 5/6 sign-up
 * reviewed, 9-12 phone change, 13/14 agreements, 15/16 feedback, 17 cancel refused, or a server
 * error code); the other fields carry what that type needs.
 */
public class SettingEvent {
    private int type;
    /**
     * Null unless given by the two-argument constructor or setMessage.
     */
    private String message;
    /**
     * Stays 0 unless setPosition is called.
     */
    private int position;
    private SignupUserInfo userInfo;
    /**
     * Kept by reference, not copied, so the sender and the receiver see the same list.
     */
    private List<UploadedImagesRes.ResultInfo> successList;

    /**
     * Leaves type at 0 until setType is called.
     */
    public SettingEvent() {
    }

    public SettingEvent(int type) {
        this.type = type;
    }

    public SettingEvent(int type, String message) {
        this.type = type;
        this.message = message;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public SignupUserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(SignupUserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public List<UploadedImagesRes.ResultInfo> getSuccessList() {
        return successList;
    }

    public void setSuccessList(List<UploadedImagesRes.ResultInfo> successList) {
        this.successList = successList;
    }
}
