/*
 * Wraps the kit's MsgReplyBean as the bean of a Notify_MSG_REPLY attachment for incoming replies.
 * getBean and setBean read and write that bean directly, and nothing here checks the quoted
 * message's kind or fields.
 */
package com.evrelin.module_msg.renshi.session.extension;

import com.netease.nim.uikit.business.session.module.input.MsgReplyBean;
import com.evrelin.module_msg.session.extension.CustomAttachmentType;

/**
 * A reply (134) as received: the reply text and the quoted message (its sender's name, its text,
 * or the picture or video url, and its kind: 1 text, 2 picture, 3 video). The sending side builds
 * the kit's SendMsgReplyAttachment, which writes the same JSON.
 */
public class MsgReplyAttachment extends BeanAttachment<MsgReplyBean> {

    public MsgReplyAttachment() {
        super(CustomAttachmentType.Notify_MSG_REPLY, MsgReplyBean.class);
    }

    public MsgReplyBean getBean() {
        return bean;
    }

    public void setBean(MsgReplyBean bean) {
        this.bean = bean;
    }
}
