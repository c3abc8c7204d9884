/*
 * Stand-in for the NetEase IM SDK's UserInfo: an IM account's name and avatar as the in-process IM
 * stand-in knows them.
 */
package com.netease.nimlib.sdk.uinfo.model;

import java.io.Serializable;

public interface UserInfo extends Serializable {
    String getAccount();

    String getName();

    String getAvatar();
}
