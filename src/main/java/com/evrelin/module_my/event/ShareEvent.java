/*
 * Mutable: created with type 0 and given its type through setType, as there is no constructor
 * taking one.
 */
package com.evrelin.module_my.event;

/**
 * A share request on the RxBus: the type picks the action (save the card, WeChat, moments, QQ...)
 * that the subscribed screen carries out.
 */
public class ShareEvent {
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
