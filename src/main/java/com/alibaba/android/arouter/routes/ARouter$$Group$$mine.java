/*
 * Registers the routes of the "mine" group in the router's route table. loadInto puts one
 * RouteMeta per path into the atlas map it is handed, pairing the path with the Activity or
 * Fragment class that serves it and, for some routes, with the names and integer type codes of the
 * extras that route accepts. ARouter$$Root$$module_my maps the group name "mine" to this class,
 * which is how the router reaches it from a path's first segment. The class keeps no state; every
 * result goes into the caller's map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.evrelin.module_my.ui.AboutUsActivity;
import com.evrelin.module_my.ui.AccountSafeActivity;
import com.evrelin.module_my.ui.ApplyAuditListActivity;
import com.evrelin.module_my.ui.BirthdaySettingActivity;
import com.evrelin.module_my.ui.BlackListManActivity;
import com.evrelin.module_my.ui.ChangePhoneActivity;
import com.evrelin.module_my.ui.CommonWebActivity;
import com.evrelin.module_my.ui.ContactActivity;
import com.evrelin.module_my.ui.CoverManagerActivity;
import com.evrelin.module_my.ui.EditUserInfoActivity;
import com.evrelin.module_my.ui.FriendListActivity;
import com.evrelin.module_my.ui.InviteContactActivity;
import com.evrelin.module_my.ui.InviteFriendActivity;
import com.evrelin.module_my.ui.KnowContactActivity;
import com.evrelin.module_my.ui.MineHomeActivity;
import com.evrelin.module_my.ui.MoreInformationActivity;
import com.evrelin.module_my.ui.MyCollectedActivity;
import com.evrelin.module_my.ui.MyMeetupActivity;
import com.evrelin.module_my.ui.MyPersonalHomeActivity;
import com.evrelin.module_my.ui.NearPeopleActivity;
import com.evrelin.module_my.ui.NewMsgActivity;
import com.evrelin.module_my.ui.PersonalHomeActivity;
import com.evrelin.module_my.ui.PrivacyActivity;
import com.evrelin.module_my.ui.QRActivity;
import com.evrelin.module_my.ui.RealNameActivity;
import com.evrelin.module_my.ui.SetMarkNameActivity;
import com.evrelin.module_my.ui.SettingActivity;
import com.evrelin.module_my.ui.ShareAppActivity;
import com.evrelin.module_my.ui.UpdateResidentCityActivity;
import com.evrelin.module_my.ui.WebContainerActivity;
import com.evrelin.module_my.ui.fragment.ApplyPassedFragment;
import com.evrelin.module_my.ui.fragment.ApplyRefusedFragment;
import com.evrelin.module_my.ui.fragment.MineFragment;
import com.evrelin.module_my.ui.fragment.MineInformationFragment;
import com.evrelin.module_my.ui.fragment.MineMeetFragment;
import com.evrelin.module_my.ui.fragment.MineMomentFragment;
import com.evrelin.module_my.ui.fragment.MyContactFragment;
import com.evrelin.module_my.ui.fragment.ReleasedEndFragment;
import com.evrelin.module_my.ui.fragment.ReleasedOnFragment;
import com.evrelin.module_my.ui.fragment.ReleasedUnstartFragment;
import com.evrelin.module_my.ui.fragment.ToAuditFragment;

import java.util.Map;

/**
 * Implements IRouteGroup, the ARouter contract for a class that supplies one group's routes; it
 * has no fields.
 */
