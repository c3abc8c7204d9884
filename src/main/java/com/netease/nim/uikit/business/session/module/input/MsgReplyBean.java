/*
 * A plain mutable holder for a reply and the message it quotes, with no checks in its setters.
 * Being Serializable, it can be put whole into an Intent or Bundle. Until set, the strings are
 * null and msgType is 0, which is none of the three quoted kinds.
 */
package com.netease.nim.uikit.business.session.module.input;

import java.io.Serializable;

/**
 * The data of a reply message: the reply's text, and the quoted message's type (1 text, 2 image,
 * 3 video), sender name, text and picture or video url.
 */
public class MsgReplyBean implements Serializable {

    private String content;
    /**
     * 0 until setMsgType is called; only 1, 2 and 3 have a meaning, and nothing here rejects other
     * values.
     */
    private int msgType;
    private String quoteName;
    private String quoteMsg;
    private String url;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public String getQuoteName() {
        return quoteName;
    }

    public void setQuoteName(String quoteName) {
        this.quoteName = quoteName;
    }

    public String getQuoteMsg() {
        return quoteMsg;
    }

    public void setQuoteMsg(String quoteMsg) {
        this.quoteMsg = quoteMsg;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
