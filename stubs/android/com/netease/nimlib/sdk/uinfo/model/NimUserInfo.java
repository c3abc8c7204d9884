/*
 * Stand-in for the NetEase IM SDK's NimUserInfo: the user record that the in-process IM stand-in's
 * UserService returns (implementation: NimUserInfoImpl).
 */
package com.netease.nimlib.sdk.uinfo.model;

public interface NimUserInfo extends UserInfo {
}