public class ARouter$$Group$$mine implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key keeps the mixed case "/mine/CoverManager" while the stored path is
    // "/mine/covermanager"; String keys compare case-sensitively, so a lookup in atlas by the
    // lower-cased form does not find this entry. The extras map uses double-brace initialisation,
    // an anonymous HashMap subclass whose instance initialiser puts "uploadPhotosFinishedList"
    // with code 9.
    atlas.put("/mine/CoverManager", RouteMeta.build(RouteType.ACTIVITY, CoverManagerActivity.class, "/mine/covermanager", "mine", new java.util.HashMap<String, Integer>(){{put("uploadPhotosFinishedList", 9); }}, -1, -2147483648));
    // Routes that declare no extras pass null rather than an empty map.
    atlas.put("/mine/about_us", RouteMeta.build(RouteType.ACTIVITY, AboutUsActivity.class, "/mine/about_us", "mine", null, -1, -2147483648));
    atlas.put("/mine/account", RouteMeta.build(RouteType.ACTIVITY, AccountSafeActivity.class, "/mine/account", "mine", null, -1, -2147483648));
    // "meetup_id" carries code 3, the same code as "userId" on the home routes further down.
    atlas.put("/mine/apply_audit_list", RouteMeta.build(RouteType.ACTIVITY, ApplyAuditListActivity.class, "/mine/apply_audit_list", "mine", new java.util.HashMap<String, Integer>(){{put("meetup_id", 3); }}, -1, -2147483648));
    // RouteType.FRAGMENT marks a Fragment destination rather than an Activity; 11 of the 41 routes
    // here are fragments.
    atlas.put("/mine/apply_passed", RouteMeta.build(RouteType.FRAGMENT, ApplyPassedFragment.class, "/mine/apply_passed", "mine", null, -1, -2147483648));
    atlas.put("/mine/apply_refused", RouteMeta.build(RouteType.FRAGMENT, ApplyRefusedFragment.class, "/mine/apply_refused", "mine", null, -1, -2147483648));
    atlas.put("/mine/authentication", RouteMeta.build(RouteType.ACTIVITY, RealNameActivity.class, "/mine/authentication", "mine", null, -1, -2147483648));
    atlas.put("/mine/birthday_setting", RouteMeta.build(RouteType.ACTIVITY, BirthdaySettingActivity.class, "/mine/birthday_setting", "mine", null, -1, -2147483648));
    atlas.put("/mine/black_list", RouteMeta.build(RouteType.ACTIVITY, BlackListManActivity.class, "/mine/black_list", "mine", null, -1, -2147483648));
    atlas.put("/mine/change_phone", RouteMeta.build(RouteType.ACTIVITY, ChangePhoneActivity.class, "/mine/change_phone", "mine", null, -1, -2147483648));
    // This route and "/mine/web_container" both declare "url" with code 8 but lead to different
    // activities, so the two keys are not interchangeable.
    atlas.put("/mine/common_web", RouteMeta.build(RouteType.ACTIVITY, CommonWebActivity.class, "/mine/common_web", "mine", new java.util.HashMap<String, Integer>(){{put("url", 8); }}, -1, -2147483648));
    atlas.put("/mine/contact", RouteMeta.build(RouteType.ACTIVITY, ContactActivity.class, "/mine/contact", "mine", null, -1, -2147483648));
    // Differs from "/mine/contact" by one letter and leads to a Fragment, where that key leads to
    // an Activity.
    atlas.put("/mine/contacts", RouteMeta.build(RouteType.FRAGMENT, MyContactFragment.class, "/mine/contacts", "mine", null, -1, -2147483648));
    atlas.put("/mine/friend_list", RouteMeta.build(RouteType.ACTIVITY, FriendListActivity.class, "/mine/friend_list", "mine", null, -1, -2147483648));
    atlas.put("/mine/invite_contact", RouteMeta.build(RouteType.ACTIVITY, InviteContactActivity.class, "/mine/invite_contact", "mine", null, -1, -2147483648));
    atlas.put("/mine/invite_friend", RouteMeta.build(RouteType.ACTIVITY, InviteFriendActivity.class, "/mine/invite_friend", "mine", null, -1, -2147483648));
    atlas.put("/mine/know_contacts", RouteMeta.build(RouteType.ACTIVITY, KnowContactActivity.class, "/mine/know_contacts", "mine", null, -1, -2147483648));
    // One map holds three extras; only the name-to-code pairs matter, not their order in the
    // HashMap.
    atlas.put("/mine/mine_home_index", RouteMeta.build(RouteType.ACTIVITY, MineHomeActivity.class, "/mine/mine_home_index", "mine", new java.util.HashMap<String, Integer>(){{put("nicknameTeam", 8); put("nicknameMobile", 8); put("userId", 3); }}, -1, -2147483648));
    atlas.put("/mine/mine_index", RouteMeta.build(RouteType.FRAGMENT, MineFragment.class, "/mine/mine_index", "mine", null, -1, -2147483648));
    atlas.put("/mine/mine_information", RouteMeta.build(RouteType.FRAGMENT, MineInformationFragment.class, "/mine/mine_information", "mine", null, -1, -2147483648));
    atlas.put("/mine/mine_meet", RouteMeta.build(RouteType.FRAGMENT, MineMeetFragment.class, "/mine/mine_meet", "mine", null, -1, -2147483648));
    atlas.put("/mine/mine_moment", RouteMeta.build(RouteType.FRAGMENT, MineMomentFragment.class, "/mine/mine_moment", "mine", null, -1, -2147483648));
    // Another key whose case differs from its stored path "/mine/moreinformation"; code 10 on
    // "informationOther" appears on no other route in this group.
    atlas.put("/mine/moreInformation", RouteMeta.build(RouteType.ACTIVITY, MoreInformationActivity.class, "/mine/moreinformation", "mine", new java.util.HashMap<String, Integer>(){{put("informationOther", 10); }}, -1, -2147483648));
    atlas.put("/mine/my_collected", RouteMeta.build(RouteType.ACTIVITY, MyCollectedActivity.class, "/mine/my_collected", "mine", null, -1, -2147483648));
    // Declares the same extra name and code as "/mine/CoverManager", so a caller can pass one
    // extra to either route.
    atlas.put("/mine/my_edit_user_info", RouteMeta.build(RouteType.ACTIVITY, EditUserInfoActivity.class, "/mine/my_edit_user_info", "mine", new java.util.HashMap<String, Integer>(){{put("uploadPhotosFinishedList", 9); }}, -1, -2147483648));
    // Declares two extras of different codes, "type" with 3 and "title" with 8.
    atlas.put("/mine/my_meetup", RouteMeta.build(RouteType.ACTIVITY, MyMeetupActivity.class, "/mine/my_meetup", "mine", new java.util.HashMap<String, Integer>(){{put("type", 3); put("title", 8); }}, -1, -2147483648));
    atlas.put("/mine/my_personal_home", RouteMeta.build(RouteType.ACTIVITY, MyPersonalHomeActivity.class, "/mine/my_personal_home", "mine", null, -1, -2147483648));
    atlas.put("/mine/near_people", RouteMeta.build(RouteType.ACTIVITY, NearPeopleActivity.class, "/mine/near_people", "mine", null, -1, -2147483648));
    atlas.put("/mine/new_message", RouteMeta.build(RouteType.ACTIVITY, NewMsgActivity.class, "/mine/new_message", "mine", null, -1, -2147483648));
    atlas.put("/mine/privacy", RouteMeta.build(RouteType.ACTIVITY, PrivacyActivity.class, "/mine/privacy", "mine", null, -1, -2147483648));
    atlas.put("/mine/qr", RouteMeta.build(RouteType.ACTIVITY, QRActivity.class, "/mine/qr", "mine", null, -1, -2147483648));
    atlas.put("/mine/released_end", RouteMeta.build(RouteType.FRAGMENT, ReleasedEndFragment.class, "/mine/released_end", "mine", null, -1, -2147483648));
    atlas.put("/mine/released_on", RouteMeta.build(RouteType.FRAGMENT, ReleasedOnFragment.class, "/mine/released_on", "mine", null, -1, -2147483648));
    atlas.put("/mine/released_unstart", RouteMeta.build(RouteType.FRAGMENT, ReleasedUnstartFragment.class, "/mine/released_unstart", "mine", null, -1, -2147483648));
    // The stored path "/mine/set_markname" is the lower-cased key; both extras, "marks" and
    // "account", carry code 8.
    atlas.put("/mine/set_markName", RouteMeta.build(RouteType.ACTIVITY, SetMarkNameActivity.class, "/mine/set_markname", "mine", new java.util.HashMap<String, Integer>(){{put("marks", 8); put("account", 8); }}, -1, -2147483648));
    atlas.put("/mine/setting", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/mine/setting", "mine", null, -1, -2147483648));
    atlas.put("/mine/share_app", RouteMeta.build(RouteType.ACTIVITY, ShareAppActivity.class, "/mine/share_app", "mine", null, -1, -2147483648));
    atlas.put("/mine/to_audit", RouteMeta.build(RouteType.FRAGMENT, ToAuditFragment.class, "/mine/to_audit", "mine", null, -1, -2147483648));
    // The only key with three segments; its group is still the first segment, "mine", matching the
    // group argument.
    atlas.put("/mine/ui/personal_home", RouteMeta.build(RouteType.ACTIVITY, PersonalHomeActivity.class, "/mine/ui/personal_home", "mine", new java.util.HashMap<String, Integer>(){{put("userId", 3); }}, -1, -2147483648));
    // Key and stored path again differ in case, "/mine/updateresidentcity" being the stored form.
    atlas.put("/mine/updateResidentCity", RouteMeta.build(RouteType.ACTIVITY, UpdateResidentCityActivity.class, "/mine/updateresidentcity", "mine", null, -1, -2147483648));
    atlas.put("/mine/web_container", RouteMeta.build(RouteType.ACTIVITY, WebContainerActivity.class, "/mine/web_container", "mine", new java.util.HashMap<String, Integer>(){{put("url", 8); }}, -1, -2147483648));
  }
}
