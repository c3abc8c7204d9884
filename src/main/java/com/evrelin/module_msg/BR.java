/*
 * Holds one int constant per binding variable name: 0 is reserved and the rest run from 1 to 147
 * without gaps, in ASCII order of the names, where digits sort before capitals and capitals before
 * lower-case letters. Because these are static final ints, the compiler copies each value into the
 * classes that use it, so a caller keeps its old numbers until it is compiled again.
 */
package com.evrelin.module_msg;

/**
 * Data binding variable ids used to set layout variables by id; the ids are assigned
 * alphabetically by variable name.
 */
public class  BR {
  /**
   * Id 0 means all bindable properties, so a change notified with it refreshes every binding
   * expression.
   */
  public static final int _all = 0;

  /**
   * Ids for names that are not from this module's own layouts are included as well, so the ids can
   * differ between modules and between builds.
   */
  public static final int aboutVM = 1;

  public static final int act = 2;

  public static final int activitiesCodeShareAct = 3;

  public static final int activitiesCodeShareVM = 4;

  public static final int adVM = 5;

  /**
   * addFMsgVM sorts before addFriVerifyVM because 'M' comes before 'r' in ASCII.
   */
  public static final int addFMsgVM = 6;

  public static final int addFriVerifyVM = 7;

  public static final int allCommentActivity = 8;

  /**
   * allCommentActivity (8) precedes allCommentModel (9) since 'A' comes before 'M'.
   */
  public static final int allCommentModel = 9;

  public static final int allMeetupVM = 10;

  public static final int allMemberVM = 11;

  public static final int announcementVM = 12;

  public static final int applyVM = 13;

  public static final int asVM = 14;

  public static final int audioItem = 15;

  public static final int auditVM = 16;

  public static final int authenticationVM = 17;

  public static final int bigPhotoVM = 18;

  public static final int birthdayVM = 19;

  public static final int blManVM = 20;

  public static final int changePVM = 21;

  public static final int chatMeetVM = 22;

  /**
   * The login screens read chooseIndustryVM, chooseSchoolVM and glidePhotoVM from the login
   * module's own BR, not from this class, so these values (23, 24, 52) need not be the ones those
   * screens return.
   */
  public static final int chooseIndustryVM = 23;

  public static final int chooseSchoolVM = 24;

  public static final int circleVM = 25;

  /**
   * 'V' (86) sorts before 'e' (101), so citySelVM comes ahead of citySelectV2VM.
   */
  public static final int citySelVM = 26;

  public static final int citySelectV2VM = 27;

  public static final int cityTeamShareAct = 28;

  public static final int cityTeamShareVM = 29;

  public static final int cityTeamVM = 30;

  public static final int collectedVM = 31;

  public static final int commonWebVM = 32;

  public static final int complainVM = 33;

  public static final int contactVM = 34;

  public static final int coverManagerVM = 35;

  public static final int createTeamVM = 36;

  public static final int editUserInfoVM = 37;

  public static final int editVM = 38;

  /**
   * eifViewModel and eitViewModel differ only in their third letter, 'f' before 't', giving 39 and
   * 40.
   */
  public static final int eifViewModel = 39;

  public static final int eitViewModel = 40;

  /**
   * ASCII order puts fMeetupManagerVM ahead of finJoinedVM, since capital 'M' precedes every
   * lower-case letter.
   */
  public static final int fMeetupManagerVM = 41;

  public static final int finJoinedVM = 42;

  public static final int findFriendVM = 43;

  public static final int flowMeetupVM = 44;

  public static final int flowUserVM = 45;

  public static final int forwardFriendVM = 46;

  public static final int forwardTeamVM = 47;

  public static final int friendListVM = 48;

  public static final int friendVerifyVM = 49;

  public static final int friendsApplyVM = 50;

  public static final int friendsCircleVM = 51;

  public static final int glidePhotoVM = 52;

  public static final int glideVM = 53;

  /**
   * homeV2VM precedes homeVM: after "homeV" the digit '2' sorts before 'M'.
   */
  public static final int homeV2VM = 54;

  public static final int homeVM = 55;

  public static final int info = 56;

  public static final int inspectTicketVM = 57;

  public static final int intersectionCircleVM = 58;

  public static final int inviteContactVM = 59;

  public static final int inviteVM = 60;

  public static final int knowAitVM = 61;

  /**
   * 'V' before 's' puts the singular knowContactVM one id below knowContactsVM.
   */
  public static final int knowContactVM = 62;

  public static final int knowContactsVM = 63;

  public static final int locationVM = 64;

  public static final int loginVM = 65;

  /**
   * The same digit rule orders managerV2VM, managerV3VM and then managerVM, as 66, 67, 68.
   */
  public static final int managerV2VM = 66;

