/*
 * Defines relative renshi-user endpoints for nearby users, profile and card, settings, splash ads,
 * account cancellation, device info, real-name checks, black list, follow relations, feedback and
 * mobile-number change. Each is User plus a suffix; the activitiesUser ones join three literals,
 * as in renshi-user/activitiesUser/queryUserAttentionList.
 */
package com.evrelin.lib_common.network.constant;

//人士用户

public class UserCon {

    /**
     * Same prefix string as Constant's private User field and the renshi-user literals in
     * FriendCon; each is a separate field and is edited separately.
     */
    private static final String User = "renshi-user/";

    /*附近的人-1*/
    //附近的人列表
    public static final String GetNearList = User + "near/list";

    /*判断是否完成个人信息-3*/
    public static final String GetIsCompleteInfo = User + "user/isCompleteInfo";

    /*用户信息-4*/
    public static final String GetUserInfo = User + "user/getUserInfo";
    public static final String GetMyCard = User + "user/myCard";

    /*设置页面-7*/
    // 其他设置
    public static final String GetOtherSettings = User + "user/toOtherSettings";
    // 用户个人隐私
    public static final String GetUserSettings = User + "settings/getUserSettings";
    // 保存个人隐私设置信息
    public static final String SetUserSettings = User + "settings/saveSettings";
    // 分享配置
    public static final String GetShareConfig = User + "settings/getShareConfig";

    /*软件开屏广告-8*/
    public static final String GetSplashScreenAd = User + "device/getSplashScreenAd";

    /*用户注销-9*/
    // 注销账号
    public static final String CancelAccount = User +"user/cancellation/logout";
    // 退出软件行为
    public static final String ExitAccount = User +"user/exit";
    // 取消注销
    public static final String AbandonCancel = User +"user/cancellation/cancel";

    /*设备交互-10*/
    // GPS
    public static final String PostGPS = User + "device/saveDeviceInfo";

    /*实名认证-11*/
    public static final String Certificate = User + "realname/certificate";
    /**
     * Certificate and CertificateStatus share renshi-user/realname/ and differ only in the final
     * segment.
     */
    public static final String CertificateStatus = User + "realname/certificateStatus";


    /*用户权限-12*/
    // 黑名单列表
    public static final String GetBlackList = User + "user/black/list";

    /*认识关系-13*/
    public static final String QueryActivitiesUser = User + "activitiesUser" + "/queryActivitiesUser";
    //创建群聊并绑定活动用户
    public static final String  createGroupChatBindActUser = User + "activitiesUser" + "/createGroupChatBindActUser";

    /*关注-14*/
    // 关注用户列表
    public static final String GetFlowUserList = User + "activitiesUser" + "/queryUserAttentionList";


    /*意见反馈-20*/
    public static final String SaveFeedback = User + "feedback/save";
    /**
     * SaveFeedback and UploadFeedPictures equal Constant.QuerySaveFeedback and
     * Constant.QueryUploadFeedPicture, so either class reaches the same feedback endpoints.
     */
    public static final String UploadFeedPictures = User + "feedback/upload/feedPicture";

    /*用户信息准入-30*/
    //保存个人信息
    public static final String SaveUserInfo = User + "user/saveUserInfo";

    /**根据 code 获取用户信息*/
    public static final String getOtherUserInfo = User +"user/getUserInfoByCode";

    /***
     * 删除背景图
     */
    public static final String DELETE_COVER = User + "user/deleteBackgroundImage";

    /***
     * 修改手机号 -> 发送短信、验证验证码
     */
    public static final String UpdateMobileSendVerificationCode = User + "user/updateMobileSendVerificationCode";
    /**
     * Second step of the mobile change, after UpdateMobileSendVerificationCode; both sit under
     * renshi-user/user/.
     */
    public static final String UpdatePhoneNumberVerifyCode = User + "user/updateMobileVerifySmsVerificationCode";
}
