/*
 * Int codes that tell kinds of custom chat attachment apart, from plain kinds such as stickers to
 * system notices about meetups, activities and applications. The values sit in the ranges 1 to 6,
 * 15, 100 to 134 (without 123) and 999, and no two codes repeat.
 */
package com.evrelin.module_msg.session.extension;

/**
 * Fields of an interface are implicitly public static final, so each code is a compile-time
 * constant copied into any class that reads it.
 */
public interface CustomAttachmentType {
    int Guess = 1;
    int SnapChat = 2;
    int Sticker = 3;
    int RTS = 4;
    int RedPacket = 5;
    int OpenedRedPacket = 6;
    int MultiRetweet = 15;
    int MeetupNotify = 100;
    int AudioNow = 101;
    int Meetup = 102;
    int MyJoined = 103;
    int MyCollected = 104;
    int LastView = 105;
    int GroupInvited = 106;

    int Notify_ApplyPassed = 108; //邀请后台系统反馈-集合申请通过
    /**
     * 107 is declared after 108, so the declaration order does not follow the numeric order.
     */
    int Notify_ReviewedList = 107; //邀请后台系统反馈-集合申请审核结果提示
    int Notify_NoPass = 109;//邀请后台系统反馈-集合申请未通过
    int Notify_Invite = 110;//邀请后台系统反馈-脉聊邀请
    int Notify_ApplyInvited = 111;//邀请申请反馈通知
    int Notify_AutoPassed = 112;//随机匹配自动通过反馈消息。
    int Notify_CancelApply = 113;//取消加入市创建者会话中提示消息
    int Notify_CancelIssue = 114;//取消发布市创建者会话中提示消息
    int Notify_Meetup_Edit  = 115;//创建者编辑或者取消活动时提示消息

    int Notify_Finished  = 116;//小队再想想创建完成推送提示成长值

    int Notify_Know_Official = 117;//推送已认识官方帐号

    int Notify_Offline = 118;//下线通知

    int Notify_ShareTeam = 119;//加入集合成功之后的场景化引导

    int Notify_Location = 120;//切换到后台后弹出通知消息

    int Notify_Flow_Push = 121;//后台系统推送活动流程经过的场景化消息

    int Notify_Create_Activities_Progress = 122;//创建活动流程场景化消息

    int Notify_Activities_Flow = 124;//活动流程中收到的推送消息场景化消息
    int Notify_Activities_Audit_Failed = 125;//创建活动审核失败时系统消息
    int Notify_Activities_Audit_Success = 126;//创建活动审核成功时系统消息
    int Notify_Activities_Help = 127;//流程类消息求助他们
    int Notify_Activities_Examine = 128;//我要报名消息
    int Notify_Activities_Change_Time = 129;//活动改期提醒
    int Notify_Join_City = 130;//加入城市成功之后的场景化引导
    int Notify_WebSite_Card = 131;//网页式消息自定义
    int Notify_Activities_Card = 132;//活动分享卡片消息自定义
    int Notify_Sticker_Card = 133;//动态表情自定义
    int Notify_MSG_REPLY = 134;//消息回复
    int Notify_Common_Card = 999;//通用卡片消息自定义
}
