/*
 * Stand-in for the NetEase IM SDK's ResponseCode: the result codes that the in-process IM stand-in
 * reports (the same numbers that lib_common's DescribeUtils.getIMCodeMsg explains).
 */
package com.netease.nimlib.sdk;

public class ResponseCode {
    public static final int RES_SUCCESS = 200;
    /** Login refused: empty account or token. */
    public static final int RES_EPASSWORD = 302;
    public static final int RES_EPARAM = 414;
    /** Team is full (its MaxMemberCount). */
    public static final int RES_ETEAM_LIMIT = 801;
    public static final int RES_ETEAM_NO_PERMISSION = 802;
    public static final int RES_ETEAM_NOT_EXIST = 803;
    public static final int RES_ETEAM_NOT_MEMBER = 804;
    public static final int RES_ETEAM_ALREADY_MEMBER = 809;
    /** Invitation recorded; the invitee joins after acceptInvite. */
    public static final int RES_ETEAM_INVITE_SENT = 810;
    public static final int RES_EXCEPTION = 1000;
    /** The receiver has the sender in its black list. */
    public static final int RES_IN_BLACK_LIST = 7101;
}
