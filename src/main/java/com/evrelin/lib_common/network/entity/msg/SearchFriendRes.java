/*
 * Mutable holder for one search hit, with six private fields each reached only through a plain
 * getter and setter that neither check nor convert values.
 */
package com.evrelin.lib_common.network.entity.msg;

/**
 * Description: 搜索好友相关的实体类
 */
public class SearchFriendRes {
//    picture	String
//    userId	Int	用户id	必填
//    nickname	String
//    nicknameMarks	String
//    targetType	String	目标类型：好友 或 群聊	必填
//    targetWord	String	内容	必填
    private String picture;
    /**
     * A primitive int, so an unset userId reads as 0; the String fields read as null until set.
     */
    private int userId;
    private String nickname;
    private String nicknameMarks;
    /**
     * Any string is accepted for targetType; nothing here limits it to fixed values, so callers
     * must compare against the exact text they expect.
     */
    private String targetType;
    private String targetWord;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getNicknameMarks() {
        return nicknameMarks;
    }

    public void setNicknameMarks(String nicknameMarks) {
        this.nicknameMarks = nicknameMarks;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getTargetType() {
        return targetType;
    }

    public void setTargetType(String targetType) {
        this.targetType = targetType;
    }

    public String getTargetWord() {
        return targetWord;
    }

    public void setTargetWord(String targetWord) {
        this.targetWord = targetWord;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
