/*
 * Event object carrying one string payload, given through the constructor or setData; the no-arg
 * form leaves it null.
 */
package com.evrelin.lib_common.event;

/**
 * Carries the Alipay binding result on to the web page that asked for it.
 */
public class BindAliLoginEvent {
    private String data;

    public BindAliLoginEvent() {
    }

    public BindAliLoginEvent(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

}
