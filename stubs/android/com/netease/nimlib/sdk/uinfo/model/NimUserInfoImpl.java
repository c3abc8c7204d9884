/*
 * Part of the in-process stand-in for the NetEase IM SDK (stands in for the user records in NetEase's
 * cloud): one account's name and avatar, kept in NimStore. The name is "" until someone sets it
 * (NimStore.putUser).
 */
package com.netease.nimlib.sdk.uinfo.model;

public class NimUserInfoImpl implements NimUserInfo {
    private static final long serialVersionUID = 1L;

    public final String account;
    public String name = "";
    public String avatar;

    public NimUserInfoImpl(String account) {
        this.account = account;
    }

    @Override
    public String getAccount() {
        return account;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getAvatar() {
        return avatar;
    }
}
