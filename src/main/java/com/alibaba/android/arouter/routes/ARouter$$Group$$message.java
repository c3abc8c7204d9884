/*
 * Registers the routes of the "message" group into a router table keyed by path string. A single
 * method writes one RouteMeta per path into the caller's map. Each entry pairs the path with its
 * destination class, its route kind (activity or fragment) and the group name. Where the
 * destination takes arguments, the entry also carries a map from argument name to an integer type
 * code. Nothing is kept between calls, and each call writes the same 37 entries into whatever map
 * is passed in.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.evrelin.module_msg.renshi.ui.AddFriendMsg;
import com.evrelin.module_msg.renshi.ui.AddFriendVerifyActivity;
import com.evrelin.module_msg.renshi.ui.AllTeamMembersActivity;
import com.evrelin.module_msg.renshi.ui.AnnouncementActivity;
import com.evrelin.module_msg.renshi.ui.BigPhotoActivity;
import com.evrelin.module_msg.renshi.ui.ComplainActivity;
import com.evrelin.module_msg.renshi.ui.CreateTeamActivity;
import com.evrelin.module_msg.renshi.ui.EditUserInfoActivity;
import com.evrelin.module_msg.renshi.ui.FindFriendActivity;
import com.evrelin.module_msg.renshi.ui.ForwardFriendActivity;
import com.evrelin.module_msg.renshi.ui.ForwardTeamActivity;
import com.evrelin.module_msg.renshi.ui.FriendVerifyActivity;
import com.evrelin.module_msg.renshi.ui.KnowContactActivity;
import com.evrelin.module_msg.renshi.ui.LocationBaiduActivity;
import com.evrelin.module_msg.renshi.ui.MessageFragment;
import com.evrelin.module_msg.renshi.ui.MineTeamManagerActivity;
import com.evrelin.module_msg.renshi.ui.MyTeamListActivity;
import com.evrelin.module_msg.renshi.ui.PreviewTextActivity;
import com.evrelin.module_msg.renshi.ui.PrivateChatSetActivity;
import com.evrelin.module_msg.renshi.ui.ScanCodeActivity;
import com.evrelin.module_msg.renshi.ui.SearchContactActivity;
import com.evrelin.module_msg.renshi.ui.SelectFriendActivity;
import com.evrelin.module_msg.renshi.ui.SimpleFriendInfoActivity;
import com.evrelin.module_msg.renshi.ui.SplashActivity;
import com.evrelin.module_msg.renshi.ui.TMemberSelectorActivity;
import com.evrelin.module_msg.renshi.ui.TeamChatInfoActivity;
import com.evrelin.module_msg.renshi.ui.TeamManageActivity;
import com.evrelin.module_msg.renshi.ui.TeamShareActivity;
import com.evrelin.module_msg.renshi.ui.UpdateTeamNameActivity;
import com.evrelin.module_msg.renshi.ui.UpdateTeamNickNameActivity;
import com.evrelin.module_msg.renshi.ui.UserManageActivity;
import com.evrelin.module_msg.renshi.ui.fragment.ForwardFriendFragment;
import com.evrelin.module_msg.renshi.ui.fragment.ForwardTeamFragment;
import com.evrelin.module_msg.renshi.ui.fragment.FriendsApplyFragment;
import com.evrelin.module_msg.renshi.ui.fragment.MineTeamFragment;
import com.evrelin.module_msg.renshi.ui.fragment.TeamApplyFragment;
import com.evrelin.module_msg.renshi.ui.fragment.TeamVpFragment;

import java.util.Map;

/**
 * Implements IRouteGroup so the router can fill its table for the whole "message" group through
 * one call, without knowing the destination classes itself.
 */
