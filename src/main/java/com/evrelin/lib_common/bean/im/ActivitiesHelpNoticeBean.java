/*
 * Plain serializable holder for a notice about one activity user. It carries an id, a code in both
 * number and string form, a nickname, a picture and a page address, with getters and setters for
 * each. Fields that are never set stay 0 for the ints and null for the strings. Implementing
 * Serializable lets the object go through standard Java serialization.
 */
package com.evrelin.lib_common.bean.im;

import java.io.Serializable;

public class ActivitiesHelpNoticeBean implements Serializable {

  private int actUserId;
  private int actUserCode;
  private String actUserCodeStr;
  private String nickname;
  private String picture;
  private String assistCreateActivitisPageUrl;


  public int getActUserId() {
    return actUserId;
  }

  public void setActUserId(int actUserId) {
    this.actUserId = actUserId;
  }

  public int getActUserCode() {
    return actUserCode;
  }

  public void setActUserCode(int actUserCode) {
    this.actUserCode = actUserCode;
  }

  public String getActUserCodeStr() {
    return actUserCodeStr;
  }

  public void setActUserCodeStr(String actUserCodeStr) {
    this.actUserCodeStr = actUserCodeStr;
  }

  public String getNickname() {
    return nickname;
  }

  public void setNickname(String nickname) {
    this.nickname = nickname;
  }

  public String getPicture() {
    return picture;
  }

  public void setPicture(String picture) {
    this.picture = picture;
  }

  public String getAssistCreateActivitisPageUrl() {
    return assistCreateActivitisPageUrl;
  }

  public void setAssistCreateActivitisPageUrl(String assistCreateActivitisPageUrl) {
    this.assistCreateActivitisPageUrl = assistCreateActivitisPageUrl;
  }

  @Override
  public String toString() {
    // String fields are wrapped in single quotes, so an unset one prints as 'null'.
    return "ActivitiesHelpNoticeBean{" +
            "actUserId=" + actUserId +
            ", actUserCode=" + actUserCode +
            ", actUserCodeStr='" + actUserCodeStr + '\'' +
            ", nickname='" + nickname + '\'' +
            ", picture='" + picture + '\'' +
            ", assistCreateActivitisPageUrl='" + assistCreateActivitisPageUrl + '\'' +
            '}';
  }
}
