/*
 * Names integer result codes for network requests: 200 for success, 5000 for a server error, and
 * grouped business codes. They are plain int constants, all distinct, so they can serve as case
 * labels in one switch; any code not listed matches none of them.
 */
package com.evrelin.lib_common.network.constant;

/**
 * 此类为 常量code => 自己定义网络请求结果数
 */

public class NetCodeCon {

    //成功参数
    public static final int SUCCESSFUL = 200;
    //定义code -> 服务器异常
    public static final int SERVICE_EXCEPTION_CODE = 5000;

    /**
     * 基础配置
     *
     */
    public static final int ALI_CONTENT_IACS_ERROR = 50001;    //信息检测错误

    /**
     * 用户服务
     */
    public static final int USER_OPERATIVE_NUMS_EXCEPTION = 70001;                     //用户操作异常
    /**
     * User-service codes share no single range: 70001 above, then 60001 to 60003 here.
     */
    public static final int USER_FRIENDSHIP_BLACK_LIST_EXCEPTION  = 60001;             //好友黑名单
    public static final int USER_FRIENDSHIP_BE_ADD_TO_BLACK_LIST_EXCEPTION  = 60002;   //被加入黑名单
    public static final int LOG_OFF_USER_FAILED             = 60003;                   //用户注销异常


    /**
     * 登录
     */
    public static final int LOGIN_MOBILE_FORMAT_EXCEPTION               = 40010;        //手机号格式错误异常
    /**
     * Login and registration codes sit in 4xxxx: 40010 to 40016 for SMS login, 40020 and 40021 for
     * registration, 40130 for the token, 40001 for decryption.
     */
    public static final int LOGIN_SEND_SMS_CODE_OVER_TIMES_EXCEPTION  = 40011;         //发送验证码超限
    public static final int LOGIN_VERIFY_SMS_CODE_EXCEPTION             = 40015;        //验证验证码异常
    public static final int LOGIN_VERIFY_SMS_CODE_OVER_TIMES_EXCEPTION = 40016;        //验证验证码超限


    /**
     * 注册
     */
    public static final  int REGISTER_USER_INFO_FORMAT_EXCEPTION         = 40020;        //保存用户信息格式异常
    public static final  int REGISTER_USER_INFO_COMPLETE_EXCEPTION       = 40021;        //用户信息不完整


    /**
     * 登陆
     */
    public static final int TOKEN_EXPIRE_EXCEPTION   = 40130;               //token失效-未登录/失效


    /**
     * 解密
     */
    public static final int SERVICE_DECRYPT_EXCEPTION = 40001;        //解析加密体异常

    /**
     * 约球异常提示code
     */
    public static final int MEETUP_SIGN_SYSTEM_PASS = 80001 ;               // 系统已通过报名
    /**
     * Meetup codes start at 80001 but are not sequential; 80022 and 80012 follow 80003.
     */
    public static final int MEETUP_SIGN_MAX_PASS_NUM = 80002 ;              // 报名通过人数已满
    public static final int UN_AUTH = 80003 ;              // 未认证
    public static final int TEAM_COUNT_EXCEED = 80022 ;              // 群聊数量超限
    public static final int MEETUP_INVALID = 80012 ;              // 无效约球不允许操作


    /**
     * 自定义
     */
    public static final int CUSTOM_NUM = 66666;   //自定义编号


}
