/*
 * Collects request body media types, one numeric default and relative endpoint paths for many
 * backend services. Private prefixes name each service, and each public path is either a prefix
 * joined to a suffix or a full literal, so every value is a compile-time constant. Callers only
 * read these fields; nothing here holds mutable state or needs a call order. Several paths appear
 * again, spelled the same, in per-area classes such as BasicCon and UserCon.
 */
package com.evrelin.lib_common.network.constant;

/**
 * Each String path is a constant expression, so javac copies its value into every class that reads
 * it; an edited path reaches those readers only after they are recompiled.
 */
public class Constant {

    /**
     * Both media types carry an explicit UTF-8 charset: APP_JSON for JSON bodies, APP_FORM for
     * URL-encoded form bodies.
     */
    public static final String APP_JSON = "application/json; charset=utf-8";
    public static final String APP_FORM = "application/x-www-form-urlencoded; charset=utf-8";


    /**
     * Shared default of 30; this class gives it no unit, so check how callers read it before
     * changing it.
     */
    public final static int DEFAULT_TIME = 30;



    /**
     * 组队
     */
    private static final String ACTIVITY_TEAM = "renshi-activity-team/";

    /**
     * Private prefixes must stay declared above every constant that uses them, because Java
     * rejects a simple-name forward reference inside a static field initializer.
     */
    private static final String Comment = "renshi-comment/";

    /**
     * 支付
     */
    private static final String KNOW_PAY = "renshi-pay/";

    /**
     * TODO:user
     */
    private static final String User = "renshi-user/";


    /**
     * TODO:meetup
     */
    private static final String Meetup = "renshi-meetup/";


    /**
     * TODO:Message
     */
    private static final String Message = "renshi-user/";

    /**
     * Paths built on this prefix add basic/, operateSpace/, notice/ or updating/; for example
     * Basic + "updating/status" gives renshi-complex/updating/status.
     */
    private static final String Basic = "renshi-complex/";

    /**
     * Only SEND_LOCATION_ADDRESS_CARD_IM is built from IM, giving renshi-im/sendLocationAddress;
     * the other renshi-im paths below spell the prefix out in full.
     */
    private static final String IM = "renshi-im/";

    /**
     * TODO: friends
     */
    public static final String SearchFriend = User + "friend/addressBook/search";
    /**
     * Built from the User prefix, so this resolves to
     * renshi-user/friend/mobile/searchMobileByUserId.
     */
    public static final String SearchMobileByUserId = User + "friend/mobile/searchMobileByUserId";

    /*好友申请*/
    public static final String ApplyList = User + "friend/apply/list";
    /**
     * ApplyDelete yields exactly the same string as FriendCon.GetDeleteUser,
     * renshi-user/friend/apply/delete.
     */
    public static final String ApplyFriend = User + "friend/apply";
    public static final String ApplyPass = User + "friend/apply/pass";
    public static final String ApplyIgnore = User + "friend/apply/ignore";
    public static final String ApplyDelete = User + "friend/apply/delete";
    public static final String ApplyNewFriendNotice = User + "friend/apply/newFriendNotice";
    public static final String ApplyInfo = User + "friend/apply/info";

    /**
     * Full literals rather than User + suffix, yet with the same renshi-user/ prefix, so editing
     * User alone does not move these two paths.
     */
    public static final String GetAddedFriendsPath = "renshi-user/friend/recentlyAddedFriends";
    public static final String GetAddressBookPath = "renshi-user/friend/addressBook";


    /**
     * QueryRealmsPath evaluates to renshi-complex/basic/queryRealms, identical to
     * BasicCon.QueryRealms.
     */
    public static final String QueryUniversityInfoPath = Basic + "basic/queryUniversityInfo";                               //学校-1
    public static final String QueryAreasInfoPath = Basic + "basic/queryAreasInfo";                                         //大陆-2
    public static final String QueryRealmsPath = Basic + "basic/queryRealms";                                               //海外-3

    public static final String MyLabelsPath = User + "user/myLabels";                                                       //我的标签
    public static final String UploadAvatarPath = User + "register/upload/avatar";                                          //头像-1
    public static final String SaveFirstPagePath = User + "register/saveFirstPage";                                         //第一页-2
    public static final String SaveSecondPagePath = User + "register/saveSecondPage";                                       //第二页-3
    /**
     * Points at register/updateResidentCity, not a saveThirdPage endpoint; go by the path string,
     * not the field name.
     */
    public static final String SaveThirdPagePath = User + "register/updateResidentCity";                                    //第三页-4
    public static final String SaveInvitePath = User + "register/saveInviteCode";                                           //邀请码

