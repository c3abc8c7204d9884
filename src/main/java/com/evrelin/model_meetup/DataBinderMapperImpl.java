/*
 * Maps this module's layout resource ids and layout tags to their binding classes for the AndroidX
 * data binding library. A layout id is first turned into a private index from 1 to 47 through a
 * sparse lookup table. A switch on that index checks the root view's tag and builds the matching
 * binding, or returns null when the id is not one of this module's layouts. Two nested holder
 * classes keep the reverse tables: tag string to layout id, and binding variable id to variable
 * name. collectDependencies returns mappers from six other modules, so layouts and variables
 * outside this module can be resolved by those mappers.
 */
package com.evrelin.model_meetup;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evrelin.model_meetup.databinding.ActivityActivitiesCodeShareBindingImpl;
import com.evrelin.model_meetup.databinding.ActivityAddrMapSelectBindingImpl;
import com.evrelin.model_meetup.databinding.ActivityAllMeetupCommentBindingImpl;
import com.evrelin.model_meetup.databinding.ActivityApplyReviewBindingImpl;
import com.evrelin.model_meetup.databinding.ActivityApplyReviewV2BindingImpl;
import com.evrelin.model_meetup.databinding.ActivityChooseAddressBindingImpl;
import com.evrelin.model_meetup.databinding.ActivityChooseAddressV2BindingImpl;
import com.evrelin.model_meetup.databinding.ActivityCitySelectBindingImpl;
import com.evrelin.model_meetup.databinding.ActivityCitySelectV2BindingImpl;
import com.evrelin.model_meetup.databinding.ActivityCityTeamShareBindingImpl;
import com.evrelin.model_meetup.databinding.ActivityCreateMeetupBindingImpl;
import com.evrelin.model_meetup.databinding.ActivityFlowUserBindingImpl;
import com.evrelin.model_meetup.databinding.ActivityInspectTicketBindingImpl;
import com.evrelin.model_meetup.databinding.ActivityMeetupDetailBindingImpl;
import com.evrelin.model_meetup.databinding.ActivityMeetupDetailV2BindingImpl;
import com.evrelin.model_meetup.databinding.ActivityMeetupIntroduceBindingImpl;
import com.evrelin.model_meetup.databinding.ActivityMeetupManagerBindingImpl;
import com.evrelin.model_meetup.databinding.ActivityMeetupManagerV2BindingImpl;
import com.evrelin.model_meetup.databinding.ActivityMeetupManagerV3BindingImpl;
import com.evrelin.model_meetup.databinding.ActivityMeetupShareBindingImpl;
import com.evrelin.model_meetup.databinding.ActivityMeetupTypeSelectBindingImpl;
import com.evrelin.model_meetup.databinding.ActivityMyScheduleBindingImpl;
import com.evrelin.model_meetup.databinding.ActivityPicPreviewBindingImpl;
import com.evrelin.model_meetup.databinding.ActivityPublishMeetupBindingImpl;
import com.evrelin.model_meetup.databinding.ActivityPublishMeetupFirstBindingImpl;
import com.evrelin.model_meetup.databinding.ActivityPublishMeetupSecondBindingImpl;
import com.evrelin.model_meetup.databinding.ActivityPublishMeetupThirdBindingImpl;
import com.evrelin.model_meetup.databinding.ActivityScheduleMeetupBindingImpl;
import com.evrelin.model_meetup.databinding.ActivitySearchCityBindingImpl;
import com.evrelin.model_meetup.databinding.ActivitySignPassListBindingImpl;
import com.evrelin.model_meetup.databinding.ActivitySubActivitiesBindingImpl;
import com.evrelin.model_meetup.databinding.ActivityTipOffMeetupBindingImpl;
import com.evrelin.model_meetup.databinding.ActivityUndeterminedBindingImpl;
import com.evrelin.model_meetup.databinding.ActivityVideoPreviewMeetupBindingImpl;
import com.evrelin.model_meetup.databinding.AllMeetupFragmentBindingImpl;
import com.evrelin.model_meetup.databinding.ChatActivitiesMeetFragmentBindingImpl;
import com.evrelin.model_meetup.databinding.FragmentCityTeamBindingImpl;
import com.evrelin.model_meetup.databinding.FragmentFlowActivitiesBindingImpl;
import com.evrelin.model_meetup.databinding.FragmentHomeV2BindingImpl;
import com.evrelin.model_meetup.databinding.FragmentShareStyle1BindingImpl;
import com.evrelin.model_meetup.databinding.FragmentShareStyle2BindingImpl;
import com.evrelin.model_meetup.databinding.HomeFragmentBindingImpl;
import com.evrelin.model_meetup.databinding.MeetupManagerFragmentBindingImpl;
import com.evrelin.model_meetup.databinding.RecommendFragmentBindingImpl;
import com.evrelin.model_meetup.databinding.ViewItemAudioIntroduceAudioBindingImpl;
import com.evrelin.model_meetup.databinding.ViewItemAudioIntroduceRecordAudioBindingImpl;
import com.evrelin.model_meetup.databinding.ViewItemMeetupTypeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields, only static tables that are filled once at class load, so every
 * instance reads the same tables. The private indices, the lookup entries, the switch cases and
 * the tag table each list the same 47 layouts and have to be kept in step with one another.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private indices start at 1, not 0, because SparseIntArray.get returns 0 for an absent key.
   * getDataBinder relies on 0 meaning "not this module's layout". Each index is used only as a
   * switch label and never leaves this class.
   */
  private static final int LAYOUT_ACTIVITYACTIVITIESCODESHARE = 1;

  private static final int LAYOUT_ACTIVITYADDRMAPSELECT = 2;

  private static final int LAYOUT_ACTIVITYALLMEETUPCOMMENT = 3;

  private static final int LAYOUT_ACTIVITYAPPLYREVIEW = 4;

  private static final int LAYOUT_ACTIVITYAPPLYREVIEWV2 = 5;

  private static final int LAYOUT_ACTIVITYCHOOSEADDRESS = 6;

  private static final int LAYOUT_ACTIVITYCHOOSEADDRESSV2 = 7;

  private static final int LAYOUT_ACTIVITYCITYSELECT = 8;

  private static final int LAYOUT_ACTIVITYCITYSELECTV2 = 9;

  private static final int LAYOUT_ACTIVITYCITYTEAMSHARE = 10;

  private static final int LAYOUT_ACTIVITYCREATEMEETUP = 11;

  private static final int LAYOUT_ACTIVITYFLOWUSER = 12;

  private static final int LAYOUT_ACTIVITYINSPECTTICKET = 13;

  private static final int LAYOUT_ACTIVITYMEETUPDETAIL = 14;

  private static final int LAYOUT_ACTIVITYMEETUPDETAILV2 = 15;

  private static final int LAYOUT_ACTIVITYMEETUPINTRODUCE = 16;

  private static final int LAYOUT_ACTIVITYMEETUPMANAGER = 17;

  private static final int LAYOUT_ACTIVITYMEETUPMANAGERV2 = 18;

  private static final int LAYOUT_ACTIVITYMEETUPMANAGERV3 = 19;

  private static final int LAYOUT_ACTIVITYMEETUPSHARE = 20;

  private static final int LAYOUT_ACTIVITYMEETUPTYPESELECT = 21;

  private static final int LAYOUT_ACTIVITYMYSCHEDULE = 22;

  private static final int LAYOUT_ACTIVITYPICPREVIEW = 23;

  private static final int LAYOUT_ACTIVITYPUBLISHMEETUP = 24;

  private static final int LAYOUT_ACTIVITYPUBLISHMEETUPFIRST = 25;

  private static final int LAYOUT_ACTIVITYPUBLISHMEETUPSECOND = 26;

  private static final int LAYOUT_ACTIVITYPUBLISHMEETUPTHIRD = 27;

  private static final int LAYOUT_ACTIVITYSCHEDULEMEETUP = 28;

  private static final int LAYOUT_ACTIVITYSEARCHCITY = 29;

  private static final int LAYOUT_ACTIVITYSIGNPASSLIST = 30;

  private static final int LAYOUT_ACTIVITYSUBACTIVITIES = 31;

  private static final int LAYOUT_ACTIVITYTIPOFFMEETUP = 32;

  private static final int LAYOUT_ACTIVITYUNDETERMINED = 33;

  private static final int LAYOUT_ACTIVITYVIDEOPREVIEWMEETUP = 34;

  /**
   * Numbering follows the alphabetical order of the layout names, not their kind: the activity_
   * layouts take 1 to 34, and the remaining names, from all_meetup_fragment to
   * view_item_meetup_type, take 35 to 47.
   */
  private static final int LAYOUT_ALLMEETUPFRAGMENT = 35;

  private static final int LAYOUT_CHATACTIVITIESMEETFRAGMENT = 36;

  private static final int LAYOUT_FRAGMENTCITYTEAM = 37;

  private static final int LAYOUT_FRAGMENTFLOWACTIVITIES = 38;

  private static final int LAYOUT_FRAGMENTHOMEV2 = 39;

  private static final int LAYOUT_FRAGMENTSHARESTYLE1 = 40;

  private static final int LAYOUT_FRAGMENTSHARESTYLE2 = 41;

  private static final int LAYOUT_HOMEFRAGMENT = 42;

  private static final int LAYOUT_MEETUPMANAGERFRAGMENT = 43;

  private static final int LAYOUT_RECOMMENDFRAGMENT = 44;

  private static final int LAYOUT_VIEWITEMAUDIOINTRODUCEAUDIO = 45;

  private static final int LAYOUT_VIEWITEMAUDIOINTRODUCERECORDAUDIO = 46;

  /**
   * This is the highest index. INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup are both sized 47
   * to match this count.
   */
  private static final int LAYOUT_VIEWITEMMEETUPTYPE = 47;

  /**
   * Keys are R.layout ids, which are large and scattered ints, so a sparse array is used rather
   * than an indexed one. Sizing it for exactly 47 entries lets the static block fill it without
   * growing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(47);

  static {
    // This block runs once, when the class is initialised, before any instance method can read the
    // table. Each put links one R.layout id to its private index. If an id were put twice, only
    // the last index would be kept.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_activities_code_share, LAYOUT_ACTIVITYACTIVITIESCODESHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_addr_map_select, LAYOUT_ACTIVITYADDRMAPSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_meetup_comment, LAYOUT_ACTIVITYALLMEETUPCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_review, LAYOUT_ACTIVITYAPPLYREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_review_v2, LAYOUT_ACTIVITYAPPLYREVIEWV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_address, LAYOUT_ACTIVITYCHOOSEADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_address_v2, LAYOUT_ACTIVITYCHOOSEADDRESSV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_city_select, LAYOUT_ACTIVITYCITYSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_city_select_v2, LAYOUT_ACTIVITYCITYSELECTV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_city_team_share, LAYOUT_ACTIVITYCITYTEAMSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_meetup, LAYOUT_ACTIVITYCREATEMEETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_flow_user, LAYOUT_ACTIVITYFLOWUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inspect_ticket, LAYOUT_ACTIVITYINSPECTTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_meetup_detail, LAYOUT_ACTIVITYMEETUPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_meetup_detail_v2, LAYOUT_ACTIVITYMEETUPDETAILV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_meetup_introduce, LAYOUT_ACTIVITYMEETUPINTRODUCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_meetup_manager, LAYOUT_ACTIVITYMEETUPMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_meetup_manager_v2, LAYOUT_ACTIVITYMEETUPMANAGERV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_meetup_manager_v3, LAYOUT_ACTIVITYMEETUPMANAGERV3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_meetup_share, LAYOUT_ACTIVITYMEETUPSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_meetup_type_select, LAYOUT_ACTIVITYMEETUPTYPESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_schedule, LAYOUT_ACTIVITYMYSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pic_preview, LAYOUT_ACTIVITYPICPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publish_meetup, LAYOUT_ACTIVITYPUBLISHMEETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publish_meetup_first, LAYOUT_ACTIVITYPUBLISHMEETUPFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publish_meetup_second, LAYOUT_ACTIVITYPUBLISHMEETUPSECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publish_meetup_third, LAYOUT_ACTIVITYPUBLISHMEETUPTHIRD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_schedule_meetup, LAYOUT_ACTIVITYSCHEDULEMEETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_city, LAYOUT_ACTIVITYSEARCHCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_pass_list, LAYOUT_ACTIVITYSIGNPASSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sub_activities, LAYOUT_ACTIVITYSUBACTIVITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tip_off_meetup, LAYOUT_ACTIVITYTIPOFFMEETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_undetermined, LAYOUT_ACTIVITYUNDETERMINED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_preview_meetup, LAYOUT_ACTIVITYVIDEOPREVIEWMEETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.all_meetup_fragment, LAYOUT_ALLMEETUPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_activities_meet_fragment, LAYOUT_CHATACTIVITIESMEETFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_city_team, LAYOUT_FRAGMENTCITYTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_flow_activities, LAYOUT_FRAGMENTFLOWACTIVITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_v2, LAYOUT_FRAGMENTHOMEV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share_style_1, LAYOUT_FRAGMENTSHARESTYLE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share_style_2, LAYOUT_FRAGMENTSHARESTYLE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment, LAYOUT_HOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meetup_manager_fragment, LAYOUT_MEETUPMANAGERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recommend_fragment, LAYOUT_RECOMMENDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_audio_introduce_audio, LAYOUT_VIEWITEMAUDIOINTRODUCEAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_audio_introduce_record_audio, LAYOUT_VIEWITEMAUDIOINTRODUCERECORDAUDIO);
    // This is the last of the 47 entries, which fills the array exactly to its initial capacity.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_meetup_type, LAYOUT_VIEWITEMMEETUPTYPE);
  }

  /**
   * Builds the binding for a layout with a single root view. It turns layoutId into a private
   * index and returns null when the index is 0. Otherwise the root view must carry a tag that
   * matches this layout's expected tag exactly. Example: R.layout.activity_city_select gives index
   * 8, so the tag must equal "layout/activity_city_select_0", and an ActivityCitySelectBindingImpl
   * wrapping the view is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Index 0 means the key was missing from the lookup, since no private index is 0. In that case
    // the view is never inspected, so a foreign or untagged view passes straight through to the
    // null at the end.
    if(localizedLayoutId > 0) {
      // The tag is read once and reused for both the null check and every case comparison.
      final Object tag = view.getTag();
      // For a layout known here, a missing tag throws instead of returning null, because callers
      // would read null as "not this module's layout".
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case calls equals on the string literal, so the comparison cannot throw on any tag
      // value. Only the exact tag for that same layout is accepted. A tag from another of this
      // module's layouts still throws: layoutId for activity_city_select with a view tagged
      // "layout/activity_city_select_v2_0" reaches case 8 and ends in IllegalArgumentException.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYACTIVITIESCODESHARE: {
          if ("layout/activity_activities_code_share_0".equals(tag)) {
            return new ActivityActivitiesCodeShareBindingImpl(component, view);
          }
          // The message includes the received tag, so a mismatch shows which tag the view actually
          // carried.
          throw new IllegalArgumentException("The tag for activity_activities_code_share is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDRMAPSELECT: {
          if ("layout/activity_addr_map_select_0".equals(tag)) {
            return new ActivityAddrMapSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_addr_map_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALLMEETUPCOMMENT: {
          if ("layout/activity_all_meetup_comment_0".equals(tag)) {
            return new ActivityAllMeetupCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_all_meetup_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPLYREVIEW: {
          if ("layout/activity_apply_review_0".equals(tag)) {
            return new ActivityApplyReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_apply_review is invalid. Received: " + tag);
        }
        // V2 layouts have their own index, tag and binding class. Here they share nothing with the
        // unsuffixed layout, and a v2 view passed with the plain layout's id is rejected.
        case  LAYOUT_ACTIVITYAPPLYREVIEWV2: {
          if ("layout/activity_apply_review_v2_0".equals(tag)) {
            return new ActivityApplyReviewV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_apply_review_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOOSEADDRESS: {
          if ("layout/activity_choose_address_0".equals(tag)) {
            return new ActivityChooseAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOOSEADDRESSV2: {
          if ("layout/activity_choose_address_v2_0".equals(tag)) {
            return new ActivityChooseAddressV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_address_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCITYSELECT: {
          if ("layout/activity_city_select_0".equals(tag)) {
            return new ActivityCitySelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_city_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCITYSELECTV2: {
          if ("layout/activity_city_select_v2_0".equals(tag)) {
            return new ActivityCitySelectV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_city_select_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCITYTEAMSHARE: {
          if ("layout/activity_city_team_share_0".equals(tag)) {
            return new ActivityCityTeamShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_city_team_share is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEMEETUP: {
          if ("layout/activity_create_meetup_0".equals(tag)) {
            return new ActivityCreateMeetupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_meetup is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFLOWUSER: {
          if ("layout/activity_flow_user_0".equals(tag)) {
            return new ActivityFlowUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_flow_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINSPECTTICKET: {
          if ("layout/activity_inspect_ticket_0".equals(tag)) {
            return new ActivityInspectTicketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_inspect_ticket is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEETUPDETAIL: {
          if ("layout/activity_meetup_detail_0".equals(tag)) {
            return new ActivityMeetupDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_meetup_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEETUPDETAILV2: {
          if ("layout/activity_meetup_detail_v2_0".equals(tag)) {
            return new ActivityMeetupDetailV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_meetup_detail_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEETUPINTRODUCE: {
          if ("layout/activity_meetup_introduce_0".equals(tag)) {
            return new ActivityMeetupIntroduceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_meetup_introduce is invalid. Received: " + tag);
        }
        // There are three manager layouts, plain, v2 and v3, at indices 17 to 19. Each accepts
        // only its own tag, so a view's id and tag must refer to the same variant.
        case  LAYOUT_ACTIVITYMEETUPMANAGER: {
          if ("layout/activity_meetup_manager_0".equals(tag)) {
            return new ActivityMeetupManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_meetup_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEETUPMANAGERV2: {
          if ("layout/activity_meetup_manager_v2_0".equals(tag)) {
            return new ActivityMeetupManagerV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_meetup_manager_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEETUPMANAGERV3: {
          if ("layout/activity_meetup_manager_v3_0".equals(tag)) {
            return new ActivityMeetupManagerV3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_meetup_manager_v3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEETUPSHARE: {
          if ("layout/activity_meetup_share_0".equals(tag)) {
            return new ActivityMeetupShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_meetup_share is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEETUPTYPESELECT: {
          if ("layout/activity_meetup_type_select_0".equals(tag)) {
            return new ActivityMeetupTypeSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_meetup_type_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYSCHEDULE: {
          if ("layout/activity_my_schedule_0".equals(tag)) {
            return new ActivityMyScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPICPREVIEW: {
          if ("layout/activity_pic_preview_0".equals(tag)) {
            return new ActivityPicPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pic_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUBLISHMEETUP: {
          if ("layout/activity_publish_meetup_0".equals(tag)) {
            return new ActivityPublishMeetupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_publish_meetup is invalid. Received: " + tag);
        }
        // The first, second and third publish layouts each map to a separate binding class. A view
        // must carry the tag of the same step whose id is passed.
        case  LAYOUT_ACTIVITYPUBLISHMEETUPFIRST: {
          if ("layout/activity_publish_meetup_first_0".equals(tag)) {
            return new ActivityPublishMeetupFirstBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_publish_meetup_first is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUBLISHMEETUPSECOND: {
          if ("layout/activity_publish_meetup_second_0".equals(tag)) {
            return new ActivityPublishMeetupSecondBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_publish_meetup_second is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUBLISHMEETUPTHIRD: {
          if ("layout/activity_publish_meetup_third_0".equals(tag)) {
            return new ActivityPublishMeetupThirdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_publish_meetup_third is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCHEDULEMEETUP: {
          if ("layout/activity_schedule_meetup_0".equals(tag)) {
            return new ActivityScheduleMeetupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_schedule_meetup is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHCITY: {
          if ("layout/activity_search_city_0".equals(tag)) {
            return new ActivitySearchCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_city is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNPASSLIST: {
          if ("layout/activity_sign_pass_list_0".equals(tag)) {
            return new ActivitySignPassListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_pass_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBACTIVITIES: {
          if ("layout/activity_sub_activities_0".equals(tag)) {
            return new ActivitySubActivitiesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sub_activities is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTIPOFFMEETUP: {
          if ("layout/activity_tip_off_meetup_0".equals(tag)) {
            return new ActivityTipOffMeetupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tip_off_meetup is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUNDETERMINED: {
          if ("layout/activity_undetermined_0".equals(tag)) {
            return new ActivityUndeterminedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_undetermined is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOPREVIEWMEETUP: {
          if ("layout/activity_video_preview_meetup_0".equals(tag)) {
            return new ActivityVideoPreviewMeetupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_preview_meetup is invalid. Received: " + tag);
        }
        // Layouts named as fragments or list items go through exactly the same tag check as the
        // activity layouts. The mapper does not treat any kind of layout differently.
        case  LAYOUT_ALLMEETUPFRAGMENT: {
          if ("layout/all_meetup_fragment_0".equals(tag)) {
            return new AllMeetupFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for all_meetup_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATACTIVITIESMEETFRAGMENT: {
          if ("layout/chat_activities_meet_fragment_0".equals(tag)) {
            return new ChatActivitiesMeetFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_activities_meet_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCITYTEAM: {
          if ("layout/fragment_city_team_0".equals(tag)) {
            return new FragmentCityTeamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_city_team is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFLOWACTIVITIES: {
          if ("layout/fragment_flow_activities_0".equals(tag)) {
            return new FragmentFlowActivitiesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_flow_activities is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEV2: {
          if ("layout/fragment_home_v2_0".equals(tag)) {
            return new FragmentHomeV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHARESTYLE1: {
          if ("layout/fragment_share_style_1_0".equals(tag)) {
            return new FragmentShareStyle1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_share_style_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHARESTYLE2: {
          if ("layout/fragment_share_style_2_0".equals(tag)) {
            return new FragmentShareStyle2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_share_style_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENT: {
          if ("layout/home_fragment_0".equals(tag)) {
            return new HomeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MEETUPMANAGERFRAGMENT: {
          if ("layout/meetup_manager_fragment_0".equals(tag)) {
            return new MeetupManagerFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for meetup_manager_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_RECOMMENDFRAGMENT: {
          if ("layout/recommend_fragment_0".equals(tag)) {
            return new RecommendFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recommend_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMAUDIOINTRODUCEAUDIO: {
          if ("layout/view_item_audio_introduce_audio_0".equals(tag)) {
            return new ViewItemAudioIntroduceAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_audio_introduce_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMAUDIOINTRODUCERECORDAUDIO: {
          if ("layout/view_item_audio_introduce_record_audio_0".equals(tag)) {
            return new ViewItemAudioIntroduceRecordAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_audio_introduce_record_audio is invalid. Received: " + tag);
        }
        // This is the last case, index 47. An index present in the lookup but lacking a case falls
        // out of the switch and reaches the null return, without any check on the tag's content.
        case  LAYOUT_VIEWITEMMEETUPTYPE: {
          if ("layout/view_item_meetup_type_0".equals(tag)) {
            return new ViewItemMeetupTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_meetup_type is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layouts of other modules and for any index without a case. Null tells the caller
    // that this mapper has no binding for the id.
    return null;
  }

  /**
   * Overload for layouts that inflate to several root views. A null or empty array gives null
   * before any lookup. For a layout known here, it only requires the first view to carry a tag and
   * throws if it does not. Every path returns null, so this mapper builds no binding from a view
   * array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same translation, with the same rule that 0 means absent, as the single-view
    // overload.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is read; the other elements are not examined, and a null first element would
      // fail at getTag.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for unknown layouts, and also for known layouts whose first view has a tag.
    return null;
  }

  /**
   * Reverses the tag check by turning a layout tag back into its R.layout id through
   * InnerLayoutIdLookup. A null tag and a tag from another module both give 0. Example:
   * "layout/home_fragment_0" gives R.layout.home_fragment, while "layout/home_fragment_1" gives 0
   * because only the _0 form is stored.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first reference to InnerLayoutIdLookup triggers its static initialiser, so the HashMap
    // is filled only when a tag is first looked up.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check must come before unboxing. Returning tmpVal directly as an int would throw
    // NullPointerException for an unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id from 0 to 48 to its name through InnerBrLookup. SparseArray.get
   * returns null for an absent key, so ids outside that range give null rather than an exception.
   * Example: 17 gives "homeV2VM", and 0 gives "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here initialises the holder class InnerBrLookup and builds its array.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns mappers for six other modules, each constructed anew on every call, in a new list the
   * caller may change. The capacity of 6 matches the six adds, so the list never grows. Layouts
   * and variable ids that this mapper answers with null or 0 are left for these mappers to
   * resolve.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // The list keeps the order of these adds, and nothing here checks for duplicate mappers.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.donkingliang.groupedadapter.DataBinderMapperImpl());
    result.add(new com.evrelin.lib_common.DataBinderMapperImpl());
    result.add(new com.netease.nim.uikit.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for variable-id names. The JVM initialises a nested class on its first active
   * use, so the array is built only when convertBrIdToString first runs. Ids are dense from 0 to
   * 48, 49 in all, which matches the capacity.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(49);

    static {
      // Id 0 is the catch-all name "_all". The other ids follow case-sensitive character order,
      // with uppercase before lowercase, so "citySelVM" at 9 comes before "citySelectV2VM" at 10.
      sKeys.put(0, "_all");
      sKeys.put(1, "act");
      sKeys.put(2, "activitiesCodeShareAct");
      sKeys.put(3, "activitiesCodeShareVM");
      sKeys.put(4, "allCommentActivity");
      sKeys.put(5, "allCommentModel");
      sKeys.put(6, "allMeetupVM");
      sKeys.put(7, "audioItem");
      sKeys.put(8, "chatMeetVM");
      sKeys.put(9, "citySelVM");
      sKeys.put(10, "citySelectV2VM");
      sKeys.put(11, "cityTeamShareAct");
      sKeys.put(12, "cityTeamShareVM");
      sKeys.put(13, "cityTeamVM");
      sKeys.put(14, "fMeetupManagerVM");
      sKeys.put(15, "flowMeetupVM");
      sKeys.put(16, "flowUserVM");
      sKeys.put(17, "homeV2VM");
      sKeys.put(18, "homeVM");
      sKeys.put(19, "info");
      sKeys.put(20, "inspectTicketVM");
      sKeys.put(21, "knowAitVM");
      sKeys.put(22, "managerV2VM");
      sKeys.put(23, "managerV3VM");
      sKeys.put(24, "managerVM");
      sKeys.put(25, "meetBean");
      sKeys.put(26, "meetUpType");
      sKeys.put(27, "meetupDetailV2Act");
      sKeys.put(28, "meetupDetailV2Model");
      sKeys.put(29, "meetupItem");
      sKeys.put(30, "model");
      sKeys.put(31, "myScheduleVM");
      sKeys.put(32, "publishMeetupAct");
      sKeys.put(33, "publishMeetupFirstAct");
      sKeys.put(34, "publishMeetupFirstModel");
      sKeys.put(35, "publishMeetupModel");
      sKeys.put(36, "publishMeetupSecondAct");
      sKeys.put(37, "publishMeetupSecondModel");
      sKeys.put(38, "publishMeetupThirdAct");
      sKeys.put(39, "publishMeetupThirdModel");
      sKeys.put(40, "recommendVM");
      sKeys.put(41, "recordAudioItem");
      sKeys.put(42, "reviewActiveVM");
      sKeys.put(43, "reviewVM");
      sKeys.put(44, "searchCityVM");
      sKeys.put(45, "shareBean");
      sKeys.put(46, "shareCityTeamBean");
      sKeys.put(47, "subMeetVM");
      // This is the highest id, 48; convertBrIdToString returns null for any larger id.
      sKeys.put(48, "undeterminedVM");
    }
  }

  /**
   * Holder for the tag-to-id map, initialised on first use by getLayoutId. HashMap(47) rounds the
   * table up to 64 buckets with a resize threshold of 48 (64 × 0.75). The 47 puts below therefore
   * fit without a rehash; a 48th entry would still fit, and a 49th would trigger one.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(47);

    static {
      // Keys must equal the literals compared in getDataBinder's cases. If they differed,
      // getLayoutId would return an id for a tag that getDataBinder then rejects for that same id.
      sKeys.put("layout/activity_activities_code_share_0", R.layout.activity_activities_code_share);
      sKeys.put("layout/activity_addr_map_select_0", R.layout.activity_addr_map_select);
      sKeys.put("layout/activity_all_meetup_comment_0", R.layout.activity_all_meetup_comment);
      sKeys.put("layout/activity_apply_review_0", R.layout.activity_apply_review);
      sKeys.put("layout/activity_apply_review_v2_0", R.layout.activity_apply_review_v2);
      sKeys.put("layout/activity_choose_address_0", R.layout.activity_choose_address);
      sKeys.put("layout/activity_choose_address_v2_0", R.layout.activity_choose_address_v2);
      sKeys.put("layout/activity_city_select_0", R.layout.activity_city_select);
      sKeys.put("layout/activity_city_select_v2_0", R.layout.activity_city_select_v2);
      sKeys.put("layout/activity_city_team_share_0", R.layout.activity_city_team_share);
      sKeys.put("layout/activity_create_meetup_0", R.layout.activity_create_meetup);
      sKeys.put("layout/activity_flow_user_0", R.layout.activity_flow_user);
      sKeys.put("layout/activity_inspect_ticket_0", R.layout.activity_inspect_ticket);
      sKeys.put("layout/activity_meetup_detail_0", R.layout.activity_meetup_detail);
      sKeys.put("layout/activity_meetup_detail_v2_0", R.layout.activity_meetup_detail_v2);
      sKeys.put("layout/activity_meetup_introduce_0", R.layout.activity_meetup_introduce);
      sKeys.put("layout/activity_meetup_manager_0", R.layout.activity_meetup_manager);
      sKeys.put("layout/activity_meetup_manager_v2_0", R.layout.activity_meetup_manager_v2);
      sKeys.put("layout/activity_meetup_manager_v3_0", R.layout.activity_meetup_manager_v3);
      sKeys.put("layout/activity_meetup_share_0", R.layout.activity_meetup_share);
      sKeys.put("layout/activity_meetup_type_select_0", R.layout.activity_meetup_type_select);
      sKeys.put("layout/activity_my_schedule_0", R.layout.activity_my_schedule);
      sKeys.put("layout/activity_pic_preview_0", R.layout.activity_pic_preview);
      sKeys.put("layout/activity_publish_meetup_0", R.layout.activity_publish_meetup);
      sKeys.put("layout/activity_publish_meetup_first_0", R.layout.activity_publish_meetup_first);
      sKeys.put("layout/activity_publish_meetup_second_0", R.layout.activity_publish_meetup_second);
      sKeys.put("layout/activity_publish_meetup_third_0", R.layout.activity_publish_meetup_third);
      sKeys.put("layout/activity_schedule_meetup_0", R.layout.activity_schedule_meetup);
      sKeys.put("layout/activity_search_city_0", R.layout.activity_search_city);
      sKeys.put("layout/activity_sign_pass_list_0", R.layout.activity_sign_pass_list);
      sKeys.put("layout/activity_sub_activities_0", R.layout.activity_sub_activities);
      sKeys.put("layout/activity_tip_off_meetup_0", R.layout.activity_tip_off_meetup);
      sKeys.put("layout/activity_undetermined_0", R.layout.activity_undetermined);
      sKeys.put("layout/activity_video_preview_meetup_0", R.layout.activity_video_preview_meetup);
      sKeys.put("layout/all_meetup_fragment_0", R.layout.all_meetup_fragment);
      sKeys.put("layout/chat_activities_meet_fragment_0", R.layout.chat_activities_meet_fragment);
      sKeys.put("layout/fragment_city_team_0", R.layout.fragment_city_team);
      sKeys.put("layout/fragment_flow_activities_0", R.layout.fragment_flow_activities);
      sKeys.put("layout/fragment_home_v2_0", R.layout.fragment_home_v2);
      sKeys.put("layout/fragment_share_style_1_0", R.layout.fragment_share_style_1);
      sKeys.put("layout/fragment_share_style_2_0", R.layout.fragment_share_style_2);
      sKeys.put("layout/home_fragment_0", R.layout.home_fragment);
      sKeys.put("layout/meetup_manager_fragment_0", R.layout.meetup_manager_fragment);
      sKeys.put("layout/recommend_fragment_0", R.layout.recommend_fragment);
      sKeys.put("layout/view_item_audio_introduce_audio_0", R.layout.view_item_audio_introduce_audio);
      sKeys.put("layout/view_item_audio_introduce_record_audio_0", R.layout.view_item_audio_introduce_record_audio);
      // This is the last of the 47 entries, one per private index, covering the same layouts as
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/view_item_meetup_type_0", R.layout.view_item_meetup_type);
    }
  }
}
