/*
 * Custom attachment, registered with the base class under type code 134, that carries a reply
 * payload as a MsgReplyBean. Incoming JSON is mapped straight onto the bean. Outgoing data is the
 * bean serialized by Gson and reparsed as a fastjson object, and any failure there yields null
 * instead of throwing.
 */
package com.netease.nim.uikit.business.session.module.extension;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.netease.nim.uikit.business.session.module.input.MsgReplyBean;

public class SendMsgReplyAttachment extends CustomBaseAttachment {

    private MsgReplyBean bean ;

    public SendMsgReplyAttachment() {
        super(134);
    }

    @Override
    protected void parseData(JSONObject data) {
        bean = JSONObject.toJavaObject(data, MsgReplyBean.class);
    }

    public MsgReplyBean getBean() {
        return bean;
    }

    public void setBean(MsgReplyBean bean) {
        this.bean = bean;
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = null;
        try {
            Gson gson = new Gson();
            String d = gson.toJson(bean);
            data = JSONObject.parseObject(d);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }
}
