/*
 * Maps this module's layout resource ids and binding variable ids to data binding objects and
 * names, and hands back further mappers for layouts outside the module. A getDataBinder call first
 * translates the resource id through INTERNAL_LAYOUT_ID_LOOKUP into an internal number from 1 to
 * 40. It then switches on that number, checks the root view's tag against the one string expected
 * for that layout, and constructs the matching binding class. getLayoutId goes the other way, from
 * a tag string back to a resource id through InnerLayoutIdLookup, and convertBrIdToString reads
 * variable names from InnerBrLookup. The constants, the two layout tables and the switch must stay
 * in step, or a layout is either never bound or rejected by its tag.
 */
package com.evrelin.module_msg;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evrelin.module_msg.databinding.ActivityAddFriendMsgBindingImpl;
import com.evrelin.module_msg.databinding.ActivityAddFriendMsgOldBindingImpl;
import com.evrelin.module_msg.databinding.ActivityAddFriendVerifyBindingImpl;
import com.evrelin.module_msg.databinding.ActivityAddFriendVerifyOldBindingImpl;
import com.evrelin.module_msg.databinding.ActivityAllTeamMembersBindingImpl;
import com.evrelin.module_msg.databinding.ActivityAnnouncementBindingImpl;
import com.evrelin.module_msg.databinding.ActivityBigPhotoBindingImpl;
import com.evrelin.module_msg.databinding.ActivityComplainBindingImpl;
import com.evrelin.module_msg.databinding.ActivityCreateTeamBindingImpl;
import com.evrelin.module_msg.databinding.ActivityEditUserInfoBindingImpl;
import com.evrelin.module_msg.databinding.ActivityFindFriendBindingImpl;
import com.evrelin.module_msg.databinding.ActivityFindFriendOldBindingImpl;
import com.evrelin.module_msg.databinding.ActivityForwardFriendBindingImpl;
import com.evrelin.module_msg.databinding.ActivityForwardTeamBindingImpl;
import com.evrelin.module_msg.databinding.ActivityFriendVerifyBindingImpl;
import com.evrelin.module_msg.databinding.ActivityKnowContactBindingImpl;
import com.evrelin.module_msg.databinding.ActivityLocationBaiduBindingImpl;
import com.evrelin.module_msg.databinding.ActivityMineTeamManagerBindingImpl;
import com.evrelin.module_msg.databinding.ActivityMyTeamListBindingImpl;
import com.evrelin.module_msg.databinding.ActivityMyTeamListOldBindingImpl;
import com.evrelin.module_msg.databinding.ActivityPreviewTextBindingImpl;
import com.evrelin.module_msg.databinding.ActivityPrivateChatSetBindingImpl;
import com.evrelin.module_msg.databinding.ActivityPublicConfigBindingImpl;
import com.evrelin.module_msg.databinding.ActivitySearchContactBindingImpl;
import com.evrelin.module_msg.databinding.ActivitySelectFriendBindingImpl;
import com.evrelin.module_msg.databinding.ActivitySimpleFriendInfoBindingImpl;
import com.evrelin.module_msg.databinding.ActivityTMemberSelectorBindingImpl;
import com.evrelin.module_msg.databinding.ActivityTeamChatInfoBindingImpl;
import com.evrelin.module_msg.databinding.ActivityTeamManagerBindingImpl;
import com.evrelin.module_msg.databinding.ActivityTeamShareBindingImpl;
import com.evrelin.module_msg.databinding.ActivityUpdateTeamNameBindingImpl;
import com.evrelin.module_msg.databinding.ActivityUpdateTeamNickNameBindingImpl;
import com.evrelin.module_msg.databinding.ActivityUserManageBindingImpl;
import com.evrelin.module_msg.databinding.FragmentFriendsApplyBindingImpl;
import com.evrelin.module_msg.databinding.FragmentMineTeamBindingImpl;
import com.evrelin.module_msg.databinding.FragmentRecentContactBindingImpl;
import com.evrelin.module_msg.databinding.FragmentRecentTeamBindingImpl;
import com.evrelin.module_msg.databinding.FragmentTeamApplyBindingImpl;
import com.evrelin.module_msg.databinding.FragmentTeamVpBindingImpl;
import com.evrelin.module_msg.databinding.MessageFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves the binding layouts of com.evrelin.module_msg for the data binding library. It turns
 * a layout id plus an inflated root view into the matching ViewDataBinding, converts tag strings
 * to layout ids, and converts variable ids to their names. All lookup tables are static and are
 * filled once, when the class is initialised.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout numbers run from 1 to 40 with no gaps and serve only as switch keys in
   * getDataBinder. Starting at 1 matters because 0 is what SparseIntArray.get returns for a
   * missing key, so 0 must stay free to mean "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYADDFRIENDMSG = 1;

  private static final int LAYOUT_ACTIVITYADDFRIENDMSGOLD = 2;

  private static final int LAYOUT_ACTIVITYADDFRIENDVERIFY = 3;

  private static final int LAYOUT_ACTIVITYADDFRIENDVERIFYOLD = 4;

  private static final int LAYOUT_ACTIVITYALLTEAMMEMBERS = 5;

  private static final int LAYOUT_ACTIVITYANNOUNCEMENT = 6;

  private static final int LAYOUT_ACTIVITYBIGPHOTO = 7;

  private static final int LAYOUT_ACTIVITYCOMPLAIN = 8;

  private static final int LAYOUT_ACTIVITYCREATETEAM = 9;

  private static final int LAYOUT_ACTIVITYEDITUSERINFO = 10;

  private static final int LAYOUT_ACTIVITYFINDFRIEND = 11;

  private static final int LAYOUT_ACTIVITYFINDFRIENDOLD = 12;

  private static final int LAYOUT_ACTIVITYFORWARDFRIEND = 13;

  private static final int LAYOUT_ACTIVITYFORWARDTEAM = 14;

  private static final int LAYOUT_ACTIVITYFRIENDVERIFY = 15;

  private static final int LAYOUT_ACTIVITYKNOWCONTACT = 16;

  private static final int LAYOUT_ACTIVITYLOCATIONBAIDU = 17;

  private static final int LAYOUT_ACTIVITYMINETEAMMANAGER = 18;

  private static final int LAYOUT_ACTIVITYMYTEAMLIST = 19;

  private static final int LAYOUT_ACTIVITYMYTEAMLISTOLD = 20;

  private static final int LAYOUT_ACTIVITYPREVIEWTEXT = 21;

  private static final int LAYOUT_ACTIVITYPRIVATECHATSET = 22;

  private static final int LAYOUT_ACTIVITYPUBLICCONFIG = 23;

  private static final int LAYOUT_ACTIVITYSEARCHCONTACT = 24;

  private static final int LAYOUT_ACTIVITYSELECTFRIEND = 25;

  private static final int LAYOUT_ACTIVITYSIMPLEFRIENDINFO = 26;

  private static final int LAYOUT_ACTIVITYTMEMBERSELECTOR = 27;

  private static final int LAYOUT_ACTIVITYTEAMCHATINFO = 28;

  private static final int LAYOUT_ACTIVITYTEAMMANAGER = 29;

  private static final int LAYOUT_ACTIVITYTEAMSHARE = 30;

  private static final int LAYOUT_ACTIVITYUPDATETEAMNAME = 31;

  private static final int LAYOUT_ACTIVITYUPDATETEAMNICKNAME = 32;

  private static final int LAYOUT_ACTIVITYUSERMANAGE = 33;

  private static final int LAYOUT_FRAGMENTFRIENDSAPPLY = 34;

  private static final int LAYOUT_FRAGMENTMINETEAM = 35;

  private static final int LAYOUT_FRAGMENTRECENTCONTACT = 36;

  private static final int LAYOUT_FRAGMENTRECENTTEAM = 37;

  private static final int LAYOUT_FRAGMENTTEAMAPPLY = 38;

  private static final int LAYOUT_FRAGMENTTEAMVP = 39;

  /**
   * The largest internal number equals the count of layouts, 40, which is also the initial
   * capacity given to each table below. Adding a layout needs a new constant, a lookup entry, a
   * switch case and a tag entry.
   */
  private static final int LAYOUT_MESSAGEFRAGMENT = 40;

  /**
   * Keys are R.layout resource ids and values are the internal numbers above. Because ids that
   * were never put read back as 0, the guard in getDataBinder can treat any non-positive result as
   * a foreign layout.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(40);

  static {
    // Filled when the class initialises, before any getDataBinder call can run. Example:
    // R.layout.activity_complain maps to 8, which the switch later sends to the activity_complain
    // case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_friend_msg, LAYOUT_ACTIVITYADDFRIENDMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_friend_msg_old, LAYOUT_ACTIVITYADDFRIENDMSGOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_friend_verify, LAYOUT_ACTIVITYADDFRIENDVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_friend_verify_old, LAYOUT_ACTIVITYADDFRIENDVERIFYOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_team_members, LAYOUT_ACTIVITYALLTEAMMEMBERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_announcement, LAYOUT_ACTIVITYANNOUNCEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_big_photo, LAYOUT_ACTIVITYBIGPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complain, LAYOUT_ACTIVITYCOMPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_team, LAYOUT_ACTIVITYCREATETEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_user_info, LAYOUT_ACTIVITYEDITUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_find_friend, LAYOUT_ACTIVITYFINDFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_find_friend_old, LAYOUT_ACTIVITYFINDFRIENDOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forward_friend, LAYOUT_ACTIVITYFORWARDFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forward_team, LAYOUT_ACTIVITYFORWARDTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_friend_verify, LAYOUT_ACTIVITYFRIENDVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_know_contact, LAYOUT_ACTIVITYKNOWCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_location_baidu, LAYOUT_ACTIVITYLOCATIONBAIDU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_team_manager, LAYOUT_ACTIVITYMINETEAMMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_team_list, LAYOUT_ACTIVITYMYTEAMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_team_list_old, LAYOUT_ACTIVITYMYTEAMLISTOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview_text, LAYOUT_ACTIVITYPREVIEWTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_private_chat_set, LAYOUT_ACTIVITYPRIVATECHATSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_public_config, LAYOUT_ACTIVITYPUBLICCONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_contact, LAYOUT_ACTIVITYSEARCHCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_friend, LAYOUT_ACTIVITYSELECTFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_simple_friend_info, LAYOUT_ACTIVITYSIMPLEFRIENDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_t_member_selector, LAYOUT_ACTIVITYTMEMBERSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_team_chat_info, LAYOUT_ACTIVITYTEAMCHATINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_team_manager, LAYOUT_ACTIVITYTEAMMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_team_share, LAYOUT_ACTIVITYTEAMSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_team_name, LAYOUT_ACTIVITYUPDATETEAMNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_team_nick_name, LAYOUT_ACTIVITYUPDATETEAMNICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_manage, LAYOUT_ACTIVITYUSERMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_friends_apply, LAYOUT_FRAGMENTFRIENDSAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_team, LAYOUT_FRAGMENTMINETEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recent_contact, LAYOUT_FRAGMENTRECENTCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recent_team, LAYOUT_FRAGMENTRECENTTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_team_apply, LAYOUT_FRAGMENTTEAMAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_team_vp, LAYOUT_FRAGMENTTEAMVP);
    // The last put pairs message_fragment with 40, and since the 40 keys are distinct R.layout
    // ids, no put overwrites an earlier one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_fragment, LAYOUT_MESSAGEFRAGMENT);
  }

  /**
   * Builds the binding for a single inflated root view, passing the component unchanged into the
   * binding constructor. It returns null when the layout does not belong to this module, so a
   * caller can try other mappers. It throws when the layout is known but the tag is missing or
   * different.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that is not registered above comes back as 0, the default of SparseIntArray.get.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers are this module's layouts. Everything else falls through to the null
    // at the end without the view being touched.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be this module's, so views from other
      // modules are never inspected here.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be verified, so this throws a RuntimeException
      // rather than returning null. A null return would wrongly signal that the layout is unknown.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: compare the tag to one literal with equals, construct the
      // binding on a match, and otherwise throw IllegalArgumentException. Calling equals on the
      // literal means a tag that is not a String simply fails the comparison instead of failing on
      // a cast.
      switch(localizedLayoutId) {
        // Example: R.layout.activity_add_friend_msg gives internal 1. A root tagged
        // "layout/activity_add_friend_msg_0" yields ActivityAddFriendMsgBindingImpl, while
        // "layout/activity_add_friend_msg_old_0" throws, because the match must be exact and a
        // shared prefix does not count.
        case  LAYOUT_ACTIVITYADDFRIENDMSG: {
          if ("layout/activity_add_friend_msg_0".equals(tag)) {
            return new ActivityAddFriendMsgBindingImpl(component, view);
          }
          // The received tag is joined into the message by string concatenation, so a tag that is
          // not a String is printed through its toString.
          throw new IllegalArgumentException("The tag for activity_add_friend_msg is invalid. Received: " + tag);
        }
        // The _old layout has its own resource id, internal number and tag, so it and the layout
        // without the suffix are bound independently of each other.
        case  LAYOUT_ACTIVITYADDFRIENDMSGOLD: {
          if ("layout/activity_add_friend_msg_old_0".equals(tag)) {
            return new ActivityAddFriendMsgOldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_friend_msg_old is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDFRIENDVERIFY: {
          if ("layout/activity_add_friend_verify_0".equals(tag)) {
            return new ActivityAddFriendVerifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_friend_verify is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDFRIENDVERIFYOLD: {
          if ("layout/activity_add_friend_verify_old_0".equals(tag)) {
            return new ActivityAddFriendVerifyOldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_friend_verify_old is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALLTEAMMEMBERS: {
          if ("layout/activity_all_team_members_0".equals(tag)) {
            return new ActivityAllTeamMembersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_all_team_members is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYANNOUNCEMENT: {
          if ("layout/activity_announcement_0".equals(tag)) {
            return new ActivityAnnouncementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_announcement is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBIGPHOTO: {
          if ("layout/activity_big_photo_0".equals(tag)) {
            return new ActivityBigPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_big_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPLAIN: {
          if ("layout/activity_complain_0".equals(tag)) {
            return new ActivityComplainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_complain is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATETEAM: {
          if ("layout/activity_create_team_0".equals(tag)) {
            return new ActivityCreateTeamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_team is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITUSERINFO: {
          if ("layout/activity_edit_user_info_0".equals(tag)) {
            return new ActivityEditUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFINDFRIEND: {
          if ("layout/activity_find_friend_0".equals(tag)) {
            return new ActivityFindFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_find_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFINDFRIENDOLD: {
          if ("layout/activity_find_friend_old_0".equals(tag)) {
            return new ActivityFindFriendOldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_find_friend_old is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORWARDFRIEND: {
          if ("layout/activity_forward_friend_0".equals(tag)) {
            return new ActivityForwardFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forward_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORWARDTEAM: {
          if ("layout/activity_forward_team_0".equals(tag)) {
            return new ActivityForwardTeamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forward_team is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFRIENDVERIFY: {
          if ("layout/activity_friend_verify_0".equals(tag)) {
            return new ActivityFriendVerifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_friend_verify is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYKNOWCONTACT: {
          if ("layout/activity_know_contact_0".equals(tag)) {
            return new ActivityKnowContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_know_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOCATIONBAIDU: {
          if ("layout/activity_location_baidu_0".equals(tag)) {
            return new ActivityLocationBaiduBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_location_baidu is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINETEAMMANAGER: {
          if ("layout/activity_mine_team_manager_0".equals(tag)) {
            return new ActivityMineTeamManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_team_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYTEAMLIST: {
          if ("layout/activity_my_team_list_0".equals(tag)) {
            return new ActivityMyTeamListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_team_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYTEAMLISTOLD: {
          if ("layout/activity_my_team_list_old_0".equals(tag)) {
            return new ActivityMyTeamListOldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_team_list_old is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREVIEWTEXT: {
          if ("layout/activity_preview_text_0".equals(tag)) {
            return new ActivityPreviewTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_preview_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVATECHATSET: {
          if ("layout/activity_private_chat_set_0".equals(tag)) {
            return new ActivityPrivateChatSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_private_chat_set is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUBLICCONFIG: {
          if ("layout/activity_public_config_0".equals(tag)) {
            return new ActivityPublicConfigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_public_config is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHCONTACT: {
          if ("layout/activity_search_contact_0".equals(tag)) {
            return new ActivitySearchContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTFRIEND: {
          if ("layout/activity_select_friend_0".equals(tag)) {
            return new ActivitySelectFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIMPLEFRIENDINFO: {
          if ("layout/activity_simple_friend_info_0".equals(tag)) {
            return new ActivitySimpleFriendInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_simple_friend_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTMEMBERSELECTOR: {
          if ("layout/activity_t_member_selector_0".equals(tag)) {
            return new ActivityTMemberSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_t_member_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEAMCHATINFO: {
          if ("layout/activity_team_chat_info_0".equals(tag)) {
            return new ActivityTeamChatInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_team_chat_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEAMMANAGER: {
          if ("layout/activity_team_manager_0".equals(tag)) {
            return new ActivityTeamManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_team_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEAMSHARE: {
          if ("layout/activity_team_share_0".equals(tag)) {
            return new ActivityTeamShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_team_share is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATETEAMNAME: {
          if ("layout/activity_update_team_name_0".equals(tag)) {
            return new ActivityUpdateTeamNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_team_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATETEAMNICKNAME: {
          if ("layout/activity_update_team_nick_name_0".equals(tag)) {
            return new ActivityUpdateTeamNickNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_team_nick_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERMANAGE: {
          if ("layout/activity_user_manage_0".equals(tag)) {
            return new ActivityUserManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFRIENDSAPPLY: {
          if ("layout/fragment_friends_apply_0".equals(tag)) {
            return new FragmentFriendsApplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_friends_apply is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINETEAM: {
          if ("layout/fragment_mine_team_0".equals(tag)) {
            return new FragmentMineTeamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_team is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECENTCONTACT: {
          if ("layout/fragment_recent_contact_0".equals(tag)) {
            return new FragmentRecentContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recent_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECENTTEAM: {
          if ("layout/fragment_recent_team_0".equals(tag)) {
            return new FragmentRecentTeamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recent_team is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEAMAPPLY: {
          if ("layout/fragment_team_apply_0".equals(tag)) {
            return new FragmentTeamApplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_team_apply is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEAMVP: {
          if ("layout/fragment_team_vp_0".equals(tag)) {
            return new FragmentTeamVpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_team_vp is invalid. Received: " + tag);
        }
        // This case holds the highest internal number, 40. As long as the lookup table only stores
        // values 1 to 40, no positive value can miss every case.
        case  LAYOUT_MESSAGEFRAGMENT: {
          if ("layout/message_fragment_0".equals(tag)) {
            return new MessageFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts not registered in this module, because every case either returns or
    // throws.
    return null;
  }

  /**
   * Variant for layouts whose root is made of several views. A null or empty array gives null at
   * once, before the layout id is even looked up.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view method: 0 means the layout is not this module's.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. A known layout whose first view has no tag throws,
      // as in the single-view method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No layout of this module is built from a view array here, so every call that does not throw
    // ends with null.
    return null;
  }

  /**
   * Reverses the tag check, turning a root tag such as "layout/fragment_team_vp_0" into
   * R.layout.fragment_team_vp.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 without a map lookup, so the result is the same as for an unknown tag.
    if (tag == null) {
      return 0;
    }
    // The nested holder class is initialised on first access, so its map is built only when a tag
    // lookup is first needed. An unknown tag gets null from the map, which the next line turns
    // into 0; unboxing that null directly would throw.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a binding variable id, or null for an id not in the table. Unlike
   * getLayoutId, no default value is substituted.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Example: localId 7 gives "complainVM". localId 40 is not stored, so it yields null, as
    // SparseArray.get does for missing keys.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list of new mapper instances on each call and caches nothing, so repeated calls
   * return separate objects.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // The first entry is the data binding library's own base adapters mapper. The other five come
    // from other packages, including com.evrelin.lib_common, and each has its own generated
    // DataBinderMapperImpl.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.donkingliang.groupedadapter.DataBinderMapperImpl());
    result.add(new com.evrelin.lib_common.DataBinderMapperImpl());
    result.add(new com.netease.nim.uikit.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding variable ids paired with their names. Id 0 is "_all" and ids 1 to 39 are named
   * variables. The ids must match the BR constants that the bindings use, or convertBrIdToString
   * reports the wrong name.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 40 covers ids 0 to 39. Because this nested holder is initialised only on first use,
     * the table is built on the first convertBrIdToString call, not when the outer class loads.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(40);

    static {
      // The ids follow the ASCII order of the names, with "_all" first because an underscore sorts
      // before lowercase letters. For example, "mimeTeamFragmentVM" (19) comes before "mimeTeamVM"
      // (20) because 'F' sorts before 'V'.
      sKeys.put(0, "_all");
      sKeys.put(1, "act");
      sKeys.put(2, "addFMsgVM");
      sKeys.put(3, "addFriVerifyVM");
      sKeys.put(4, "allMemberVM");
      sKeys.put(5, "announcementVM");
      sKeys.put(6, "bigPhotoVM");
      sKeys.put(7, "complainVM");
      sKeys.put(8, "createTeamVM");
      sKeys.put(9, "editUserInfoVM");
      sKeys.put(10, "findFriendVM");
      sKeys.put(11, "forwardFriendVM");
      sKeys.put(12, "forwardTeamVM");
      sKeys.put(13, "friendVerifyVM");
      sKeys.put(14, "friendsApplyVM");
      sKeys.put(15, "knowAitVM");
      sKeys.put(16, "knowContactVM");
      sKeys.put(17, "locationVM");
      sKeys.put(18, "messageVM");
      sKeys.put(19, "mimeTeamFragmentVM");
      sKeys.put(20, "mimeTeamVM");
      sKeys.put(21, "myTeamListVM");
      sKeys.put(22, "previewTextVM");
      sKeys.put(23, "privateChatSetVM");
      sKeys.put(24, "recentContactVM");
      sKeys.put(25, "recentTeamVM");
      sKeys.put(26, "searchVM");
      sKeys.put(27, "selectFriendVM");
      sKeys.put(28, "shareTeamBean");
      sKeys.put(29, "shareTeamVM");
      sKeys.put(30, "simpleVM");
      sKeys.put(31, "tMemberSelectorVM");
      sKeys.put(32, "teamApplyVM");
      sKeys.put(33, "teamChatInfoVM");
      sKeys.put(34, "teamInfoBean");
      sKeys.put(35, "teamManageVM");
      sKeys.put(36, "teamVpVM");
      sKeys.put(37, "updateTeamNameVM");
      sKeys.put(38, "updateTeamNickNameKnowVM");
      sKeys.put(39, "userManageVM");
    }
  }

  /**
   * Maps each root tag string to its layout resource id for getLayoutId. The keys must be the same
   * literals that the switch in getDataBinder compares, so keep the two lists identical when
   * adding or renaming a layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are compared with String equals, so a tag must match in full, including the "layout/"
     * prefix and the "_0" suffix.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(40);

    static {
      // Example: "layout/activity_add_friend_msg_0" gives R.layout.activity_add_friend_msg, the
      // same id that INTERNAL_LAYOUT_ID_LOOKUP turns into internal number 1.
      sKeys.put("layout/activity_add_friend_msg_0", R.layout.activity_add_friend_msg);
      sKeys.put("layout/activity_add_friend_msg_old_0", R.layout.activity_add_friend_msg_old);
      sKeys.put("layout/activity_add_friend_verify_0", R.layout.activity_add_friend_verify);
      sKeys.put("layout/activity_add_friend_verify_old_0", R.layout.activity_add_friend_verify_old);
      sKeys.put("layout/activity_all_team_members_0", R.layout.activity_all_team_members);
      sKeys.put("layout/activity_announcement_0", R.layout.activity_announcement);
      sKeys.put("layout/activity_big_photo_0", R.layout.activity_big_photo);
      sKeys.put("layout/activity_complain_0", R.layout.activity_complain);
      sKeys.put("layout/activity_create_team_0", R.layout.activity_create_team);
      sKeys.put("layout/activity_edit_user_info_0", R.layout.activity_edit_user_info);
      sKeys.put("layout/activity_find_friend_0", R.layout.activity_find_friend);
      sKeys.put("layout/activity_find_friend_old_0", R.layout.activity_find_friend_old);
      sKeys.put("layout/activity_forward_friend_0", R.layout.activity_forward_friend);
      sKeys.put("layout/activity_forward_team_0", R.layout.activity_forward_team);
      sKeys.put("layout/activity_friend_verify_0", R.layout.activity_friend_verify);
      sKeys.put("layout/activity_know_contact_0", R.layout.activity_know_contact);
      sKeys.put("layout/activity_location_baidu_0", R.layout.activity_location_baidu);
      sKeys.put("layout/activity_mine_team_manager_0", R.layout.activity_mine_team_manager);
      sKeys.put("layout/activity_my_team_list_0", R.layout.activity_my_team_list);
      sKeys.put("layout/activity_my_team_list_old_0", R.layout.activity_my_team_list_old);
      sKeys.put("layout/activity_preview_text_0", R.layout.activity_preview_text);
      sKeys.put("layout/activity_private_chat_set_0", R.layout.activity_private_chat_set);
      sKeys.put("layout/activity_public_config_0", R.layout.activity_public_config);
      sKeys.put("layout/activity_search_contact_0", R.layout.activity_search_contact);
      sKeys.put("layout/activity_select_friend_0", R.layout.activity_select_friend);
      sKeys.put("layout/activity_simple_friend_info_0", R.layout.activity_simple_friend_info);
      sKeys.put("layout/activity_t_member_selector_0", R.layout.activity_t_member_selector);
      sKeys.put("layout/activity_team_chat_info_0", R.layout.activity_team_chat_info);
      sKeys.put("layout/activity_team_manager_0", R.layout.activity_team_manager);
      sKeys.put("layout/activity_team_share_0", R.layout.activity_team_share);
      sKeys.put("layout/activity_update_team_name_0", R.layout.activity_update_team_name);
      sKeys.put("layout/activity_update_team_nick_name_0", R.layout.activity_update_team_nick_name);
      sKeys.put("layout/activity_user_manage_0", R.layout.activity_user_manage);
      sKeys.put("layout/fragment_friends_apply_0", R.layout.fragment_friends_apply);
      sKeys.put("layout/fragment_mine_team_0", R.layout.fragment_mine_team);
      sKeys.put("layout/fragment_recent_contact_0", R.layout.fragment_recent_contact);
      sKeys.put("layout/fragment_recent_team_0", R.layout.fragment_recent_team);
      sKeys.put("layout/fragment_team_apply_0", R.layout.fragment_team_apply);
      sKeys.put("layout/fragment_team_vp_0", R.layout.fragment_team_vp);
      // This is the last of 40 entries, one for each layout registered in
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/message_fragment_0", R.layout.message_fragment);
    }
  }
}
