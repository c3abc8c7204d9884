/*
 * Answers data binding's per-module questions for lib_common: which binding serves a layout, which
 * layout a tag names, which name a variable id has, and which other modules' mappers to ask next.
 * Both layout tables are empty, so the three layout lookups always fall through to null or 0.
 * Id-to-name lookups go to a table of 148 names. The framework walks the list from
 * collectDependencies to reach mappers that own real layouts, so dropping one there leaves that
 * module's bindings unreachable through this mapper.
 */
package com.evrelin.lib_common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The data-binding mapper of lib_common. The library has no binding layouts of its own, so every
 * layout lookup answers "not ours" (null or 0); it still names its binding variable ids and the
 * mappers of the libraries it depends on.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a global layout id to a local one. It has capacity 0 and no entries, so get returns the
   * SparseIntArray default 0 for every id.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // With the table empty this is 0 for every layoutId, so the branch below never runs and null
    // is returned, telling the caller this module has no binding for the layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Inside the branch, the root of a binding layout must carry a tag; a view without one is a
      // hard error rather than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before views[0] is read, since that read would otherwise
    // throw.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same lookup as the single-view overload; a non-zero result would require
    // views[0], the first root, to carry the tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map, which is the same answer as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Unboxing a null Integer would throw, so a missing key is turned into 0 explicitly; with the
    // empty map every tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id not in the table, so ids outside 0 to 147 give null;
    // for example, 148 gives null while 65 gives "loginVM".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added below, and they are handed back in the order they
    // are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.donkingliang.groupedadapter.DataBinderMapperImpl());
    result.add(new com.netease.nim.uikit.DataBinderMapperImpl());
    return result;
  }

  /**
   * The binding variable ids of com.evrelin.lib_common.BR and their names.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 148 fits keys 0 through 147. The static block runs on first use of the class, so
     * the table is filled before convertBrIdToString reads it.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(148);

    static {
      // Ids run from 0 to 147 without gaps, and the names run in sorted order; a name returned for
      // an id is right only while this table matches the BR constants.
      sKeys.put(0, "_all");
      sKeys.put(1, "aboutVM");
      sKeys.put(2, "act");
      sKeys.put(3, "activitiesCodeShareAct");
      sKeys.put(4, "activitiesCodeShareVM");
      sKeys.put(5, "adVM");
      sKeys.put(6, "addFMsgVM");
      sKeys.put(7, "addFriVerifyVM");
      sKeys.put(8, "allCommentActivity");
      sKeys.put(9, "allCommentModel");
      sKeys.put(10, "allMeetupVM");
      sKeys.put(11, "allMemberVM");
      sKeys.put(12, "announcementVM");
      sKeys.put(13, "applyVM");
      sKeys.put(14, "asVM");
      sKeys.put(15, "audioItem");
      sKeys.put(16, "auditVM");
      sKeys.put(17, "authenticationVM");
      sKeys.put(18, "bigPhotoVM");
      sKeys.put(19, "birthdayVM");
      sKeys.put(20, "blManVM");
      sKeys.put(21, "changePVM");
      sKeys.put(22, "chatMeetVM");
      sKeys.put(23, "chooseIndustryVM");
      sKeys.put(24, "chooseSchoolVM");
      sKeys.put(25, "circleVM");
      sKeys.put(26, "citySelVM");
      sKeys.put(27, "citySelectV2VM");
      sKeys.put(28, "cityTeamShareAct");
      sKeys.put(29, "cityTeamShareVM");
      sKeys.put(30, "cityTeamVM");
      sKeys.put(31, "collectedVM");
      sKeys.put(32, "commonWebVM");
      sKeys.put(33, "complainVM");
      sKeys.put(34, "contactVM");
      sKeys.put(35, "coverManagerVM");
      sKeys.put(36, "createTeamVM");
      sKeys.put(37, "editUserInfoVM");
      sKeys.put(38, "editVM");
      sKeys.put(39, "eifViewModel");
      sKeys.put(40, "eitViewModel");
      sKeys.put(41, "fMeetupManagerVM");
      sKeys.put(42, "finJoinedVM");
      sKeys.put(43, "findFriendVM");
      sKeys.put(44, "flowMeetupVM");
      sKeys.put(45, "flowUserVM");
      sKeys.put(46, "forwardFriendVM");
      sKeys.put(47, "forwardTeamVM");
      sKeys.put(48, "friendListVM");
      sKeys.put(49, "friendVerifyVM");
      sKeys.put(50, "friendsApplyVM");
      sKeys.put(51, "friendsCircleVM");
      sKeys.put(52, "glidePhotoVM");
      sKeys.put(53, "glideVM");
      sKeys.put(54, "homeV2VM");
      sKeys.put(55, "homeVM");
      sKeys.put(56, "info");
      sKeys.put(57, "inspectTicketVM");
      sKeys.put(58, "intersectionCircleVM");
      sKeys.put(59, "inviteContactVM");
      sKeys.put(60, "inviteVM");
      sKeys.put(61, "knowAitVM");
      sKeys.put(62, "knowContactVM");
      sKeys.put(63, "knowContactsVM");
      sKeys.put(64, "locationVM");
      sKeys.put(65, "loginVM");
      sKeys.put(66, "managerV2VM");
      sKeys.put(67, "managerV3VM");
      sKeys.put(68, "managerVM");
      sKeys.put(69, "mapAddressModel");
      sKeys.put(70, "meetBean");
      sKeys.put(71, "meetUpType");
      sKeys.put(72, "meetupDetailV2Act");
      sKeys.put(73, "meetupDetailV2Model");
      sKeys.put(74, "meetupItem");
      sKeys.put(75, "messageNoticeVM");
      sKeys.put(76, "messageVM");
      sKeys.put(77, "mimeTeamFragmentVM");
      sKeys.put(78, "mimeTeamVM");
      sKeys.put(79, "mineHome2VM");
      sKeys.put(80, "mineHomeVM");
      sKeys.put(81, "mineInformationVM");
      sKeys.put(82, "mineMeetVM");
      sKeys.put(83, "mineMomentVM");
      sKeys.put(84, "mineVM");
      sKeys.put(85, "model");
      sKeys.put(86, "momentDetailVM");
      sKeys.put(87, "moreInfoVM");
      sKeys.put(88, "myConVM");
      sKeys.put(89, "myMeetupVM");
      sKeys.put(90, "myPerHomeVM");
      sKeys.put(91, "myScheduleVM");
      sKeys.put(92, "myTeamListVM");
      sKeys.put(93, "nearVM");
      sKeys.put(94, "newMsgVM");
      sKeys.put(95, "onJoinedVM");
      sKeys.put(96, "passedVM");
      sKeys.put(97, "personalHomeVM");
      sKeys.put(98, "previewTextVM");
      sKeys.put(99, "privacyVM");
      sKeys.put(100, "privateChatSetVM");
      sKeys.put(101, "publishActivity");
      sKeys.put(102, "publishMeetupAct");
      sKeys.put(103, "publishMeetupFirstAct");
      sKeys.put(104, "publishMeetupFirstModel");
      sKeys.put(105, "publishMeetupModel");
      sKeys.put(106, "publishMeetupSecondAct");
      sKeys.put(107, "publishMeetupSecondModel");
      sKeys.put(108, "publishMeetupThirdAct");
      sKeys.put(109, "publishMeetupThirdModel");
      sKeys.put(110, "publishMomentVM");
      sKeys.put(111, "qrVM");
      sKeys.put(112, "realNameVM");
      sKeys.put(113, "recentContactVM");
      sKeys.put(114, "recentTeamVM");
      sKeys.put(115, "recommendVM");
      sKeys.put(116, "recordAudioItem");
      sKeys.put(117, "refusedVM");
      sKeys.put(118, "reviewActiveVM");
      sKeys.put(119, "reviewVM");
      sKeys.put(120, "searchCityVM");
      sKeys.put(121, "searchVM");
      sKeys.put(122, "selectFriendVM");
      sKeys.put(123, "setMarkNameActivityVM");
      sKeys.put(124, "settingVM");
      sKeys.put(125, "shareAppVM");
      sKeys.put(126, "shareBean");
      sKeys.put(127, "shareCityTeamBean");
      sKeys.put(128, "shareMomentVM");
      sKeys.put(129, "shareTeamBean");
      sKeys.put(130, "shareTeamVM");
      sKeys.put(131, "simpleVM");
      sKeys.put(132, "subMeetVM");
      sKeys.put(133, "tMemberSelectorVM");
      sKeys.put(134, "teamApplyVM");
      sKeys.put(135, "teamChatInfoVM");
      sKeys.put(136, "teamInfoBean");
      sKeys.put(137, "teamManageVM");
      sKeys.put(138, "teamVpVM");
      sKeys.put(139, "type");
      sKeys.put(140, "uisVM");
      sKeys.put(141, "unStartVM");
      sKeys.put(142, "undeterminedVM");
      sKeys.put(143, "updateResidentCityVM");
      sKeys.put(144, "updateTeamNameVM");
      sKeys.put(145, "updateTeamNickNameKnowVM");
      sKeys.put(146, "userManageVM");
      sKeys.put(147, "webConVM");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * This is the tag-to-layout table for getLayoutId; it holds no entries, so every lookup
     * misses.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
