/*
 * Request object carrying one string, encryptMobileSmsCode, with a plain getter and setter and no
 * checks on its value.
 */
package com.evrelin.lib_common.network.entity.login;

public class SmsCodeReq {
    private String encryptMobileSmsCode;

    public String getEncryptMobileSmsCode() {
        return encryptMobileSmsCode;
    }

    public void setEncryptMobileSmsCode(String encryptMobileSmsCode) {
        this.encryptMobileSmsCode = encryptMobileSmsCode;
    }
}
