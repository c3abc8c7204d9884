/*
 * Plain holder of two strings, both null until set; the class does no encryption itself.
 */
package com.evrelin.lib_common.network.entity.login;

import java.io.Serializable;

/**
 * Phone number and SMS code; sent AES-encrypted as one JSON text.
 */
public class MobileSmsCode implements Serializable {
    private String mobile;
    private String smsCode;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

}