public class ARouter$$Group$$message implements IRouteGroup {
  /**
   * Every route is written with Map.put, so an entry already under the same path is replaced, not
   * duplicated; after a second call the map holds the same routes as after the first. The map must
   * be non-null and writable. Each key equals the path passed to RouteMeta.build and begins with
   * "/message/", matching the group name "message", so a lookup by path finds the entry built for
   * that same path.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each call has the shape build(kind, destination, path, group, argument types, -1,
    // -2147483648). The last two values fill the priority and extra slots of RouteMeta.build and
    // are the same for every route here. The double-brace HashMap is an anonymous subclass whose
    // initializer runs put, so each such route gets its own map class, which also holds a
    // reference to this group instance.
    atlas.put("/message/create_team", RouteMeta.build(RouteType.ACTIVITY, CreateTeamActivity.class, "/message/create_team", "message", new java.util.HashMap<String, Integer>(){{put("bindActUser", 3); }}, -1, -2147483648));
    // A null argument map marks a destination with no declared arguments, as here, while routes
    // that take arguments pass a map instead, so code reading the table must allow for both.
    atlas.put("/message/forward_friend", RouteMeta.build(RouteType.ACTIVITY, ForwardFriendActivity.class, "/message/forward_friend", "message", null, -1, -2147483648));
    atlas.put("/message/forward_team", RouteMeta.build(RouteType.ACTIVITY, ForwardTeamActivity.class, "/message/forward_team", "message", null, -1, -2147483648));
    // Fragment routes use RouteType.FRAGMENT with the fragment class as destination, so a lookup
    // of this path yields a fragment class, not an activity to start.
    atlas.put("/message/fragment_forward_friend", RouteMeta.build(RouteType.FRAGMENT, ForwardFriendFragment.class, "/message/fragment_forward_friend", "message", null, -1, -2147483648));
    atlas.put("/message/fragment_forward_team", RouteMeta.build(RouteType.FRAGMENT, ForwardTeamFragment.class, "/message/fragment_forward_team", "message", null, -1, -2147483648));
    atlas.put("/message/fragment_team_chat_meet", RouteMeta.build(RouteType.FRAGMENT, TeamVpFragment.class, "/message/fragment_team_chat_meet", "message", null, -1, -2147483648));
    atlas.put("/message/friends_apply_list", RouteMeta.build(RouteType.FRAGMENT, FriendsApplyFragment.class, "/message/friends_apply_list", "message", null, -1, -2147483648));
    atlas.put("/message/mime_team_fragment", RouteMeta.build(RouteType.FRAGMENT, MineTeamFragment.class, "/message/mime_team_fragment", "message", null, -1, -2147483648));
    atlas.put("/message/mime_team_manager", RouteMeta.build(RouteType.ACTIVITY, MineTeamManagerActivity.class, "/message/mime_team_manager", "message", null, -1, -2147483648));
    // One argument, "content", coded 8. Across this table a name keeps the same code in every
    // route that declares it: "tid" is always 8 and "type" is always 3. The codes follow the
    // argument name, not the route.
    atlas.put("/message/preview_text", RouteMeta.build(RouteType.ACTIVITY, PreviewTextActivity.class, "/message/preview_text", "message", new java.util.HashMap<String, Integer>(){{put("content", 8); }}, -1, -2147483648));
    // Three arguments. HashMap keeps no insertion order, so only the name-to-code pairs matter,
    // not the order of the put calls.
    atlas.put("/message/renshi/ui/add_friend_msg", RouteMeta.build(RouteType.ACTIVITY, AddFriendMsg.class, "/message/renshi/ui/add_friend_msg", "message", new java.util.HashMap<String, Integer>(){{put("userInfo", 10); put("nicknameTeam", 8); put("nicknameMobile", 8); }}, -1, -2147483648));
    // Mixes codes: "friend_id" takes 3 while the other three names take 8.
    atlas.put("/message/renshi/ui/add_friend_verify", RouteMeta.build(RouteType.ACTIVITY, AddFriendVerifyActivity.class, "/message/renshi/ui/add_friend_verify", "message", new java.util.HashMap<String, Integer>(){{put("friend_id", 3); put("nickName", 8); put("inviteCode", 8); put("info", 8); }}, -1, -2147483648));
    // "meetupType" is coded 3 here and in the team chat info route, the only two routes that
    // declare it.
    atlas.put("/message/renshi/ui/all_members", RouteMeta.build(RouteType.ACTIVITY, AllTeamMembersActivity.class, "/message/renshi/ui/all_members", "message", new java.util.HashMap<String, Integer>(){{put("meetupType", 3); put("type", 3); put("tid", 8); }}, -1, -2147483648));
    atlas.put("/message/renshi/ui/announcement", RouteMeta.build(RouteType.ACTIVITY, AnnouncementActivity.class, "/message/renshi/ui/announcement", "message", new java.util.HashMap<String, Integer>(){{put("teamId", 8); put("type", 3); put("announcement", 8); }}, -1, -2147483648));
    atlas.put("/message/renshi/ui/baidu_location", RouteMeta.build(RouteType.ACTIVITY, LocationBaiduActivity.class, "/message/renshi/ui/baidu_location", "message", null, -1, -2147483648));
    atlas.put("/message/renshi/ui/big_photo", RouteMeta.build(RouteType.ACTIVITY, BigPhotoActivity.class, "/message/renshi/ui/big_photo", "message", new java.util.HashMap<String, Integer>(){{put("title", 8); put("url", 8); }}, -1, -2147483648));
    atlas.put("/message/renshi/ui/complain", RouteMeta.build(RouteType.ACTIVITY, ComplainActivity.class, "/message/renshi/ui/complain", "message", new java.util.HashMap<String, Integer>(){{put("businessId", 8); put("type", 3); }}, -1, -2147483648));
    atlas.put("/message/renshi/ui/contacts", RouteMeta.build(RouteType.ACTIVITY, KnowContactActivity.class, "/message/renshi/ui/contacts", "message", null, -1, -2147483648));
    atlas.put("/message/renshi/ui/edit_user_info", RouteMeta.build(RouteType.ACTIVITY, EditUserInfoActivity.class, "/message/renshi/ui/edit_user_info", "message", new java.util.HashMap<String, Integer>(){{put("type", 3); }}, -1, -2147483648));
    atlas.put("/message/renshi/ui/find_friend", RouteMeta.build(RouteType.ACTIVITY, FindFriendActivity.class, "/message/renshi/ui/find_friend", "message", null, -1, -2147483648));
    atlas.put("/message/renshi/ui/friend_verify", RouteMeta.build(RouteType.ACTIVITY, FriendVerifyActivity.class, "/message/renshi/ui/friend_verify", "message", null, -1, -2147483648));
    // MessageFragment sits under the same "renshi/ui" path prefix that most activities use. The
    // route kind, not the path, decides how the destination is treated.
    atlas.put("/message/renshi/ui/message", RouteMeta.build(RouteType.FRAGMENT, MessageFragment.class, "/message/renshi/ui/message", "message", null, -1, -2147483648));
    atlas.put("/message/renshi/ui/my_team_list", RouteMeta.build(RouteType.ACTIVITY, MyTeamListActivity.class, "/message/renshi/ui/my_team_list", "message", new java.util.HashMap<String, Integer>(){{put("type", 3); }}, -1, -2147483648));
    atlas.put("/message/renshi/ui/private_chat_set", RouteMeta.build(RouteType.ACTIVITY, PrivateChatSetActivity.class, "/message/renshi/ui/private_chat_set", "message", new java.util.HashMap<String, Integer>(){{put("account", 8); }}, -1, -2147483648));
    atlas.put("/message/renshi/ui/scan_code", RouteMeta.build(RouteType.ACTIVITY, ScanCodeActivity.class, "/message/renshi/ui/scan_code", "message", null, -1, -2147483648));
    atlas.put("/message/renshi/ui/search_friend", RouteMeta.build(RouteType.ACTIVITY, SearchContactActivity.class, "/message/renshi/ui/search_friend", "message", null, -1, -2147483648));
    // "data" is the only argument coded 9 in this group, declared alongside three others.
    atlas.put("/message/renshi/ui/select_friend", RouteMeta.build(RouteType.ACTIVITY, SelectFriendActivity.class, "/message/renshi/ui/select_friend", "message", new java.util.HashMap<String, Integer>(){{put("data", 9); put("type", 3); put("tid", 8); put("t_avatar", 8); }}, -1, -2147483648));
    // Code 10 appears only for "userInfo" and "friendInfo", and "userInfo" carries 10 in both
    // routes that declare it.
    atlas.put("/message/renshi/ui/simple_friend_info", RouteMeta.build(RouteType.ACTIVITY, SimpleFriendInfoActivity.class, "/message/renshi/ui/simple_friend_info", "message", new java.util.HashMap<String, Integer>(){{put("userInfo", 10); put("friendInfo", 10); put("type", 3); }}, -1, -2147483648));
    atlas.put("/message/renshi/ui/team_chat_info", RouteMeta.build(RouteType.ACTIVITY, TeamChatInfoActivity.class, "/message/renshi/ui/team_chat_info", "message", new java.util.HashMap<String, Integer>(){{put("meetupId", 3); put("meetupType", 3); put("type", 3); put("tid", 8); }}, -1, -2147483648));
    // Like the team chat info route, this takes "meetupId" coded 3 and "tid" coded 8, so the same
    // team identifiers pass between the two destinations with matching codes.
    atlas.put("/message/renshi/ui/team_manage", RouteMeta.build(RouteType.ACTIVITY, TeamManageActivity.class, "/message/renshi/ui/team_manage", "message", new java.util.HashMap<String, Integer>(){{put("owner", 8); put("meetupId", 3); put("type", 3); put("tid", 8); }}, -1, -2147483648));
    atlas.put("/message/renshi/ui/team_member_selector", RouteMeta.build(RouteType.ACTIVITY, TMemberSelectorActivity.class, "/message/renshi/ui/team_member_selector", "message", new java.util.HashMap<String, Integer>(){{put("creator", 8); put("type", 3); put("tid", 8); }}, -1, -2147483648));
    atlas.put("/message/renshi/ui/update_team_name", RouteMeta.build(RouteType.ACTIVITY, UpdateTeamNameActivity.class, "/message/renshi/ui/update_team_name", "message", new java.util.HashMap<String, Integer>(){{put("tname", 8); put("tid", 8); }}, -1, -2147483648));
    atlas.put("/message/renshi/ui/user_manage", RouteMeta.build(RouteType.ACTIVITY, UserManageActivity.class, "/message/renshi/ui/user_manage", "message", new java.util.HashMap<String, Integer>(){{put("sex", 3); put("marks", 8); put("type", 3); put("userId", 3); }}, -1, -2147483648));
    // Takes no arguments. Of the 37 routes, 30 are activities and 7 are fragments.
    atlas.put("/message/splash", RouteMeta.build(RouteType.ACTIVITY, SplashActivity.class, "/message/splash", "message", null, -1, -2147483648));
    atlas.put("/message/team_apply_list", RouteMeta.build(RouteType.FRAGMENT, TeamApplyFragment.class, "/message/team_apply_list", "message", null, -1, -2147483648));
    // "isNormal" carries code 0, the only use of that code in this group.
    atlas.put("/message/team_share", RouteMeta.build(RouteType.ACTIVITY, TeamShareActivity.class, "/message/team_share", "message", new java.util.HashMap<String, Integer>(){{put("isNormal", 0); put("tid", 8); }}, -1, -2147483648));
    // Last of the 37 entries. Another route needs its own put whose key and path argument are the
    // same string starting with "/message/", with the group left as "message".
    atlas.put("/message/update_team_nickname", RouteMeta.build(RouteType.ACTIVITY, UpdateTeamNickNameActivity.class, "/message/update_team_nickname", "message", new java.util.HashMap<String, Integer>(){{put("teamId", 8); put("teamNickName", 8); }}, -1, -2147483648));
  }
}