  public static final int managerV3VM = 67;

  public static final int managerVM = 68;

  public static final int mapAddressModel = 69;

  public static final int meetBean = 70;

  public static final int meetUpType = 71;

  /**
   * Paired names such as meetupDetailV2Act and meetupDetailV2Model sit next to each other, Act
   * first because 'A' precedes 'M'.
   */
  public static final int meetupDetailV2Act = 72;

  public static final int meetupDetailV2Model = 73;

  public static final int meetupItem = 74;

  public static final int messageNoticeVM = 75;

  public static final int messageVM = 76;

  /**
   * 'F' before 'V' puts mimeTeamFragmentVM ahead of mimeTeamVM.
   */
  public static final int mimeTeamFragmentVM = 77;

  public static final int mimeTeamVM = 78;

  /**
   * mineHome2VM comes before mineHomeVM because '2' sorts before 'V'.
   */
  public static final int mineHome2VM = 79;

  public static final int mineHomeVM = 80;

  public static final int mineInformationVM = 81;

  public static final int mineMeetVM = 82;

  public static final int mineMomentVM = 83;

  public static final int mineVM = 84;

  /**
   * A generic name such as model, type or info is one id, shared by every layout that declares a
   * variable with that name.
   */
  public static final int model = 85;

  public static final int momentDetailVM = 86;

  public static final int moreInfoVM = 87;

  public static final int myConVM = 88;

  public static final int myMeetupVM = 89;

  public static final int myPerHomeVM = 90;

  public static final int myScheduleVM = 91;

  public static final int myTeamListVM = 92;

  public static final int nearVM = 93;

  public static final int newMsgVM = 94;

  public static final int onJoinedVM = 95;

  public static final int passedVM = 96;

  public static final int personalHomeVM = 97;

  public static final int previewTextVM = 98;

  public static final int privacyVM = 99;

  public static final int privateChatSetVM = 100;

  /**
   * publishActivity starts the run of publish names at 101; the run ends at publishMomentVM, 110.
   */
  public static final int publishActivity = 101;

  public static final int publishMeetupAct = 102;

  public static final int publishMeetupFirstAct = 103;

  public static final int publishMeetupFirstModel = 104;

  public static final int publishMeetupModel = 105;

  public static final int publishMeetupSecondAct = 106;

  public static final int publishMeetupSecondModel = 107;

  public static final int publishMeetupThirdAct = 108;

  public static final int publishMeetupThirdModel = 109;

  public static final int publishMomentVM = 110;

  public static final int qrVM = 111;

  public static final int realNameVM = 112;

  public static final int recentContactVM = 113;

  public static final int recentTeamVM = 114;

  public static final int recommendVM = 115;

  public static final int recordAudioItem = 116;

  public static final int refusedVM = 117;

  public static final int reviewActiveVM = 118;

  public static final int reviewVM = 119;

  /**
   * searchCityVM (120) comes before searchVM because 'C' sorts before 'V'.
   */
  public static final int searchCityVM = 120;

  public static final int searchVM = 121;

  public static final int selectFriendVM = 122;

  /**
   * setMarkNameActivityVM precedes settingVM since 'M' sorts before 't'.
   */
  public static final int setMarkNameActivityVM = 123;

  public static final int settingVM = 124;

  public static final int shareAppVM = 125;

  public static final int shareBean = 126;

  public static final int shareCityTeamBean = 127;

  public static final int shareMomentVM = 128;

  public static final int shareTeamBean = 129;

  public static final int shareTeamVM = 130;

  public static final int simpleVM = 131;

  public static final int subMeetVM = 132;

  /**
   * tMemberSelectorVM, 133, precedes every name starting with "te" for the same capital-first
   * reason.
   */
  public static final int tMemberSelectorVM = 133;

  public static final int teamApplyVM = 134;

  public static final int teamChatInfoVM = 135;

  public static final int teamInfoBean = 136;

  public static final int teamManageVM = 137;

  public static final int teamVpVM = 138;

  public static final int type = 139;

  public static final int uisVM = 140;

  /**
   * 'S' before 'd' puts unStartVM at 141 ahead of undeterminedVM at 142.
   */
  public static final int unStartVM = 141;

  public static final int undeterminedVM = 142;

  public static final int updateResidentCityVM = 143;

  public static final int updateTeamNameVM = 144;

  public static final int updateTeamNickNameKnowVM = 145;

  public static final int userManageVM = 146;

  /**
   * Adding or renaming a layout variable changes the ids of the names after it, so pass these
   * constants by name and never store the raw numbers.
   */
  public static final int webConVM = 147;
}