    /**
     * SendVCPath gives renshi-user/login/sendVerificationCode; VerifyPath sits under the same
     * login/ stem.
     */
    public static final String SendVCPath = User + "login/sendVerificationCode";                                            //发送验证码
    public static final String VerifyPath = User + "login/verifySmsVerificationCode";                                       //校验验证码

    /**
     * Maps to renshi-user/user/getOtherUserInfo, unlike UserCon.getOtherUserInfo, which maps to
     * user/getUserInfoByCode; the names differ only in case, so choose by class.
     */
    public static final String GetOtherUserInfo = User + "user/getOtherUserInfo";                                           //查看用户信息
    public static final String SearchUser = User + "user/searchUser";                                                       //搜索用户
    /**
     * Resolves to renshi-user/activitiesUser/attention, the same activitiesUser stem that UserCon
     * uses for its follow paths.
     */
    public static final String RequestAddFlow = User + "activitiesUser/attention";                                          //关注

    public static final String EachLabelsPath = User + "user/eachOtherLabels";

    /* 检查系统更新-1*/
    //对比版本号信息
    public static final String CHECK_VERSION_UPGRADE=Basic + "basic/version/upgrade";

    /*服务状态-2*/
    //服务器是否正常
    public static final String CHECK_SERVER_STATUS=Basic + "updating/status";
    //获取终止服务广播动作
    public static final String STOP_SERVICE_ACTION="stop_service_action";


    /*聊天*/
    //发送约球卡片 url 到 IM
    public static final String sendMeetupCardToImByUrl="renshi-im/group/chat/sendMeetupCardToImByUrl";
    //发送消息到聊天室
    public static final String sendPhotosOrVideosToChatroom="renshi-im/chatroom/sendPhotosOrVideosToChatroom";

    /**
     * 城队
     */
    public static final String queryCityInfoList = ACTIVITY_TEAM + "cityTeam/queryCityInfoList";                            //城队城市列表
    /**
     * Both city-team paths use ACTIVITY_TEAM; applyJoinCityTeam gives
     * renshi-activity-team/cityTeam/teamApply.
     */
    public static final String queryCityTeamByTid = ACTIVITY_TEAM+"cityTeam/queryCityTeamByTid";                            //获取城队
    public static final String applyJoinCityTeam = ACTIVITY_TEAM+"cityTeam/teamApply";                                      //用户申请入队

    //官方消息列表
    public static final String queryChatroomMsg="renshi-im/chatroom/queryChatroomMsg/index";

    /**
     * These two carry no service prefix: retrofitList is the bare string values and retrofit is
     * values/5.
     */
    public static final String retrofitList="values";
    public static final String retrofit="values/5";

    /**
     * Equal to Basic + "basic/background/color", written as a full literal.
     */
    public static final String getChannelConfig="renshi-complex/basic/background/color";//获取渠道配置信息-50

    /**
     * 保存组队约球历史-0
     * 查询组队约球历史-1
     */
    public static final String saveTeamMeetupHistory="renshi-meetup/im/saveTeamMeetupHistory";
    /**
     * Written in full under renshi-meetup/im/, not built from the Meetup field.
     */
    public static final String queryTeamMeetupHistoryList="renshi-meetup/im/queryTeamMeetupHistoryList";

    /*支付*/
    //绑定支付宝用户id
    public static final String bindAlpay=KNOW_PAY+"pay/auth/bindAlpay";

    //运营区列表
    public static final String GetOperateSpace = Basic + "operateSpace/index/list";

    //发送位置卡片到 IM
    public static final String SEND_LOCATION_ADDRESS_CARD_IM = IM + "sendLocationAddress";

    //获取已结束约球通知
    public static final String GetEndMeetup=Basic+"notice/getEndMeetup";

    //市区查询
    public static final String queryOrderByCityInfoByCity= Basic+"basic/queryOrderByCityInfoByCity";

    //查询 H5 页面
    public static final String QueryHtmlPageView= Basic+"basic/queryHtmlPageView";


