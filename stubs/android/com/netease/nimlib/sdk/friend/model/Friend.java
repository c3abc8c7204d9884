/*
 * Stand-in for the NetEase IM SDK's Friend: a friend of the logged-in account and the alias (remark) it gave
 * that friend (in-process IM stand-in).
 */
package com.netease.nimlib.sdk.friend.model;

public class Friend {
    private final String account;
    private final String alias;

    public Friend(String account, String alias) {
        this.account = account;
        this.alias = alias;
    }

    public String getAccount() {
        return account;
    }

    public String getAlias() {
        return alias;
    }
}
