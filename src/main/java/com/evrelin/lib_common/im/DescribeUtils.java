/*
 * Maps an integer status code to a fixed Chinese message for display. Codes without a case keep a
 * fallback text that shows the number itself.
 */
package com.evrelin.lib_common.im;

public class DescribeUtils {
    public static String getIMCodeMsg(int code) {
        // Fallback used when no case matches. For example, code 200 returns "code = 200".
        String msg = "code = " + code;
        // Cases are not in numeric order. Each code appears only once, so the order does not
        // change the result.
        switch (code) {
            case 414:
                msg = "参数错误";
                break;
            case 415:
                msg = "网络连接出现问题";
                break;
            case 416:
                msg = "操作太过频繁";
                break;
            case 417:
                msg = "对象已经存在";
                break;
            case 500:
                msg = "服务器内部错误";
                break;
            case 503:
                msg = "服务器太忙";
                break;
            case 502:
                msg = "操作数据库失败";
                break;
            case 515:
                msg = "红包功能不可用";
                break;
            // Codes 808, 810 and 813 describe full or partial success, so a caller cannot treat
            // every mapped code as a failure.
            case 813:
                msg = "部分邀请成功";
                break;
            case 508:
                msg = "超过期限";
                break;
            case 509:
                msg = "已经失效";
                break;
            case 802:
                msg = "没有权限";
                break;
            case 803:
                msg = "群不存在";
                break;
            case 804:
                msg = "用户不在群里面";
                break;
            case 805:
                msg = "群类型不对";
                break;
            case 806:
                msg = "群数量达到上限";
                break;
            case 807:
                msg = "群成员状态错误";
                break;
            case 808:
                msg = "申请成功";
                break;
            case 809:
                msg = "用户已经在群里了";
                break;
            case 810:
                msg = "邀请成功";
                break;
            case 801:
                msg = "已达到人数限制";
                break;
            case 408:
                msg = "操作超时";
                break;
            case 7101:
                msg = "你已被对方拉黑，消息发送失败";
                break;
            case 431:
                msg = "设备不在信任设备表里";
                break;
            case 403:
                msg = "应用被封禁";
                break;
            case 404:
                msg = "目标(对象或用户)不存在";
                break;
            case 422:
                msg = "帐号被禁用";
                break;
            // Unknown codes leave msg at the fallback text set above.
            default:
                break;
        }
        return msg;
    }
}
