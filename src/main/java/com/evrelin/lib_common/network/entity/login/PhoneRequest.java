/*
 * Request object with one string field, encryptMobile, reached through a plain getter and setter.
 */
package com.evrelin.lib_common.network.entity.login;

public class PhoneRequest {
    private String encryptMobile;

    public String getEncryptMobile() {
        return encryptMobile;
    }

    public void setEncryptMobile(String encryptMobile) {
        this.encryptMobile = encryptMobile;
    }
}
