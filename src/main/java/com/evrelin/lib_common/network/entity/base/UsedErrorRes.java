/*
 * Two-field serializable holder for an answer code and its message; code reads 0 and message null
 * until set.
 */
package com.evrelin.lib_common.network.entity.base;

import java.io.Serializable;

/**
 * Code and message of an 80001/80002 answer, handed on to the caller as JSON by BaseObserver.
 */
public class UsedErrorRes implements Serializable {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
