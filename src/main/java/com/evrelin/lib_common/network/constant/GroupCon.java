/*
 * Gathers relative paths for group chats on the IM service: listing, creation, QR codes, owner and
 * type changes, notices, announcements and join requests. Every constant is Group + "chat/...", so
 * AIT_ALL resolves to renshi-im/group/chat/sendImNoticeAll, and changing Group moves all of them
 * together.
 */
package com.evrelin.lib_common.network.constant;

//约球聊天

public class GroupCon {

    /**
     * Ends in a slash while each suffix below starts without one, so every join yields exactly one
     * separator.
     */
    private static final String Group = "renshi-im/group/";

    /*用户组队-1*/
    // 查询我的群聊
    public static final String MINE_TEAM_MANAGER = Group + "chat/userGroupChatList";

    /*群聊查询-2*/
    // 查询群列表 和 群约球信息
    public static final String USER_GROUP_CHAT_AND_MEETUP_LIST = Group + "chat/getUserGroupChatAndMeetupList";
    // 保存用户群信息
    public static final String SaveUserGroupChat = Group + "chat/saveUserGroupChat";
    // 查询用户全部群聊
    public static final String GET_TEAM_LIST = Group + "chat/userGroupChatAll";
    // 发送名片到Im
    public static final String SEND_CARD_TO_IM = Group + "chat/sendCardToIm";
    // 推荐群聊
    public static final String QUERY_MSG_RECOMMEND_LIST = Group + "chat/queryMsgRecommendList";
    // 解散聚会群聊
    public static final String DISSOLUTION_MEETUP_GROUP_CHAT = Group + "chat/dissolutionMeetupGroupChat";
    /**
     * Same string as DISSOLUTION_MEETUP_GROUP_CHAT above; both names reach
     * renshi-im/group/chat/dissolutionMeetupGroupChat, so a path change must update both.
     */
    public static final String DissolutionMeetupGroupChat = Group + "chat/dissolutionMeetupGroupChat";

    /*群信息配置-3*/
    // 修改群状态
    public static final String ALTER_GROUP_STATUS = Group + "chat/alterGroupStatus";
    // 修改群头像
    public static final String AlterGroupIcon = Group + "chat/alterGroupIcon";
    // 转让群主
    public static final String AlterGroupOwner = Group + "chat/alterGroupOwner";
    // 修改群类型
    public static final String AlterGroupType = Group + "chat/alterGroupType";

    /*消息通知-4*/
    // @ 所有人
    public static final String AIT_ALL = Group + "chat/sendImNoticeAll";

    /*创建群-5*/
    public static final String TEAM_CREATE_GROUP_CHAT = Group +"chat/createGroupChat";
    //获取用户群聊二维码-2-1
    public static final String TEAM_SHARE_QR_CODE = Group +"chat/getUserGroupChatQRCode";
    //获取用户群聊二维码图片
    public static final String TEAM_SHARE_QR_CODE_PHOTO = Group +"chat/getUserGroupChat2QRCode";

    /*群基本信息-10*/
    // 修改群公告
    public static final String MODIFY_ANNOUNCEMENT = Group + "chat/modifyAnnouncement";
    // 修改群名称
    public static final String MODIFY_TEAM_NAME = Group + "chat/modifyTname";
    // 修改加入方式
    public static final String MODIFY_JOIN_MODE = Group + "chat/modifyJoinmode";
    // 群主同意用户加入群（Team）
    public static final String AGREE_USER_TEAM_APPLY = Group + "chat/pass";
    // 群主忽略用户加入群（Team）
    public static final String IGNORE_USER_TEAM_APPLY = Group + "chat/ignore";
    // 获取用户申请入群列表
    public static final String GET_TEAM_APPLY_LIST = Group + "chat/apply/list";
}
