package com.evrelin.stub.server;

import static com.evrelin.stub.server.Store.blank;
import static com.evrelin.stub.server.Store.i;
import static com.evrelin.stub.server.Store.list;
import static com.evrelin.stub.server.Store.m;
import static com.evrelin.stub.server.Store.s;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * FriendService and MessageService: friend applications (status 1 waiting, 2 agreed, 3 ignored,
 * 4 expired), friends and their remarks and labels, the black list, the uploaded phone address
 * book and SMS invitations, user search, the message tab's recommendations and location cards.
 */
final class FriendApi {
    private FriendApi() {
    }

    static void register(RenshiServer s, Store st) {
        /* ---- applications ---- */
        s.on("renshi-user/friend/apply", r -> {
            int me = i(r.user.get("userId")), to = r.integer("beAddedUser");
            Map<String, Object> target = st.user(to);
            if (to == me) throw new RenshiServer.Fail(5000, "不能添加自己");
            if (st.blocked(me, to)) throw new RenshiServer.Fail(60001, "你已将对方拉黑");
            if (st.blocked(to, me)) throw new RenshiServer.Fail(60002, "你已被对方拉黑");
            if (st.isFriend(me, to)) return m("msg", "你们已经是好友了");
            Map<String, Object> a = null;
            for (Map<String, Object> x : st.friendApplies) if (i(x.get("userId")) == me && i(x.get("beAddedUser")) == to && i(x.get("status")) == 1) a = x;
            if (a == null) {
                st.friendApplies.add(a = m("addFriendId", st.id(), "userId", me, "beAddedUser", to, "status", 1,
                        "saySomethings", new ArrayList<String>()));
            }
            if (!blank(r.str("saySomething"))) MeetupApi.list2(a.get("saySomethings")).add(r.str("saySomething"));
            a.put("saySomething", r.str("saySomething", ""));
            a.put("nicknameMarks", r.str("nicknameMarks", ""));
            a.put("nicknameMobile", r.str("nicknameMobile", ""));
            a.put("labels", Store.plain(r.body().get("labels")));
            a.put("createTime", Store.now());
            if (st.isFriend(to, me)) {
                agree(st, a, null, null);
                return m("msg", "已添加为好友");
            }
            st.notice(to, 1);
            return m("msg", "好友申请已发送");
        });
        s.on("renshi-user/friend/apply/pass", r -> {
            int me = i(r.user.get("userId"));
            String code = r.str("inviteCode");
            if (r.integer("addFriendId", 0) == 0 && !blank(code)) {
                Map<String, Object> owner = null;
                for (Map<String, Object> u : st.users.values()) if (code.trim().equalsIgnoreCase(s(u.get("inviteCode")))) owner = u;
                if (owner == null || i(owner.get("userId")) == me) throw new RenshiServer.Fail(5000, "邀请码无效");
                int other = i(owner.get("userId"));
                st.befriend(me, other, r.str("nicknameMarks", ""), Store.plain(r.body().get("labels")));
                if (!st.isFriend(other, me)) st.befriend(other, me, "", null);
                return null;
            }
            Map<String, Object> a = application(st, r.integer("addFriendId"), me);
            if (i(a.get("status")) != 1) throw new RenshiServer.Fail(5000, i(a.get("status")) == 2 ? "已同意过该申请" : "该申请已失效");
            agree(st, a, r.str("nicknameMarks", ""), Store.plain(r.body().get("labels")));
            return null;
        });
        s.on("renshi-user/friend/apply/ignore", r -> {
            Map<String, Object> a = application(st, r.integer("friendId"), i(r.user.get("userId")));
            a.put("status", 3);
            return null;
        });
        s.on("renshi-user/friend/apply/list", r -> {
            int me = i(r.user.get("userId"));
            List<Map<String, Object>> out = new ArrayList<>();
            for (int k = st.friendApplies.size() - 1; k >= 0; k--) {
                Map<String, Object> a = st.friendApplies.get(k);
                if (i(a.get("beAddedUser")) != me || i(a.get("status")) == 3) continue;
                Map<String, Object> u = st.user(i(a.get("userId")));
                out.add(m("addFriendId", a.get("addFriendId"), "userId", u.get("userId"), "nickname", u.get("nickname"), "picture", u.get("picture"),
                        "saySomething", a.get("saySomething"), "status", a.get("status"), "createTime", a.get("createTime"),
                        "nicknameMobile", a.get("nicknameMobile")));
            }
            return Store.page(out, r.integer("pageNum", 1), r.integer("pageSize", 20));
        });
        s.on("renshi-user/friend/apply/info", r -> {
            int me = i(r.user.get("userId")), uid = r.integer("userId");
            Map<String, Object> u = st.user(uid);
            List<String> says = new ArrayList<>();
            String mobileName = "";
            for (Map<String, Object> a : st.friendApplies) {
                if (i(a.get("userId")) == uid && i(a.get("beAddedUser")) == me) {
                    says.addAll(list2s(a.get("saySomethings")));
                    mobileName = s(a.get("nicknameMobile"));
                }
            }
            return m("userId", uid, "nickname", u.get("nickname"), "picture", u.get("picture"), "addressInfo", s(u.get("residentCity")),
                    "blackStatus", st.blocked(me, uid) ? 1 : 0, "isMyFriend", st.isFriend(me, uid) ? 1 : 0, "nicknameMobile", mobileName,
                    "saySomethings", says);
        });
        s.on("renshi-user/friend/apply/newFriendNotice", r -> {
            List<String> pics = new ArrayList<>();
            for (int k = st.friendApplies.size() - 1; k >= 0 && pics.size() < 3; k--) {
                Map<String, Object> a = st.friendApplies.get(k);
                if (i(a.get("beAddedUser")) == i(r.user.get("userId")) && i(a.get("status")) == 1) pics.add(s(st.user(i(a.get("userId"))).get("picture")));
            }
            return m("pictures", pics, "count", pics.size());
        });
        s.on("renshi-user/friend/apply/passCount", r -> {
            int me = i(r.user.get("userId")), n = 0;
            for (Map<String, Object> a : st.teamApplies) {
                Map<String, Object> t = st.teams.get(s(a.get("tid")));
                if (t != null && i(t.get("owner")) == me && i(a.get("status")) == 1) n++;
            }
            return n;
        });

        /* ---- friends ---- */
        s.on("renshi-user/friend/addressBook", r -> {
            int me = i(r.user.get("userId")), type = r.integer("type", 1);
            List<Map<String, Object>> out = friends(st, me, type == 4);
            return Store.page(out, r.integer("pageNum", 1), r.integer("pageSize", 20));
        });
        s.on("renshi-user/friend/recentlyAddedFriends", r -> {
            List<Map<String, Object>> l = friends(st, i(r.user.get("userId")), true);
            return m("list", l.subList(0, Math.min(10, l.size())));
        });
        s.on("renshi-user/friend/apply/delete", r -> {
            int me = i(r.user.get("userId")), other = r.integer("userId");
            if (!st.isFriend(me, other)) throw new RenshiServer.Fail(5000, "对方不是你的好友");
            st.friends.get(me).remove(other);
            if (st.friends.containsKey(other)) st.friends.get(other).remove(me);
            return null;
        });
        s.on("renshi-user/friend/apply/addToBlackList", r -> {
            int me = i(r.user.get("userId")), other = r.integer("userId");
            st.user(other);
            if (other == me) throw new RenshiServer.Fail(5000, "不能拉黑自己");
            st.blacklist.computeIfAbsent(me, k -> new java.util.LinkedHashSet<>()).add(other);
            return null;
        });
        s.on("renshi-user/friend/apply/addToWhiteList", r -> {
            int me = i(r.user.get("userId"));
            if (!st.blacklist.getOrDefault(me, new HashSet<>()).remove(r.integer("userId"))) throw new RenshiServer.Fail(5000, "对方不在黑名单中");
            return null;
        });
        // Not an app path: the account's black list, which this server keeps in NetEase's IM cloud (read by the IM stand-in).
        s.open("nim/blacklist", r -> m("list", new ArrayList<>(st.blacklist.getOrDefault(r.integer("account"), new HashSet<>()))));
        s.on("renshi-user/friend/relation/updateNickNameMark", r -> {
            int me = i(r.user.get("userId"));
            Map<String, Object> f = st.friendship(me, r.integer("friendUserId"));
            if (f == null) throw new RenshiServer.Fail(5000, "对方不是你的好友");
            String marks = r.str("nicknameMarks", "").trim();
            if (marks.length() > 16) throw new RenshiServer.Fail(40020, "备注最多16个字");
            f.put("nicknameMarks", marks);
            return null;
        });
        s.on("renshi-user/friend/groupAddUserAddressBook", r -> {
            Map<String, Object> t = GroupApi.team(st, r.str("tid"));
            List<Map<String, Object>> out = friends(st, i(r.user.get("userId")), false);
            for (Map<String, Object> c : out) c.put("hasInGroupChat", GroupApi.members(t).contains(i(c.get("userId"))) ? 1 : 0);
            return Store.page(out, r.integer("pageNum", 1), r.integer("pageSize", 20));
        });
        s.on("renshi-user/friend/groupRemoveUserAddressBook", r -> {
            Map<String, Object> t = GroupApi.team(st, r.str("tid"));
            int me = i(r.user.get("userId"));
            List<Map<String, Object>> out = new ArrayList<>();
            for (int uid : GroupApi.members(t)) {
                if (uid == me) continue;
                Map<String, Object> u = st.user(uid);
                out.add(m("userId", uid, "nickname", st.nameFor(me, u), "picture", u.get("picture"), "admin", i(t.get("owner")) == uid ? 1 : 0));
            }
            Map<String, Object> page = Store.page(out, r.integer("pageNum", 1), r.integer("pageSize", 50));
            return m("list", page.get("list"), "total", out.size());
        });

        /* ---- phone address book ---- */
        s.on("renshi-user/friend/mobile/saveMobileAddressBook", r -> {
            if (r.json == null || !r.json.isJsonArray()) throw new RenshiServer.Fail(66666, "通讯录格式不正确");
            Map<String, Map<String, Object>> byMobile = new LinkedHashMap<>();
            for (Object row : MeetupApi.list2(Store.plain(r.json))) {
                List<?> cells = (List<?>) row;
                if (cells.isEmpty()) continue;
                String mobile = s(cells.get(0)).replaceAll("[^0-9]", "");
                if (mobile.startsWith("86") && mobile.length() == 13) mobile = mobile.substring(2);
                if (mobile.isEmpty()) continue;
                byMobile.put(mobile, m("mobile", mobile, "name", cells.size() > 1 ? s(cells.get(1)) : mobile, "invited", false));
            }
            st.addressBooks.put(i(r.user.get("userId")), new ArrayList<>(byMobile.values()));
            return m("count", String.valueOf(byMobile.size()));
        });
        s.on("renshi-user/friend/mobile/queryMobileAddressBook", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : st.addressBooks.getOrDefault(i(r.user.get("userId")), List.of())) {
                Map<String, Object> u = st.userByMobile(s(c.get("mobile")));
                out.add(m("name", c.get("name"), "mobile", c.get("mobile"), "mobileUserId", u == null ? null : u.get("userId"),
                        "picture", u == null ? "" : u.get("picture"), "isSendAdd", Boolean.TRUE.equals(c.get("invited"))));
            }
            return Store.page(out, r.integer("pageNum", 1), r.integer("pageSize", 200));
        });
        s.on("renshi-user/friend/mobile/queryMobileAddressBookByRenshiUser", r -> {
            int me = i(r.user.get("userId"));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : st.addressBooks.getOrDefault(me, List.of())) {
                Map<String, Object> u = st.userByMobile(s(c.get("mobile")));
                if (u == null || i(u.get("userId")) == me || st.isFriend(me, i(u.get("userId")))) continue;
                out.add(m("name", c.get("name"), "mobile", c.get("mobile"), "mobileUserId", u.get("userId"), "picture", u.get("picture"),
                        "nickname", u.get("nickname"), "isSendAdd", false));
            }
            return Store.page(out, 1, 200);
        });
        s.on("renshi-user/friend/mobile/sendInvitationSms", r -> {
            String mobile = r.str("mobile", "").replaceAll("[^0-9]", "");
            if (!mobile.matches("^1[3-9]\\d{9}$")) throw new RenshiServer.Fail(40010, "手机号码格式不正确");
            String tid = r.str("tid", "");
            String text = r.user.get("nickname") + "邀请你" + (blank(tid) ? "加入「认识」" : "加入群聊「" + GroupApi.team(st, tid).get("tname") + "」")
                    + "，邀请码 " + r.user.get("inviteCode");
            System.out.println("SMS to " + mobile + ": " + text);
            st.sentSms.add(m("mobile", mobile, "text", text, "from", r.user.get("userId"), "type", r.integer("type", 1), "time", Store.now()));
            for (Map<String, Object> c : st.addressBooks.getOrDefault(i(r.user.get("userId")), List.of())) {
                if (mobile.equals(c.get("mobile"))) c.put("invited", true);
            }
            return null;
        });

        /* ---- search ---- */
        s.on("renshi-user/friend/addressBook/search", r -> {
            int me = i(r.user.get("userId"));
            List<Map<String, Object>> out = new ArrayList<>();
            Set<Integer> seen = new HashSet<>();
            for (String key : r.list("searchParams")) {
                if (blank(key)) continue;
                for (Map.Entry<Integer, Map<String, Object>> e : st.friends.getOrDefault(me, Map.of()).entrySet()) {
                    Map<String, Object> u = st.users.get(e.getKey());
                    if (u == null || seen.contains(e.getKey())) continue;
                    String hitType = null, hit = null;
                    if (s(e.getValue().get("nicknameMarks")).contains(key)) {
                        hitType = "备注";
                        hit = s(e.getValue().get("nicknameMarks"));
                    } else if (s(u.get("nickname")).contains(key)) {
                        hitType = "昵称";
                        hit = s(u.get("nickname"));
                    } else {
                        for (Map<String, Object> l : list(e.getValue().get("labels"))) {
                            if (s(l.get("labelName")).contains(key)) {
                                hitType = "标签";
                                hit = s(l.get("labelName"));
                            }
                        }
                    }
                    if (hitType == null) continue;
                    seen.add(e.getKey());
                    out.add(m("userId", u.get("userId"), "nickname", u.get("nickname"), "nicknameMarks", s(e.getValue().get("nicknameMarks")),
                            "picture", u.get("picture"), "targetType", hitType, "targetWord", hit));
                }
            }
            return out;
        });
        s.on("renshi-user/user/searchUser", r -> {
            String key = r.str("key", "").trim();
            int me = i(r.user.get("userId"));
            for (Map<String, Object> u : st.users.values()) {
                if (key.equals(u.get("mobile")) || key.equals(String.valueOf(u.get("userCode")))) {
                    if (st.blocked(i(u.get("userId")), me)) break;
                    return m("userId", u.get("userId"), "userCode", u.get("userCode"), "nickname", u.get("nickname"), "picture", u.get("picture"),
                            "addressInfo", s(u.get("residentCity")), "isMyFriend", st.isFriend(me, i(u.get("userId"))) ? 1 : 0);
                }
            }
            return m("userId", 0, "userCode", 0, "nickname", "", "picture", "", "addressInfo", "", "isMyFriend", 0);
        });

        /* ---- message tab ---- */
        s.on("renshi-im/group/chat/queryMsgRecommendList", r -> {
            int city = r.integer("cityCode", i(r.user.get("residentCityCode")));
            return m("cityTeamInfo", city == 0 || st.city(city) == null ? null : GroupApi.cityTeamInfo(st, city),
                    "groupChatInfos", GroupApi.recommended(st, r.user, city));
        });
        s.on("renshi-im/sendLocationAddress", r -> {
            if (blank(r.str("latitude")) || blank(r.str("longitude"))) throw new RenshiServer.Fail(5000, "位置不完整");
            String target = r.str("targetId", "");
            if (r.integer("targetType", 0) == 1) GroupApi.team(st, target);
            else st.user(i(target));
            st.imCards.add(m("from", r.user.get("userId"), "businessType", "location", "targetType", r.integer("targetType", 0), "targetId", target,
                    "latitude", r.str("latitude"), "longitude", r.str("longitude"), "address", r.str("address", ""), "specific", r.str("specific", ""),
                    "time", Store.now()));
            return null;
        });
    }

    @SuppressWarnings("unchecked")
    private static List<String> list2s(Object o) {
        return o == null ? List.of() : (List<String>) o;
    }

    /** An application to the caller, by its id. */
    private static Map<String, Object> application(Store st, int id, int me) {
        for (Map<String, Object> a : st.friendApplies) if (i(a.get("addFriendId")) == id && i(a.get("beAddedUser")) == me) return a;
        throw new RenshiServer.Fail(5000, "好友申请不存在");
    }

    private static void agree(Store st, Map<String, Object> a, String marks, Object labels) {
        int applicant = i(a.get("userId")), target = i(a.get("beAddedUser"));
        a.put("status", 2);
        st.befriend(applicant, target, s(a.get("nicknameMarks")), a.get("labels"));
        if (!st.isFriend(target, applicant) || marks != null) st.befriend(target, applicant, marks, labels);
        for (Map<String, Object> x : st.friendApplies) {
            if (i(x.get("userId")) == target && i(x.get("beAddedUser")) == applicant && i(x.get("status")) == 1) x.put("status", 2);
        }
    }

    /** ContactUserInfo of every friend, newest first or by name. */
    private static List<Map<String, Object>> friends(Store st, int me, boolean newestFirst) {
        List<Map.Entry<Integer, Map<String, Object>>> es = new ArrayList<>(st.friends.getOrDefault(me, Map.of()).entrySet());
        if (newestFirst) es.sort(Comparator.comparing((Map.Entry<Integer, Map<String, Object>> e) -> s(e.getValue().get("createTime"))).reversed());
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map.Entry<Integer, Map<String, Object>> e : es) {
            Map<String, Object> u = st.users.get(e.getKey());
            if (u == null) continue;
            Map<String, Object> c = st.card(me, u);
            c.put("isRealFriend", st.isFriend(e.getKey(), me) ? 1 : 0);
            c.put("hasInGroupChat", 0);
            c.put("labels", e.getValue().get("labels"));
            out.add(c);
        }
        if (!newestFirst) out.sort(Comparator.comparing(c -> s(c.get("nicknameMarks")).isEmpty() ? s(c.get("nickname")) : s(c.get("nicknameMarks"))));
        return out;
    }
}
