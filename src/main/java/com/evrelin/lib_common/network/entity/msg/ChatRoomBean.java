/*
 * Holds what GroupService.queryChatroomMsg returns for a city code: the team's page address in
 * CityTeamInfo and a list of recent chat room messages. Each message is just a sender name and a
 * text body. Both nested classes are Serializable, so the whole object can pass through Java
 * serialization.
 */
package com.evrelin.lib_common.network.entity.msg;

import java.io.Serializable;
import java.util.List;

/**
 * The city team's chat room shown on the home page: the team and its latest messages.
 */
public class ChatRoomBean implements Serializable {
    private CityTeamInfo cityTeamInfo;
    /**
     * Null until set; the getter returns the stored list itself, so there is no copy to keep in
     * step.
     */
    private List<ChatroomHistoryMsgListDTO> chatroomHistoryMsgList;

    public CityTeamInfo getCityTeamInfo() {
        return cityTeamInfo;
    }

    public void setCityTeamInfo(CityTeamInfo cityTeamInfo) {
        this.cityTeamInfo = cityTeamInfo;
    }

    public List<ChatroomHistoryMsgListDTO> getChatroomHistoryMsgList() {
        return chatroomHistoryMsgList;
    }

    public void setChatroomHistoryMsgList(List<ChatroomHistoryMsgListDTO> chatroomHistoryMsgList) {
        this.chatroomHistoryMsgList = chatroomHistoryMsgList;
    }


    public static class CityTeamInfo implements Serializable {
        private String pageUrl;

        public String getPageUrl() {
            return pageUrl;
        }

        public void setPageUrl(String pageUrl) {
            this.pageUrl = pageUrl;
        }

    }

    public static class ChatroomHistoryMsgListDTO implements Serializable {
        private String userName;
        private String body;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getBody() {
            return body;
        }

        public void setBody(String body) {
            this.body = body;
        }

    }
}