    // 获取约球提示标题
    public static final String GetMeetupTipsTitle = Meetup + "meetup/getMeetupTipsTitle";

    /*聚会*/
    // 活动置顶信息
    public static final String QueryFeaturedMeetup = Meetup + "meetup/queryFeaturedMeetup";
    // 查询收藏聚会
    public static final String QueryCollectMeetup = Meetup + "meetup/mine/collectionMeetup";
    // 清空收藏
    public static final String emptyCollection = Meetup + "meetup/mine/emptyCollection";
    // 约球类型
    public static final String QueryMeetUpType = Meetup + "meetup/getMeetupTypes";

    /*聚会架构管理模块-0*/

    public static final String QueryMeetCreate = Meetup + "meetup/createMeetup";                                            //发起运动-1
    /**
     * QueryPlanByDatePath is renshi-meetup/plan/queryPlanByDate, unlike MeetupCon.queryPlanByDate,
     * which uses meetup/queryPlanByDate.
     */
    public static final String QueryPlanByDatePath = Meetup + "plan/queryPlanByDate";                                       //查询当天日程-2
    public static final String QueryMeetupBeginTime = Meetup + "meetup/getMeetupBeginTime";                                 //获取时间-3
    public static final String QueryDateListPath = Meetup + "plan/queryDateList";                                           //查询日程-4
    public static final String QueryRecommendMeetupPath = Meetup + "meetup/queryRecommendMeetup";                           //查询推荐预约-5
    public static final String QueryCreatePlan = Meetup + "plan/createPlan";                                                //创建日程-6
    public static final String QueryGetPlanById = Meetup + "plan/getPlanById";                                              //通过id查询日程-7
    public static final String QueryUpdatePlan = Meetup + "plan/updatePlanById";                                            //更新日程-8
    /**
     * Uses User, not Meetup; QuerySaveFeedback and QueryUploadFeedPicture equal
     * UserCon.SaveFeedback and UserCon.UploadFeedPictures.
     */
    public static final String QuerySaveFeedback = User + "feedback/save";                                                  //提交反馈-9
    /**
     * Upload paths carry upload/upload/, as in renshi-meetup/meetup/upload/upload/pictures;
     * QueryUploadPictures and QueryUploadPicture differ only by the trailing s.
     */
    public static final String QueryUploadPictures = Meetup + "meetup/upload/upload/pictures";                              //上传图片-10
    public static final String QueryUploadAudio = Meetup + "meetup/upload/upload/audio";                                    //上传音频-11
    public static final String QueryUploadFeedPicture = User + "feedback/upload/feedPicture";                               //上传反馈图片-12
    public static final String QueryUploadPicture = Meetup + "meetup/upload/upload/picture";                                //上传图片-13
    public static final String QueryUploadVideo = Meetup + "meetup/upload/upload/video";                                    //上传视频-14
    /**
     * Two lookups of one meetup, by id or by mid; pick the one matching the key the caller holds.
     */
    public static final String QueryMeetupById = Meetup + "meetup/getMeetupInfoById";                                       //根据运动id查询运动详情-15
    public static final String QueryMeetupByMid = Meetup + "meetup/getMeetupInfoByMid";                                     //根据运动mid查询运动详情-16
    public static final String QuerySignupMeetup = Meetup + "meetup/signup/signUpMeetup";                                   //参加运动-17
    public static final String GetSignUpReport = Meetup + "meetup/getMeetupSignUpReport";                                   //获取运动报名报告-19
    public static final String EditMeetup = Meetup + "meetup/updateMeetup";                                                 //修改运动-20
    public static final String CancelSignupMeetup = Meetup + "meetup/signup/cancelSignUpMeetup";                            //取消参加运动 -21
    public static final String CancelDeployMeetup = Meetup + "meetup/cancelMeetup";                                         //撤销运动-22
    /**
     * Comment paths use renshi-comment/, giving renshi-comment/comment/single/list and
     * renshi-comment/comment/add.
     */
    public static final String QueryMeetupCommentList = Comment + "comment/single/list";                                    //论坛数据-24
    public static final String AddMeetupComment = Comment+ "comment/add";                                                   //添加论坛-25
    public static final String SendMeetupToIm = Meetup + "meetup/sendMeetupToIm";                                           //发送运动到 IM-26
    public static final String CreateTeamMeet = Meetup + "meetup/createTeamMeetup";                                         //创建组队约球-27

}
