/*
 * Stand-in for the NetEase IM SDK's TeamMsgAckInfo: who of a team has read a team message. In the
 * in-process IM stand-in a member has read it once that member opened the team chat
 * (MsgService.setChattingAccount) after the message was sent.
 */
package com.netease.nimlib.sdk.msg.model;

import java.util.List;

public class TeamMsgAckInfo {
    private final String teamId;
    private final String msgId;
    private final List<String> ackAccountList;
    private final List<String> unAckAccountList;

    public TeamMsgAckInfo(String teamId, String msgId, List<String> ackAccountList, List<String> unAckAccountList) {
        this.teamId = teamId;
        this.msgId = msgId;
        this.ackAccountList = ackAccountList;
        this.unAckAccountList = unAckAccountList;
    }

    public String getTeamId() {
        return teamId;
    }

    public String getMsgId() {
        return msgId;
    }

    public List<String> getAckAccountList() {
        return ackAccountList;
    }

    public List<String> getUnAckAccountList() {
        return unAckAccountList;
    }

    public int getAckCount() {
        return ackAccountList.size();
    }

    public int getUnAckCount() {
        return unAckAccountList.size();
    }
}
