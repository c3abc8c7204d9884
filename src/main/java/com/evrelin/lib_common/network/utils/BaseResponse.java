/*
 * Holds one backend answer as an int code, a message and a payload of type T, filled in by the
 * JSON converter.
 */
package com.evrelin.lib_common.network.utils;

/**
 * The envelope of every backend answer: {code, message, data}. Code 200 is success; BaseObserver
 * handles the others.
 */
public class BaseResponse<T> {
    private int code;
    private String message;
    /**
     * Stays null when the answer carries no data or when T is Void.
     */
    private T data;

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

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
