/*
 * Holds a ticket-order summary: two order counts, one record per ticket order with the buyer's
 * profile, and one order count per ticket type. The outer class and both nested classes implement
 * Serializable with fixed serialVersionUIDs, so instances can go through Java serialization.
 * Fields are public and read or written directly, with no getters or setters.
 */
package com.evrelin.lib_common.bean.meetup;

import java.io.Serializable;
import java.util.List;

public class TicketBean implements Serializable {

    /**
     * A fixed serialVersionUID keeps streams written by one build readable by another while fields
     * stay compatible; changing the value makes deserializing older streams fail with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 4170225233269400091L;

    /**
     * 付款数(订单完成数量)
     */
    public int orderFinishNum;

    /**
     * 待确认数(待审核)
     */
    public int orderConfirmNum;

    /**
     * 票种订单Vo
     */
    public List<TicketOrderUserVoListBean> ticketOrderUserVoList;

    /**
     * 票种订单数量Vo
     */
    public List<TicketTitleNumberVosBean> ticketTitleNumberVos;


    /**
     * The nested classes are static, so they need no enclosing TicketBean and serialize on their
     * own.
     */
    public static class TicketTitleNumberVosBean implements Serializable {
        private static final long serialVersionUID = 9222718203849355410L;
        /**
         * 订单数量
         */
        public int orderNumber;
        /**
         * 票种ID
         */
        public int ticketId;

        /**
         * 票种Title
         */
        public String ticketTitle;

        /**
         * The constructor assigns this field from its argument, so each instance built through it
         * gets the caller's value, not this initializer.
         */
        public boolean checked = false;

        /**
         * All four values are stored as given, with no check on a null ticketTitle or on the range
         * of the two ints.
         */
        public TicketTitleNumberVosBean(int orderNumber, int ticketId, String ticketTitle, boolean checked) {
            this.orderNumber = orderNumber;
            this.ticketId = ticketId;
            this.ticketTitle = ticketTitle;
            this.checked = checked;
        }
    }

    public static class TicketOrderUserVoListBean implements Serializable {

        /**
         * Any long is a valid serialVersionUID; a negative value has no special meaning.
         */
        private static final long serialVersionUID = -7244892082817760886L;
        /**
         * 票种名称
         */
        public String title;

        /**
         * 订单状态
         */
        public int status;

        /**
         * 支付价格
         */
        public int paymentPrice;

        /**
         * 付款渠道 1：支付宝 2：微信 3：免费票 4：报名券 5：平台管理员 6：活动提交
         */
        public int payMethod;

        /**
         * 订单号
         */
        public String orderNo;

        /**
         * 支付时间
         */
        public String paymentTime;

        /**
         * 友邦号
         */
        public int userCode;

        /**
         * 头像
         */
        public String picture;

        /**
         * 昵称
         */
        public String nickname;

        /**
         * 签名
         */
        public String signature;

        /**
         * 性别 1：男 2：女
         */
        public int sex;

        /**
         * 手机号
         */
        public String mobile;

        /**
         * 入组码
         */
        public String inviteCode;

        /**
         * 年龄
         */
        public int age;

        /**
         * 完成时间
         */
        public String finishTime;

        /**
         * 实名状态
         */
        public int realNameStatus;

        /**
         * 学校
         */
        public String school;

        /**
         * 所在地 城市编码
         */
        public int cityCode;

        /**
         * Kept as a separate String beside the numeric payMethod; nothing in this class derives
         * one from the other or keeps them in step.
         */
        public String payMethodFormat;
        /**
         * 活动用户ID
         */
        public int actUserId;

        /**
         * 票种ID
         */
        public int ticketId;

        /**
         * 活动用户昵称
         */
        public String actNickName;

        /**
         * 活动用户头像
         */
        public String actPicture;

        /**
         * 用户ID
         */
        public int userId;

    }
}
