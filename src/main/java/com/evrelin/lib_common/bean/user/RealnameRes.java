/*
 * Serializable result holder with plain getters and setters; every field keeps whatever was last
 * set, and the ints read 0 until then.
 */
package com.evrelin.lib_common.bean.user;

import java.io.Serializable;

/**
 * Outcome of a real-name check (success 0 means failed; times counts the tries).
 */
public class RealnameRes implements Serializable {
    /**
     * An int field starts at 0, so an object that was never filled reads as a failed check.
     */
    private int success;
    private int times;
    private String message;

    public int getSuccess() {
        return success;
    }

    public void setSuccess(int success) {
        this.success = success;
    }

    public int getTimes() {
        return times;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
