/*
 * Resolves this module's layout resources to their binding classes for the androidx data binding
 * framework, and answers the reverse lookups it asks for. A layout resource id is first turned
 * into a small internal number through INTERNAL_LAYOUT_ID_LOOKUP. The view's tag is then checked
 * against the one string that layout must carry, and only then is the matching binding class
 * built. The two nested tables hold the reverse maps: tag string to layout id, and numeric binding
 * id to name. collectDependencies lists six more mappers so that layouts outside this module can
 * be resolved as well.
 */
package com.evrelin.module_my;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evrelin.module_my.databinding.ActivityAboutUsBindingImpl;
import com.evrelin.module_my.databinding.ActivityAcountSafeBindingImpl;
import com.evrelin.module_my.databinding.ActivityApplyAuditListBindingImpl;
import com.evrelin.module_my.databinding.ActivityAuthenticationBindingImpl;
import com.evrelin.module_my.databinding.ActivityBirthdaySettingBindingImpl;
import com.evrelin.module_my.databinding.ActivityBlackListManBindingImpl;
import com.evrelin.module_my.databinding.ActivityChangePhoneBindingImpl;
import com.evrelin.module_my.databinding.ActivityCommonWebBindingImpl;
import com.evrelin.module_my.databinding.ActivityContactBindingImpl;
import com.evrelin.module_my.databinding.ActivityCoverManagerBindingImpl;
import com.evrelin.module_my.databinding.ActivityFriendListBindingImpl;
import com.evrelin.module_my.databinding.ActivityInviteContactBindingImpl;
import com.evrelin.module_my.databinding.ActivityInviteFriendBindingImpl;
import com.evrelin.module_my.databinding.ActivityKnowContactBindingImpl;
import com.evrelin.module_my.databinding.ActivityMineHomeBindingImpl;
import com.evrelin.module_my.databinding.ActivityMineHomeV2BindingImpl;
import com.evrelin.module_my.databinding.ActivityMoreInformationBindingImpl;
import com.evrelin.module_my.databinding.ActivityMyCollectedBindingImpl;
import com.evrelin.module_my.databinding.ActivityMyEditUserInfoBindingImpl;
import com.evrelin.module_my.databinding.ActivityMyMeetupBindingImpl;
import com.evrelin.module_my.databinding.ActivityMyPersonalHomeBindingImpl;
import com.evrelin.module_my.databinding.ActivityNearPeopleBindingImpl;
import com.evrelin.module_my.databinding.ActivityNewMsgBindingImpl;
import com.evrelin.module_my.databinding.ActivityPersonalHomeBindingImpl;
import com.evrelin.module_my.databinding.ActivityPrivacyBindingImpl;
import com.evrelin.module_my.databinding.ActivityQRBindingImpl;
import com.evrelin.module_my.databinding.ActivityRealNameBindingImpl;
import com.evrelin.module_my.databinding.ActivitySetMarkNameBindingImpl;
import com.evrelin.module_my.databinding.ActivitySettingBindingImpl;
import com.evrelin.module_my.databinding.ActivityShareAppBindingImpl;
import com.evrelin.module_my.databinding.ActivityUpdateResidentCityBindingImpl;
import com.evrelin.module_my.databinding.ActivityWebContainerBindingImpl;
import com.evrelin.module_my.databinding.ApplyPassedFragmentBindingImpl;
import com.evrelin.module_my.databinding.ApplyRefusedFragmentBindingImpl;
import com.evrelin.module_my.databinding.FinishedJoinedFragmentBindingImpl;
import com.evrelin.module_my.databinding.FragmentMineBindingImpl;
import com.evrelin.module_my.databinding.FragmentMineInformationBindingImpl;
import com.evrelin.module_my.databinding.FragmentMineMeetBindingImpl;
import com.evrelin.module_my.databinding.FragmentMineMomentBindingImpl;
import com.evrelin.module_my.databinding.MyContactFragmentBindingImpl;
import com.evrelin.module_my.databinding.MyContactFragmentOldBindingImpl;
import com.evrelin.module_my.databinding.OnJoinedFragmentBindingImpl;
import com.evrelin.module_my.databinding.ToAuditFragmentBindingImpl;
import com.evrelin.module_my.databinding.UnstartJoinedFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A mapper that holds state only in static tables filled once by static initializers, so every
 * instance answers the same way and any number of instances can be created. Adding a layout here
 * needs four matching edits: a new LAYOUT_ constant, a put into INTERNAL_LAYOUT_ID_LOOKUP, a
 * switch case in getDataBinder, and an entry in InnerLayoutIdLookup. Leaving out any one of them
 * makes that layout return null or fail its tag check.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout numbers run from 1 to 44 with no gaps or repeats, one per layout, in
   * alphabetical order of the layout name. They must stay above zero, because getDataBinder treats
   * 0 as "layout not in this module". Each must also be unique, or two switch cases would collide
   * and the class would not compile.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYACOUNTSAFE = 2;

  private static final int LAYOUT_ACTIVITYAPPLYAUDITLIST = 3;

  private static final int LAYOUT_ACTIVITYAUTHENTICATION = 4;

  private static final int LAYOUT_ACTIVITYBIRTHDAYSETTING = 5;

  private static final int LAYOUT_ACTIVITYBLACKLISTMAN = 6;

  private static final int LAYOUT_ACTIVITYCHANGEPHONE = 7;

  private static final int LAYOUT_ACTIVITYCOMMONWEB = 8;

  private static final int LAYOUT_ACTIVITYCONTACT = 9;

  private static final int LAYOUT_ACTIVITYCOVERMANAGER = 10;

  private static final int LAYOUT_ACTIVITYFRIENDLIST = 11;

  private static final int LAYOUT_ACTIVITYINVITECONTACT = 12;

  private static final int LAYOUT_ACTIVITYINVITEFRIEND = 13;

  private static final int LAYOUT_ACTIVITYKNOWCONTACT = 14;

  private static final int LAYOUT_ACTIVITYMINEHOME = 15;

  private static final int LAYOUT_ACTIVITYMINEHOMEV2 = 16;

  private static final int LAYOUT_ACTIVITYMOREINFORMATION = 17;

  private static final int LAYOUT_ACTIVITYMYCOLLECTED = 18;

  private static final int LAYOUT_ACTIVITYMYEDITUSERINFO = 19;

  private static final int LAYOUT_ACTIVITYMYMEETUP = 20;

  private static final int LAYOUT_ACTIVITYMYPERSONALHOME = 21;

  private static final int LAYOUT_ACTIVITYNEARPEOPLE = 22;

  private static final int LAYOUT_ACTIVITYNEWMSG = 23;

  private static final int LAYOUT_ACTIVITYPERSONALHOME = 24;

  private static final int LAYOUT_ACTIVITYPRIVACY = 25;

  private static final int LAYOUT_ACTIVITYQR = 26;

  private static final int LAYOUT_ACTIVITYREALNAME = 27;

  private static final int LAYOUT_ACTIVITYSETMARKNAME = 28;

  private static final int LAYOUT_ACTIVITYSETTING = 29;

  private static final int LAYOUT_ACTIVITYSHAREAPP = 30;

  private static final int LAYOUT_ACTIVITYUPDATERESIDENTCITY = 31;

  private static final int LAYOUT_ACTIVITYWEBCONTAINER = 32;

  private static final int LAYOUT_APPLYPASSEDFRAGMENT = 33;

  private static final int LAYOUT_APPLYREFUSEDFRAGMENT = 34;

  private static final int LAYOUT_FINISHEDJOINEDFRAGMENT = 35;

  private static final int LAYOUT_FRAGMENTMINE = 36;

  private static final int LAYOUT_FRAGMENTMINEINFORMATION = 37;

  private static final int LAYOUT_FRAGMENTMINEMEET = 38;

  private static final int LAYOUT_FRAGMENTMINEMOMENT = 39;

  private static final int LAYOUT_MYCONTACTFRAGMENT = 40;

  private static final int LAYOUT_MYCONTACTFRAGMENTOLD = 41;

  private static final int LAYOUT_ONJOINEDFRAGMENT = 42;

  private static final int LAYOUT_TOAUDITFRAGMENT = 43;

  private static final int LAYOUT_UNSTARTJOINEDFRAGMENT = 44;

  /**
   * Keys are R.layout resource ids and values are the LAYOUT_ numbers above. The initial capacity
   * of 44 matches the number of puts below, so the array never has to grow while the static block
   * runs. SparseIntArray.get returns 0 for a missing key, and that is the value callers test for.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(44);

  static {
    // Each put links one layout resource to its internal number. For example,
    // R.layout.activity_q_r maps to 26, which later selects the case that builds
    // ActivityQRBindingImpl. A layout left out of this block is never bound by this mapper, even
    // if it has a case in the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_acount_safe, LAYOUT_ACTIVITYACOUNTSAFE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_audit_list, LAYOUT_ACTIVITYAPPLYAUDITLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_authentication, LAYOUT_ACTIVITYAUTHENTICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_birthday_setting, LAYOUT_ACTIVITYBIRTHDAYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_black_list_man, LAYOUT_ACTIVITYBLACKLISTMAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_phone, LAYOUT_ACTIVITYCHANGEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_web, LAYOUT_ACTIVITYCOMMONWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact, LAYOUT_ACTIVITYCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cover_manager, LAYOUT_ACTIVITYCOVERMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_friend_list, LAYOUT_ACTIVITYFRIENDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite_contact, LAYOUT_ACTIVITYINVITECONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite_friend, LAYOUT_ACTIVITYINVITEFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_know_contact, LAYOUT_ACTIVITYKNOWCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_home, LAYOUT_ACTIVITYMINEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_home_v2, LAYOUT_ACTIVITYMINEHOMEV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_more_information, LAYOUT_ACTIVITYMOREINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_collected, LAYOUT_ACTIVITYMYCOLLECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_edit_user_info, LAYOUT_ACTIVITYMYEDITUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_meetup, LAYOUT_ACTIVITYMYMEETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_personal_home, LAYOUT_ACTIVITYMYPERSONALHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_near_people, LAYOUT_ACTIVITYNEARPEOPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_msg, LAYOUT_ACTIVITYNEWMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_home, LAYOUT_ACTIVITYPERSONALHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy, LAYOUT_ACTIVITYPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_q_r, LAYOUT_ACTIVITYQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_real_name, LAYOUT_ACTIVITYREALNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_mark_name, LAYOUT_ACTIVITYSETMARKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_app, LAYOUT_ACTIVITYSHAREAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_resident_city, LAYOUT_ACTIVITYUPDATERESIDENTCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_container, LAYOUT_ACTIVITYWEBCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.apply_passed_fragment, LAYOUT_APPLYPASSEDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.apply_refused_fragment, LAYOUT_APPLYREFUSEDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.finished_joined_fragment, LAYOUT_FINISHEDJOINEDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_information, LAYOUT_FRAGMENTMINEINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_meet, LAYOUT_FRAGMENTMINEMEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_moment, LAYOUT_FRAGMENTMINEMOMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_contact_fragment, LAYOUT_MYCONTACTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_contact_fragment_old, LAYOUT_MYCONTACTFRAGMENTOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.on_joined_fragment, LAYOUT_ONJOINEDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.to_audit_fragment, LAYOUT_TOAUDITFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.unstart_joined_fragment, LAYOUT_UNSTARTJOINEDFRAGMENT);
  }

  /**
   * Builds the binding for a single root view in three steps. It translates layoutId to an
   * internal number, requires the view to have a tag, and then compares that tag with the one
   * expected string for the layout. It returns a new binding on a match and null for layouts this
   * module does not know, so a caller can fall back to the mappers from collectDependencies. A
   * known layout with a missing tag throws RuntimeException, and one with a wrong tag throws
   * IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId gives 0 here, because SparseIntArray.get returns 0 by default, and not
    // an exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The tag check sits inside this branch, so a layout from another module skips it and falls
    // through to return null. It never throws, even when that view has no tag.
    if(localizedLayoutId > 0) {
      // The tag is read only once and then reused, both in the string comparison and in the error
      // message.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be matched to a binding, so the call
      // fails here with a plain RuntimeException before the switch runs.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has one case per internal number from 1 to 44. Every case follows the same
      // pattern: an exact, case-sensitive equals on the tag, then either a constructor call or an
      // IllegalArgumentException that names the layout and shows the tag actually received.
      switch(localizedLayoutId) {
        // The tag literal is the receiver of equals, so a tag that is not a String, such as an
        // Integer, simply fails to match and ends in the throw below. It does not cause a
        // ClassCastException.
        case  LAYOUT_ACTIVITYABOUTUS: {
          if ("layout/activity_about_us_0".equals(tag)) {
            return new ActivityAboutUsBindingImpl(component, view);
          }
          // This throw is reached only when the layout is known and the view has a non-null tag
          // that is not the exact expected string. For example, a tag of
          // "layout/activity_about_us_1" ends here, because the comparison does not do partial or
          // prefix matching.
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACOUNTSAFE: {
          if ("layout/activity_acount_safe_0".equals(tag)) {
            return new ActivityAcountSafeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_acount_safe is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPLYAUDITLIST: {
          if ("layout/activity_apply_audit_list_0".equals(tag)) {
            return new ActivityApplyAuditListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_apply_audit_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTHENTICATION: {
          if ("layout/activity_authentication_0".equals(tag)) {
            return new ActivityAuthenticationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_authentication is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBIRTHDAYSETTING: {
          if ("layout/activity_birthday_setting_0".equals(tag)) {
            return new ActivityBirthdaySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_birthday_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBLACKLISTMAN: {
          if ("layout/activity_black_list_man_0".equals(tag)) {
            return new ActivityBlackListManBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_black_list_man is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPHONE: {
          if ("layout/activity_change_phone_0".equals(tag)) {
            return new ActivityChangePhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMONWEB: {
          if ("layout/activity_common_web_0".equals(tag)) {
            return new ActivityCommonWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACT: {
          if ("layout/activity_contact_0".equals(tag)) {
            return new ActivityContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOVERMANAGER: {
          if ("layout/activity_cover_manager_0".equals(tag)) {
            return new ActivityCoverManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cover_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFRIENDLIST: {
          if ("layout/activity_friend_list_0".equals(tag)) {
            return new ActivityFriendListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_friend_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVITECONTACT: {
          if ("layout/activity_invite_contact_0".equals(tag)) {
            return new ActivityInviteContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invite_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVITEFRIEND: {
          if ("layout/activity_invite_friend_0".equals(tag)) {
            return new ActivityInviteFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invite_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYKNOWCONTACT: {
          if ("layout/activity_know_contact_0".equals(tag)) {
            return new ActivityKnowContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_know_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINEHOME: {
          if ("layout/activity_mine_home_0".equals(tag)) {
            return new ActivityMineHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINEHOMEV2: {
          if ("layout/activity_mine_home_v2_0".equals(tag)) {
            return new ActivityMineHomeV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_home_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOREINFORMATION: {
          if ("layout/activity_more_information_0".equals(tag)) {
            return new ActivityMoreInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_more_information is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYCOLLECTED: {
          if ("layout/activity_my_collected_0".equals(tag)) {
            return new ActivityMyCollectedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_collected is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYEDITUSERINFO: {
          if ("layout/activity_my_edit_user_info_0".equals(tag)) {
            return new ActivityMyEditUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_edit_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYMEETUP: {
          if ("layout/activity_my_meetup_0".equals(tag)) {
            return new ActivityMyMeetupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_meetup is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYPERSONALHOME: {
          if ("layout/activity_my_personal_home_0".equals(tag)) {
            return new ActivityMyPersonalHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_personal_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEARPEOPLE: {
          if ("layout/activity_near_people_0".equals(tag)) {
            return new ActivityNearPeopleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_near_people is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWMSG: {
          if ("layout/activity_new_msg_0".equals(tag)) {
            return new ActivityNewMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONALHOME: {
          if ("layout/activity_personal_home_0".equals(tag)) {
            return new ActivityPersonalHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVACY: {
          if ("layout/activity_privacy_0".equals(tag)) {
            return new ActivityPrivacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy is invalid. Received: " + tag);
        }
        // Worked case: R.layout.activity_q_r was stored as 26 in the lookup table, so the switch
        // lands here. The binding is built only if the tag is exactly "layout/activity_q_r_0".
        case  LAYOUT_ACTIVITYQR: {
          if ("layout/activity_q_r_0".equals(tag)) {
            return new ActivityQRBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_q_r is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREALNAME: {
          if ("layout/activity_real_name_0".equals(tag)) {
            return new ActivityRealNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_real_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETMARKNAME: {
          if ("layout/activity_set_mark_name_0".equals(tag)) {
            return new ActivitySetMarkNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_mark_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHAREAPP: {
          if ("layout/activity_share_app_0".equals(tag)) {
            return new ActivityShareAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share_app is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATERESIDENTCITY: {
          if ("layout/activity_update_resident_city_0".equals(tag)) {
            return new ActivityUpdateResidentCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_resident_city is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBCONTAINER: {
          if ("layout/activity_web_container_0".equals(tag)) {
            return new ActivityWebContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_container is invalid. Received: " + tag);
        }
        case  LAYOUT_APPLYPASSEDFRAGMENT: {
          if ("layout/apply_passed_fragment_0".equals(tag)) {
            return new ApplyPassedFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for apply_passed_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_APPLYREFUSEDFRAGMENT: {
          if ("layout/apply_refused_fragment_0".equals(tag)) {
            return new ApplyRefusedFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for apply_refused_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FINISHEDJOINEDFRAGMENT: {
          if ("layout/finished_joined_fragment_0".equals(tag)) {
            return new FinishedJoinedFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for finished_joined_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINEINFORMATION: {
          if ("layout/fragment_mine_information_0".equals(tag)) {
            return new FragmentMineInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_information is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINEMEET: {
          if ("layout/fragment_mine_meet_0".equals(tag)) {
            return new FragmentMineMeetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_meet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINEMOMENT: {
          if ("layout/fragment_mine_moment_0".equals(tag)) {
            return new FragmentMineMomentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_moment is invalid. Received: " + tag);
        }
        case  LAYOUT_MYCONTACTFRAGMENT: {
          if ("layout/my_contact_fragment_0".equals(tag)) {
            return new MyContactFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_contact_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MYCONTACTFRAGMENTOLD: {
          if ("layout/my_contact_fragment_old_0".equals(tag)) {
            return new MyContactFragmentOldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_contact_fragment_old is invalid. Received: " + tag);
        }
        case  LAYOUT_ONJOINEDFRAGMENT: {
          if ("layout/on_joined_fragment_0".equals(tag)) {
            return new OnJoinedFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for on_joined_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TOAUDITFRAGMENT: {
          if ("layout/to_audit_fragment_0".equals(tag)) {
            return new ToAuditFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for to_audit_fragment is invalid. Received: " + tag);
        }
        // This is the last internal number, 44. A number from the lookup table that had no case
        // here would leave the switch with no match and return null.
        case  LAYOUT_UNSTARTJOINEDFRAGMENT: {
          if ("layout/unstart_joined_fragment_0".equals(tag)) {
            return new UnstartJoinedFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for unstart_joined_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts that are not in INTERNAL_LAYOUT_ID_LOOKUP. Every known layout
    // either returns a binding or throws inside the switch.
    return null;
  }

  /**
   * The overload for a layout given as several root views. It returns null for a null or empty
   * array and for an unknown layout. For a known layout whose first view has no tag, it throws
   * RuntimeException. In every other case it also returns null, and no binding is built from a
   * view array by this method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The length test must come before views[0] is read below, or an empty array would throw
    // ArrayIndexOutOfBoundsException instead of returning null.
    if(views == null || views.length == 0) {
      return null;
    }
    // This translation works the same way as in the single-view overload, with 0 meaning the
    // layout does not belong to this module.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected, and the tags of the other views in the array are
      // never read. A null views[0] would throw NullPointerException at this call.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here with null, including a known layout that has a
    // valid tag.
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to its layout resource id, backed by
   * InnerLayoutIdLookup. It returns 0 both for a null tag and for any tag that is not in the
   * table. For example, "layout/fragment_mine_0" gives R.layout.fragment_mine, while
   * "layout/fragment_mine" with no suffix gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check comes before the map lookup, so a null tag returns 0 directly and is never
    // used as a key.
    if (tag == null) {
      return 0;
    }
    // The map returns null for a missing key. The ternary turns that into 0, and it must test for
    // null before unboxing, because unboxing a null Integer throws NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a numeric binding id to its name using InnerBrLookup. Ids 0 to 46 give a name, for
   * example 37 gives "qrVM". Any other id gives null, because SparseArray.get returns null for a
   * missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The value is returned exactly as stored, with no fallback, so callers must handle the null
    // case themselves.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists six other mappers so that the framework can look up layouts and ids this class does not
   * hold. A new list and six new mapper instances are created on every call, and nothing is
   * cached.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 matches the number of add calls below, so the list never has to resize
    // while it is being filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // Each entry is a fully qualified DataBinderMapperImpl from another package. The fully
    // qualified names are needed because they share this class's simple name and would clash with
    // it if imported.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.donkingliang.groupedadapter.DataBinderMapperImpl());
    result.add(new com.evrelin.lib_common.DataBinderMapperImpl());
    result.add(new com.netease.nim.uikit.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table used only by convertBrIdToString. As a nested static class, its
   * table is built on first access and not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 47 matches the entries below, ids 0 through 46, which are dense and start at
     * 0. Unlike the layout numbers, 0 here is a real key.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(47);

    static {
      // Id 0 maps to "_all". Ids 1 to 46 follow it in alphabetical order of their names, and that
      // order matters only for readability, because lookups are by key.
      sKeys.put(0, "_all");
      sKeys.put(1, "aboutVM");
      sKeys.put(2, "act");
      sKeys.put(3, "applyVM");
      sKeys.put(4, "asVM");
      sKeys.put(5, "auditVM");
      sKeys.put(6, "authenticationVM");
      sKeys.put(7, "birthdayVM");
      sKeys.put(8, "blManVM");
      sKeys.put(9, "changePVM");
      sKeys.put(10, "collectedVM");
      sKeys.put(11, "commonWebVM");
      sKeys.put(12, "contactVM");
      sKeys.put(13, "coverManagerVM");
      sKeys.put(14, "editVM");
      sKeys.put(15, "finJoinedVM");
      sKeys.put(16, "friendListVM");
      sKeys.put(17, "inviteContactVM");
      sKeys.put(18, "inviteVM");
      sKeys.put(19, "knowAitVM");
      sKeys.put(20, "knowContactsVM");
      sKeys.put(21, "mineHome2VM");
      sKeys.put(22, "mineHomeVM");
      sKeys.put(23, "mineInformationVM");
      sKeys.put(24, "mineMeetVM");
      sKeys.put(25, "mineMomentVM");
      sKeys.put(26, "mineVM");
      sKeys.put(27, "moreInfoVM");
      sKeys.put(28, "myConVM");
      sKeys.put(29, "myMeetupVM");
      sKeys.put(30, "myPerHomeVM");
      sKeys.put(31, "nearVM");
      sKeys.put(32, "newMsgVM");
      sKeys.put(33, "onJoinedVM");
      sKeys.put(34, "passedVM");
      sKeys.put(35, "personalHomeVM");
      sKeys.put(36, "privacyVM");
      sKeys.put(37, "qrVM");
      sKeys.put(38, "realNameVM");
      sKeys.put(39, "refusedVM");
      sKeys.put(40, "setMarkNameActivityVM");
      sKeys.put(41, "settingVM");
      sKeys.put(42, "shareAppVM");
      sKeys.put(43, "type");
      sKeys.put(44, "unStartVM");
      sKeys.put(45, "updateResidentCityVM");
      sKeys.put(46, "webConVM");
    }
  }

  /**
   * Holds the tag-to-layout table used only by getLayoutId. It is the reverse of the tag checks in
   * getDataBinder and must list exactly the same tag strings, or a tag could pass one lookup and
   * fail the other.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 44 equals the number of puts, so the HashMap's default load factor of 0.75
     * causes one resize while they are added. Lookups are still correct either way.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(44);

    static {
      // Each key is the exact string that getDataBinder compares the root view's tag against. Each
      // value is the R.layout id for that layout, written fully qualified but referring to the
      // same R class as the switch.
      sKeys.put("layout/activity_about_us_0", com.evrelin.module_my.R.layout.activity_about_us);
      sKeys.put("layout/activity_acount_safe_0", com.evrelin.module_my.R.layout.activity_acount_safe);
      sKeys.put("layout/activity_apply_audit_list_0", com.evrelin.module_my.R.layout.activity_apply_audit_list);
      sKeys.put("layout/activity_authentication_0", com.evrelin.module_my.R.layout.activity_authentication);
      sKeys.put("layout/activity_birthday_setting_0", com.evrelin.module_my.R.layout.activity_birthday_setting);
      sKeys.put("layout/activity_black_list_man_0", com.evrelin.module_my.R.layout.activity_black_list_man);
      sKeys.put("layout/activity_change_phone_0", com.evrelin.module_my.R.layout.activity_change_phone);
      sKeys.put("layout/activity_common_web_0", com.evrelin.module_my.R.layout.activity_common_web);
      sKeys.put("layout/activity_contact_0", com.evrelin.module_my.R.layout.activity_contact);
      sKeys.put("layout/activity_cover_manager_0", com.evrelin.module_my.R.layout.activity_cover_manager);
      sKeys.put("layout/activity_friend_list_0", com.evrelin.module_my.R.layout.activity_friend_list);
      sKeys.put("layout/activity_invite_contact_0", com.evrelin.module_my.R.layout.activity_invite_contact);
      sKeys.put("layout/activity_invite_friend_0", com.evrelin.module_my.R.layout.activity_invite_friend);
      sKeys.put("layout/activity_know_contact_0", com.evrelin.module_my.R.layout.activity_know_contact);
      sKeys.put("layout/activity_mine_home_0", com.evrelin.module_my.R.layout.activity_mine_home);
      sKeys.put("layout/activity_mine_home_v2_0", com.evrelin.module_my.R.layout.activity_mine_home_v2);
      sKeys.put("layout/activity_more_information_0", com.evrelin.module_my.R.layout.activity_more_information);
      sKeys.put("layout/activity_my_collected_0", com.evrelin.module_my.R.layout.activity_my_collected);
      sKeys.put("layout/activity_my_edit_user_info_0", com.evrelin.module_my.R.layout.activity_my_edit_user_info);
      sKeys.put("layout/activity_my_meetup_0", com.evrelin.module_my.R.layout.activity_my_meetup);
      sKeys.put("layout/activity_my_personal_home_0", com.evrelin.module_my.R.layout.activity_my_personal_home);
      sKeys.put("layout/activity_near_people_0", com.evrelin.module_my.R.layout.activity_near_people);
      sKeys.put("layout/activity_new_msg_0", com.evrelin.module_my.R.layout.activity_new_msg);
      sKeys.put("layout/activity_personal_home_0", com.evrelin.module_my.R.layout.activity_personal_home);
      sKeys.put("layout/activity_privacy_0", com.evrelin.module_my.R.layout.activity_privacy);
      sKeys.put("layout/activity_q_r_0", com.evrelin.module_my.R.layout.activity_q_r);
      sKeys.put("layout/activity_real_name_0", com.evrelin.module_my.R.layout.activity_real_name);
      sKeys.put("layout/activity_set_mark_name_0", com.evrelin.module_my.R.layout.activity_set_mark_name);
      sKeys.put("layout/activity_setting_0", com.evrelin.module_my.R.layout.activity_setting);
      sKeys.put("layout/activity_share_app_0", com.evrelin.module_my.R.layout.activity_share_app);
      sKeys.put("layout/activity_update_resident_city_0", com.evrelin.module_my.R.layout.activity_update_resident_city);
      sKeys.put("layout/activity_web_container_0", com.evrelin.module_my.R.layout.activity_web_container);
      sKeys.put("layout/apply_passed_fragment_0", com.evrelin.module_my.R.layout.apply_passed_fragment);
      sKeys.put("layout/apply_refused_fragment_0", com.evrelin.module_my.R.layout.apply_refused_fragment);
      sKeys.put("layout/finished_joined_fragment_0", com.evrelin.module_my.R.layout.finished_joined_fragment);
      sKeys.put("layout/fragment_mine_0", com.evrelin.module_my.R.layout.fragment_mine);
      sKeys.put("layout/fragment_mine_information_0", com.evrelin.module_my.R.layout.fragment_mine_information);
      sKeys.put("layout/fragment_mine_meet_0", com.evrelin.module_my.R.layout.fragment_mine_meet);
      sKeys.put("layout/fragment_mine_moment_0", com.evrelin.module_my.R.layout.fragment_mine_moment);
      sKeys.put("layout/my_contact_fragment_0", com.evrelin.module_my.R.layout.my_contact_fragment);
      sKeys.put("layout/my_contact_fragment_old_0", com.evrelin.module_my.R.layout.my_contact_fragment_old);
      sKeys.put("layout/on_joined_fragment_0", com.evrelin.module_my.R.layout.on_joined_fragment);
      sKeys.put("layout/to_audit_fragment_0", com.evrelin.module_my.R.layout.to_audit_fragment);
      // The last of the 44 entries. Its key matches the tag checked in the
      // LAYOUT_UNSTARTJOINEDFRAGMENT case, which keeps the forward and reverse lookups in step.
      sKeys.put("layout/unstart_joined_fragment_0", com.evrelin.module_my.R.layout.unstart_joined_fragment);
    }
  }
}
