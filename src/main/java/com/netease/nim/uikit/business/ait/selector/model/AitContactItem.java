/*
 * Wraps the value behind one row of the @-mention contact list in a single generic item type; the
 * reference is fixed at construction.
 */
package com.netease.nim.uikit.business.ait.selector.model;

/**
 * An entry of the @-mention contact list; the model is what the entry stands for (a TeamMember,
 * or AitAllMembers for "everyone").
 */
public class AitContactItem<T> {

    private final T model;

    public AitContactItem(T model) {
        this.model = model;
    }

    public T getModel() {
        return model;
    }
}
