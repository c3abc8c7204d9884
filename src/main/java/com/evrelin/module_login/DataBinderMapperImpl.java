/*
 * Maps this module's data-bound layouts to their binding classes for the androidx data binding
 * runtime. A static table turns each R.layout id into a local number from 1 to 11. getDataBinder
 * switches on that number, checks the root view's tag string and builds the matching binding.
 * getLayoutId goes the other way, from tag string to R.layout id, and convertBrIdToString turns a
 * BR index into a property name. collectDependencies returns the mappers of the libraries and
 * modules this one depends on. Every table is filled in a static initializer and only read after
 * that.
 */
package com.evrelin.module_login;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evrelin.module_login.databinding.ActivityAdBindingImpl;
import com.evrelin.module_login.databinding.ActivityChooseIndustryBindingImpl;
import com.evrelin.module_login.databinding.ActivityChooseSchoolBindingImpl;
import com.evrelin.module_login.databinding.ActivityEnhanceInfoFirstBindingImpl;
import com.evrelin.module_login.databinding.ActivityEnhanceInfoThirdBindingImpl;
import com.evrelin.module_login.databinding.ActivityGlideWelcomeBindingImpl;
import com.evrelin.module_login.databinding.ActivityHomeBindingImpl;
import com.evrelin.module_login.databinding.ActivityInviteCodeBindingImpl;
import com.evrelin.module_login.databinding.ActivityLoginBindingImpl;
import com.evrelin.module_login.databinding.ActivityUserInfoSecondBindingImpl;
import com.evrelin.module_login.databinding.FragmentGlideWelcomePhotoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so
   * getDataBinder can treat 0 as "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYAD = 1;

  private static final int LAYOUT_ACTIVITYCHOOSEINDUSTRY = 2;

  private static final int LAYOUT_ACTIVITYCHOOSESCHOOL = 3;

  private static final int LAYOUT_ACTIVITYENHANCEINFOFIRST = 4;

  private static final int LAYOUT_ACTIVITYENHANCEINFOTHIRD = 5;

  private static final int LAYOUT_ACTIVITYGLIDEWELCOME = 6;

  private static final int LAYOUT_ACTIVITYHOME = 7;

  private static final int LAYOUT_ACTIVITYINVITECODE = 8;

  private static final int LAYOUT_ACTIVITYLOGIN = 9;

  private static final int LAYOUT_ACTIVITYUSERINFOSECOND = 10;

  private static final int LAYOUT_FRAGMENTGLIDEWELCOMEPHOTO = 11;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. The initial capacity of
   * 11 matches the eleven entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    // Each entry here needs a matching case in the getDataBinder switch and a matching tag in
    // InnerLayoutIdLookup. If one is missing, a layout may be recognised in one direction but
    // never bound.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ad, LAYOUT_ACTIVITYAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_industry, LAYOUT_ACTIVITYCHOOSEINDUSTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_school, LAYOUT_ACTIVITYCHOOSESCHOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enhance_info_first, LAYOUT_ACTIVITYENHANCEINFOFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enhance_info_third, LAYOUT_ACTIVITYENHANCEINFOTHIRD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_glide_welcome, LAYOUT_ACTIVITYGLIDEWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite_code, LAYOUT_ACTIVITYINVITECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info_second, LAYOUT_ACTIVITYUSERINFOSECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_glide_welcome_photo, LAYOUT_FRAGMENTGLIDEWELCOMEPHOTO);
  }

  /**
   * The lookup turns layoutId into a local number, and the view's tag then picks the binding. For
   * example, R.layout.activity_login gives 9, and the tag "layout/activity_login_0" then gives a
   * new ActivityLoginBindingImpl. A layoutId this module does not own gives 0 and ends in null
   * instead of an exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag fails loudly here rather than returning null.
      // This happens before the switch, so it applies to every case.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Every case follows the same rule: the tag must equal "layout/<layout name>_0" exactly,
        // or an IllegalArgumentException reports the tag that was received. A view inflated from a
        // different layout with the same id mapping would be rejected here.
        case  LAYOUT_ACTIVITYAD: {
          if ("layout/activity_ad_0".equals(tag)) {
            return new ActivityAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOOSEINDUSTRY: {
          if ("layout/activity_choose_industry_0".equals(tag)) {
            return new ActivityChooseIndustryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_industry is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOOSESCHOOL: {
          if ("layout/activity_choose_school_0".equals(tag)) {
            return new ActivityChooseSchoolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_school is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYENHANCEINFOFIRST: {
          if ("layout/activity_enhance_info_first_0".equals(tag)) {
            return new ActivityEnhanceInfoFirstBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_enhance_info_first is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYENHANCEINFOTHIRD: {
          if ("layout/activity_enhance_info_third_0".equals(tag)) {
            return new ActivityEnhanceInfoThirdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_enhance_info_third is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGLIDEWELCOME: {
          if ("layout/activity_glide_welcome_0".equals(tag)) {
            return new ActivityGlideWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_glide_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVITECODE: {
          if ("layout/activity_invite_code_0".equals(tag)) {
            return new ActivityInviteCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invite_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERINFOSECOND: {
          if ("layout/activity_user_info_second_0".equals(tag)) {
            return new ActivityUserInfoSecondBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_info_second is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGLIDEWELCOMEPHOTO: {
          if ("layout/fragment_glide_welcome_photo_0".equals(tag)) {
            return new FragmentGlideWelcomePhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_glide_welcome_photo is invalid. Received: " + tag);
        }
      }
    }
    // This is reached only when the layoutId is unknown to this module. Since every known case
    // either returns or throws, null always means "not handled here".
    return null;
  }

  /**
   * A null or empty array returns null before any lookup. For a known layout, only the first
   * view's tag is checked, and a missing tag throws. Whatever the input, this overload never
   * returns a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checking the array first keeps views[0] below from throwing an
    // ArrayIndexOutOfBoundsException on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Resolves a root-view tag to its R.layout id. Both a null tag and an unknown tag give 0, so
   * callers can use 0 as "no layout in this module". For example, "layout/activity_home_0" gives
   * R.layout.activity_home.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map stores boxed Integers, so a missing key comes back as null and is turned into 0
    // instead of being unboxed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name stored under a BR index, for example 27 gives "loginVM".
   * SparseArray.get returns null for any index outside 0 to 50, so callers must handle null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list of seven mapper instances on each call, and the initial capacity of 7
   * matches that count. The order of the adds is the order of the returned list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.donkingliang.groupedadapter.DataBinderMapperImpl());
    result.add(new com.evrelin.lib_common.DataBinderMapperImpl());
    result.add(new com.evrelin.module_msg.DataBinderMapperImpl());
    result.add(new com.netease.nim.uikit.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    return result;
  }

  /**
   * The table sits in a nested holder class, so Java fills it only when convertBrIdToString first
   * touches sKeys, not when the outer class loads. Its keys run without gaps from 0 to 50, which
   * gives the 51 entries that set the capacity.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(51);

    static {
      // Index 0, "_all", is the only entry not named after a bound variable. The names from 1
      // upward cover variables from several modules, not only this one.
      sKeys.put(0, "_all");
      sKeys.put(1, "act");
      sKeys.put(2, "adVM");
      sKeys.put(3, "addFMsgVM");
      sKeys.put(4, "addFriVerifyVM");
      sKeys.put(5, "allMemberVM");
      sKeys.put(6, "announcementVM");
      sKeys.put(7, "bigPhotoVM");
      sKeys.put(8, "chooseIndustryVM");
      sKeys.put(9, "chooseSchoolVM");
      sKeys.put(10, "complainVM");
      sKeys.put(11, "createTeamVM");
      sKeys.put(12, "editUserInfoVM");
      sKeys.put(13, "eifViewModel");
      sKeys.put(14, "eitViewModel");
      sKeys.put(15, "findFriendVM");
      sKeys.put(16, "forwardFriendVM");
      sKeys.put(17, "forwardTeamVM");
      sKeys.put(18, "friendVerifyVM");
      sKeys.put(19, "friendsApplyVM");
      sKeys.put(20, "glidePhotoVM");
      sKeys.put(21, "glideVM");
      sKeys.put(22, "homeVM");
      sKeys.put(23, "inviteVM");
      sKeys.put(24, "knowAitVM");
      sKeys.put(25, "knowContactVM");
      sKeys.put(26, "locationVM");
      sKeys.put(27, "loginVM");
      sKeys.put(28, "messageVM");
      sKeys.put(29, "mimeTeamFragmentVM");
      sKeys.put(30, "mimeTeamVM");
      sKeys.put(31, "myTeamListVM");
      sKeys.put(32, "previewTextVM");
      sKeys.put(33, "privateChatSetVM");
      sKeys.put(34, "recentContactVM");
      sKeys.put(35, "recentTeamVM");
      sKeys.put(36, "searchVM");
      sKeys.put(37, "selectFriendVM");
      sKeys.put(38, "shareTeamBean");
      sKeys.put(39, "shareTeamVM");
      sKeys.put(40, "simpleVM");
      sKeys.put(41, "tMemberSelectorVM");
      sKeys.put(42, "teamApplyVM");
      sKeys.put(43, "teamChatInfoVM");
      sKeys.put(44, "teamInfoBean");
      sKeys.put(45, "teamManageVM");
      sKeys.put(46, "teamVpVM");
      sKeys.put(47, "uisVM");
      sKeys.put(48, "updateTeamNameVM");
      sKeys.put(49, "updateTeamNickNameKnowVM");
      sKeys.put(50, "userManageVM");
    }
  }

  /**
   * Keys are the same tag strings that getDataBinder compares against, and values are this
   * module's R.layout ids. If a tag string changes here or in a layout case above, getLayoutId and
   * getDataBinder stop agreeing. Like InnerBrLookup, the map is filled only on first access
   * through getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/activity_ad_0", com.evrelin.module_login.R.layout.activity_ad);
      sKeys.put("layout/activity_choose_industry_0", com.evrelin.module_login.R.layout.activity_choose_industry);
      sKeys.put("layout/activity_choose_school_0", com.evrelin.module_login.R.layout.activity_choose_school);
      sKeys.put("layout/activity_enhance_info_first_0", com.evrelin.module_login.R.layout.activity_enhance_info_first);
      sKeys.put("layout/activity_enhance_info_third_0", com.evrelin.module_login.R.layout.activity_enhance_info_third);
      sKeys.put("layout/activity_glide_welcome_0", com.evrelin.module_login.R.layout.activity_glide_welcome);
      sKeys.put("layout/activity_home_0", com.evrelin.module_login.R.layout.activity_home);
      sKeys.put("layout/activity_invite_code_0", com.evrelin.module_login.R.layout.activity_invite_code);
      sKeys.put("layout/activity_login_0", com.evrelin.module_login.R.layout.activity_login);
      sKeys.put("layout/activity_user_info_second_0", com.evrelin.module_login.R.layout.activity_user_info_second);
      sKeys.put("layout/fragment_glide_welcome_photo_0", com.evrelin.module_login.R.layout.fragment_glide_welcome_photo);
    }
  }
}
