/*
 * Lists relative renshi-user friend endpoints for contact sync and invites, deletion, white and
 * black lists, counts, group member pickers and remark edits. Only the first four use the Friend
 * prefix; the rest spell renshi-user/friend/ out in full, so editing Friend does not move them.
 */
package com.evrelin.lib_common.network.constant;

//好友相关

public class FriendCon {

    /**
     * Friend + "mobile/sendInvitationSms" gives renshi-user/friend/mobile/sendInvitationSms;
     * GetDeleteUser below equals Constant.ApplyDelete.
     */
    private static final String Friend = "renshi-user/friend/";

    /*联系人-1*/
    //获取通讯录好友
    public static final String QueryMobileAddressBook =  Friend + "mobile/queryMobileAddressBook";
    // 邀请好友
    public static final String SendInvitationSms =  Friend + "mobile/sendInvitationSms";
    // 存储通讯录
    public static final String SaveMobileAddressBook =  Friend + "mobile/saveMobileAddressBook";
    // 获取可能认识用户列表
    public static final String QueryKnowContactUsers =  Friend + "mobile/queryMobileAddressBookByRenshiUser";

    /*删除好友-3*/
    // 删除好友
    public static final String GetDeleteUser = "renshi-user/friend/apply/delete";

    /*加入白名单-4*/
    // 加入白名单
    public static final String AddToWhiteList = "renshi-user/friend/apply/addToWhiteList";

    /*加入黑名单-5*/
    // 加入黑名单
    public static final String AddToBlackList = "renshi-user/friend/apply/addToBlackList";

    /*好友数量-6*/
    public static final String GetFriendNum = "renshi-user/friend/friendNums";

    /*群聊好友选择-10*/
    // 获取可加入群好友
    public static final String GetFriendGroupUsers = "renshi-user/friend/groupAddUserAddressBook";
    // 获取可移除群好友
    public static final String GetGroupUsers = "renshi-user/friend/groupRemoveUserAddressBook";

    /*申请通过数量-20*/
    public static final String GetApplyCount = "renshi-user/friend/apply/passCount";

    /*备注修改-30*/
    // 好友关系信息
    public static final String GetRelationInfo = "renshi-user/friend/relation/info";
    // 修改好友备注
    public static final String PostNameMark = "renshi-user/friend/relation/updateNickNameMark";

}
