/*
 * Two int read-state flags; unread is 0, so a default int reads as unread.
 */
package com.evrelin.module_msg.session.model;

/**
 * 消息ID
 */
public class AckMsgReminderId {


    public static final int READ = 1;   //已读

    public static final int UNREAD = 0; //未读
}
