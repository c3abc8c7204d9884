package com.evrelin.stub.server;

import static com.evrelin.stub.server.Store.blank;
import static com.evrelin.stub.server.Store.i;
import static com.evrelin.stub.server.Store.list;
import static com.evrelin.stub.server.Store.m;
import static com.evrelin.stub.server.Store.s;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * GroupService: teams (group chats) made by users, by meetups (one per published meetup) and per
 * city (city teams), their settings, join applications, cards sent into chats and the city chat
 * room. A team's type: 1 friends' group, 2 meetup group, 3 city team; status 1 active, 0
 * dissolved; joinMode 0 anyone may join, 1 the owner reviews applications.
 */
final class GroupApi {
    private GroupApi() {
    }

    static void register(RenshiServer s, Store st) {
        // Not an app path: what this server tells NetEase's IM cloud through its server API (read by the IM stand-in).
        s.open("nim/team", r -> {
            Map<String, Object> t = st.teams.get(r.str("tid"));
            if (t == null) throw new RenshiServer.Fail(404, "no such team");
            List<String> ids = new ArrayList<>();
            for (int uid : members(t)) if (i(t.get("status")) == 1) ids.add(String.valueOf(uid));
            return m("tname", t.get("tname"), "icon", t.get("icon"), "owner", s(t.get("owner")), "announcement", t.get("announcement"),
                    "joinMode", t.get("joinMode"), "valid", i(t.get("status")) == 1, "members", ids, "extServer", ext(t));
        });
        // Not app paths: what NetEase's IM cloud tells this server of a team changed in the IM (its callbacks).
        s.open("nim/team/join", r -> {
            Map<String, Object> t = team(st, r.str("tid"));
            if (!members(t).contains(r.integer("account"))) members(t).add(r.integer("account"));
            return null;
        });
        s.open("nim/team/leave", r -> {
            Map<String, Object> t = team(st, r.str("tid"));
            if (i(t.get("owner")) != r.integer("account")) members(t).remove((Integer) r.integer("account"));
            return null;
        });
        s.open("nim/team/owner", r -> {
            Map<String, Object> t = team(st, r.str("tid"));
            if (members(t).contains(r.integer("account"))) t.put("owner", r.integer("account"));
            return null;
        });
        s.open("nim/team/dismiss", r -> {
            team(st, r.str("tid")).put("status", 0);
            return null;
        });
        // Not an app path: the cards and notices this server sends into chats through NetEase's server API, from the index "after" on.
        s.open("nim/messages", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (int k = r.integer("after", 0); k < st.imCards.size(); k++) {
                Map<String, Object> c = st.imCards.get(k), data = card(st, c);
                if (data == null) continue;
                Object type = data.remove("type");
                for (String target : s(c.get("targetId")).split(",")) {
                    out.add(m("from", s(c.get("from")), "team", i(c.get("targetType")) == 2, "to", target, "type", type, "data", data,
                            "senderNoSense", "meetupNotice".equals(c.get("businessType")) || "noticeAll".equals(c.get("businessType"))));
                }
            }
            return m("list", out, "next", st.imCards.size());
        });
        // Not an app path: the custom notifications held for the account "to", handed over once (NetEase's offline notices).
        s.open("nim/notices", r -> {
            List<String> out = new ArrayList<>();
            st.imNotices.removeIf(n -> i(n.get("to")) == r.integer("to") && out.add(s(n.get("content"))));
            return m("list", out);
        });
        s.on("renshi-im/group/chat/createGroupChat", r -> created(create(st, r)));
        s.on("renshi-im/group/chat/userGroupChatList", r -> mineAndJoined(st, r.user));
        s.on("renshi-im/group/chat/userGroupChatAll", r -> mineAndJoined(st, r.user));
        s.on("renshi-im/group/chat/getUserGroupChatAndMeetupList", r -> {
            Map<String, Object> t = team(st, r.str("tid"));
            List<Map<String, Object>> meetups = new ArrayList<>();
            for (Map<String, Object> mt : st.meetups.values()) {
                if (s(t.get("tid")).equals(s(mt.get("tid"))) && i(mt.get("status")) == 1) meetups.add(MeetupApi.view(st, r.user, mt, null));
            }
            Map<String, Object> owner = st.user(i(t.get("owner")));
            Map<String, Object> out = item(t);
            out.put("meetupDetailVoList", meetups);
            out.put("activitiesUser", m("nickname", owner.get("nickname"), "activityUserUrl", st.base + "h5/activities/" + owner.get("userId")));
            return out;
        });
        s.on("renshi-im/group/chat/saveUserGroupChat", r -> {
            Map<String, Object> t = team(st, r.str("tid"));
            int me = i(r.user.get("userId"));
            if (members(t).contains(me)) return null;
            if (i(t.get("joinMode")) == 1) {
                apply(st, t, me, "");
                throw new RenshiServer.Fail(5000, "已发送入群申请，等待群主审核");
            }
            members(t).add(me);
            return null;
        });
        s.on("renshi-im/group/chat/modifyTname", r -> {
            String name = r.str("tname", "").trim();
            if (name.isEmpty() || name.length() > 30) throw new RenshiServer.Fail(40020, "群名称长度为1-30字");
            managed(st, r).put("tname", name);
            return null;
        });
        s.on("renshi-im/group/chat/modifyAnnouncement", r -> {
            managed(st, r).put("announcement", r.str("announcement", ""));
            return null;
        });
        s.on("renshi-im/group/chat/sendImNoticeAll", r -> {
            Map<String, Object> t = managed(st, r);
            if (blank(r.str("msg"))) throw new RenshiServer.Fail(40020, "请输入通知内容");
            st.imCards.add(m("from", r.user.get("userId"), "businessType", "noticeAll", "targetType", 2, "targetId", t.get("tid"),
                    "content", r.str("msg"), "time", Store.now()));
            return null;
        });
        s.on("renshi-im/group/chat/modifyJoinmode", r -> {
            int mode = r.integer("joinmode");
            if (mode != 0 && mode != 1) throw new RenshiServer.Fail(5000, "入群方式不正确");
            managed(st, r).put("joinMode", mode);
            return null;
        });
        // The icon is made again from the members; the app asks for it also right after it has left the team.
        s.on("renshi-im/group/chat/alterGroupIcon", r -> {
            icon(st, team(st, r.str("tid")));
            return null;
        });
        s.on("renshi-im/group/chat/alterGroupStatus", r -> {
            Map<String, Object> t = managed(st, r);
            t.put("open", i(t.get("open")) == 1 ? 0 : 1);
            return null;
        });
        s.on("renshi-im/group/chat/alterGroupOwner", r -> {
            Map<String, Object> t = managed(st, r);
            int to = r.has("account") ? r.integer("account") : 0;
            if (to == 0) {
                for (int x : members(t)) if (x != i(t.get("owner"))) to = x;
            }
            if (to == 0 || !members(t).contains(to)) throw new RenshiServer.Fail(5000, "新群主必须是群成员");
            t.put("owner", to);
            return null;
        });
        s.on("renshi-im/group/chat/alterGroupType", r -> {
            Map<String, Object> t = managed(st, r);
            if (i(t.get("type")) != 2) throw new RenshiServer.Fail(5000, "只有活动群可以转为好友群");
            t.put("type", 1);
            t.put("converted", 1);
            return null;
        });
        s.on("renshi-im/group/chat/dissolutionMeetupGroupChat", r -> {
            Map<String, Object> t = managed(st, r);
            t.put("status", 0);
            return null;
        });
        s.on("renshi-im/group/chat/getUserGroupChatQRCode", r -> {
            Map<String, Object> t = team(st, r.str("tid"));
            Map<String, Object> out = item(t);
            out.put("joined", members(t).contains(i(r.user.get("userId"))));
            for (Map<String, Object> mt : st.meetups.values()) {
                if (s(t.get("tid")).equals(s(mt.get("tid"))) && i(mt.get("status")) == 1) {
                    out.put("meetupId", mt.get("meetupId"));
                    out.put("meetupDetailVo", MeetupApi.view(st, r.user, mt, null));
                }
            }
            return out;
        });
        s.on("renshi-im/group/chat/getUserGroupChat2QRCode", r -> m("qrCode", team(st, r.str("tid")).get("qrCode")));
        s.on("renshi-im/group/chat/sendCardToIm", r -> {
            String type = r.str("businessType", "");
            List<String> targets = new ArrayList<>();
            for (String x : r.str("targetId", "").split(",")) if (!x.trim().isEmpty()) targets.add(x.trim());
            if (targets.isEmpty()) throw new RenshiServer.Fail(5000, "请选择发送对象");
            if (r.integer("targetType", 0) == 2) {
                for (String tid : targets) team(st, tid);
            } else {
                for (String uid : targets) st.user(i(uid));
            }
            st.imCards.add(m("from", r.user.get("userId"), "businessId", r.str("businessId"), "businessType", type,
                    "targetType", r.integer("targetType", 0), "targetId", String.join(",", targets), "time", Store.now()));
            return null;
        });
        s.on("renshi-im/group/chat/apply/list", r -> {
            int me = i(r.user.get("userId"));
            List<Map<String, Object>> out = new ArrayList<>();
            for (int k = st.teamApplies.size() - 1; k >= 0; k--) {
                Map<String, Object> a = st.teamApplies.get(k), t = st.teams.get(s(a.get("tid")));
                if (t == null || i(t.get("owner")) != me || i(a.get("status")) == 0) continue;
                Map<String, Object> u = st.user(i(a.get("userId")));
                out.add(m("id", a.get("id"), "userId", String.valueOf(u.get("userId")), "nickname", u.get("nickname"), "picture", u.get("picture"),
                        "reason", a.get("reason"), "status", a.get("status"), "tid", t.get("tid"), "tname", t.get("tname")));
            }
            return Store.page(out, r.integer("pageNum", 1), r.integer("pageSize", 20));
        });
        s.on("renshi-im/group/chat/pass", r -> {
            for (Map<String, Object> a : applies(st, r)) {
                if (i(a.get("status")) != 1) throw new RenshiServer.Fail(90001, "该申请已处理");
                Map<String, Object> t = st.teams.get(s(a.get("tid")));
                if (i(t.get("status")) != 1) throw new RenshiServer.Fail(90002, "群聊已解散");
                a.put("status", 2);
                if (!members(t).contains(i(a.get("userId")))) members(t).add(i(a.get("userId")));
            }
            return null;
        });
        s.on("renshi-im/group/chat/ignore", r -> {
            for (Map<String, Object> a : applies(st, r)) a.put("status", 0);
            return null;
        });

        /* ---- city teams and the chat room ---- */
        s.open("renshi-activity-team/cityTeam/queryCityInfoList", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : st.allCities()) if (i(c.get("hot")) == 1) out.add(Store.pick(c, "code", "name"));
            return out;
        });
        s.on("renshi-activity-team/cityTeam/queryCityTeamByTid", r -> {
            Map<String, Object> t = team(st, r.str("tid"));
            return m("tid", t.get("tid"), "name", t.get("tname"), "tname", t.get("tname"), "icon", t.get("icon"), "qrCode", t.get("qrCode"),
                    "number", members(t).size());
        });
        s.on("renshi-activity-team/cityTeam/teamApply", r -> {
            Map<String, Object> t = null;
            for (Map<String, Object> x : st.teams.values()) if (i(x.get("cityTeamId")) == r.integer("cityTeamId") && i(x.get("type")) == 3) t = x;
            if (t == null) {
                Map<String, Object> c = st.city(r.integer("cityTeamId"));
                if (c == null) throw new RenshiServer.Fail(5000, "城市团不存在");
                t = cityTeam(st, i(c.get("code")));
            }
            if (!Store.complete(r.user)) throw new RenshiServer.Fail(40021, "请先完善资料");
            int me = i(r.user.get("userId"));
            if (members(t).contains(me)) throw new RenshiServer.Fail(5000, "你已在城市团中");
            apply(st, t, me, r.str("reasons", ""));
            members(t).add(me);
            return null;
        });
        s.on("renshi-im/chatroom/queryChatroomMsg/index", r -> {
            int city = r.integer("cityCode", 0);
            Map<String, Object> t = cityTeam(st, city);
            List<Map<String, Object>> msgs = new ArrayList<>();
            for (Map<String, Object> c : st.imCards) {
                if ("chatroom".equals(c.get("businessType")) && s(t.get("tid")).equals(s(c.get("targetId")))) {
                    msgs.add(m("userName", st.user(i(c.get("from"))).get("nickname"), "body", c.get("content")));
                }
            }
            return m("cityTeamInfo", m("pageUrl", st.base + "h5/cityTeam/" + t.get("tid"), "tid", t.get("tid"), "tname", t.get("tname"),
                    "cityCode", city), "chatroomHistoryMsgList", msgs.subList(Math.max(0, msgs.size() - 20), msgs.size()), "roomId", t.get("tid"));
        });
        s.on("renshi-im/chatroom/sendPhotosOrVideosToChatroom", r -> {
            String room = r.str("roomId", "");
            Map<String, Object> t = team(st, room);
            for (String url : st.saveFiles(r)) {
                st.imCards.add(m("from", r.user.get("userId"), "businessType", "chatroom", "targetType", 2, "targetId", t.get("tid"),
                        "content", url, "time", Store.now()));
            }
            return null;
        });
    }

    /**
     * The custom message {type, ...data} of a card the app asked this server to send (a team invitation, a meetup) or a meetup notice,
     * the text message {text} (no type) of a notice to all of a team's members, or null.
     */
    private static Map<String, Object> card(Store st, Map<String, Object> c) {
        String business = s(c.get("businessType"));
        if ("sendTeam".equals(business)) {
            Map<String, Object> t = st.teams.get(s(c.get("businessId")));
            if (t == null) return null;
            return m("type", 106, "from", s(c.get("from")), "title", "邀请你加入群聊", "content", t.get("tname"), "team_id", t.get("tid"),
                    "image_url", t.get("icon"));
        }
        if ("sendMeetup".equals(business)) {
            Map<String, Object> mt = st.meetups.get(i(c.get("businessId")));
            if (mt == null) return null;
            Map<String, Object> data = MeetupApi.view(st, st.user(i(c.get("from"))), mt, null);
            data.put("type", 102);
            return data;
        }
        if ("meetupNotice".equals(business)) return new LinkedHashMap<>(Store.obj(c.get("data")));
        if ("noticeAll".equals(business)) return m("text", c.get("content"));
        return null;
    }

    /* ---------------------------------------------------------------- teams */

    @SuppressWarnings("unchecked")
    static List<Integer> members(Map<String, Object> t) {
        return (List<Integer>) (List<?>) t.get("members");
    }

    static Map<String, Object> team(Store st, String tid) {
        Map<String, Object> t = tid == null ? null : st.teams.get(tid.trim());
        if (t == null || i(t.get("status")) != 1) throw new RenshiServer.Fail(5000, "群聊不存在或已解散");
        return t;
    }

    /** A team the caller owns, from the "tid" parameter. */
    private static Map<String, Object> managed(Store st, Req r) {
        Map<String, Object> t = team(st, r.str("tid"));
        if (i(t.get("owner")) != i(r.user.get("userId"))) throw new RenshiServer.Fail(5000, "只有群主可以操作");
        return t;
    }

    private static Map<String, Object> newTeam(Store st, int owner, String name, int type) {
        String tid = String.valueOf(st.id());
        Map<String, Object> t = m("tid", tid, "teamId", Integer.parseInt(tid), "tname", name, "owner", owner, "type", type, "status", 1,
                "joinMode", 0, "open", 1, "announcement", "", "members", new ArrayList<>(List.of(owner)), "meetupHistory", new ArrayList<>(),
                "qrCode", st.base + "static/qrcode-team-" + tid + ".png", "createTime", Store.now());
        icon(st, t);
        st.teams.put(tid, t);
        return t;
    }

    private static void icon(Store st, Map<String, Object> t) {
        t.put("icon", st.base + "static/team-" + t.get("tid") + "-" + members(t).size() + ".png");
    }

    /** A team from a posted CreateTeamReq {tname, joinMode, members}. */
    static Map<String, Object> create(Store st, Req r) {
        int me = i(r.user.get("userId"));
        List<String> ids = r.list("members");
        List<Integer> members = new ArrayList<>();
        for (String id : ids) {
            int uid = i(id);
            st.user(uid);
            if (uid != me && !members.contains(uid)) members.add(uid);
        }
        if (members.isEmpty()) throw new RenshiServer.Fail(5000, "请选择群成员");
        if (owned(st, me) >= MeetupApi.MAX_OWNED_TEAMS) throw new RenshiServer.Fail(80022, "群聊数量已达上限");
        String name = r.str("tname", "");
        if (blank(name)) {
            StringBuilder sb = new StringBuilder(s(r.user.get("nickname")));
            for (int uid : members.subList(0, Math.min(2, members.size()))) sb.append("、").append(st.user(uid).get("nickname"));
            name = sb.toString();
        }
        Map<String, Object> t = newTeam(st, me, name, 1);
        t.put("joinMode", r.integer("joinMode", 0));
        members(t).addAll(members);
        icon(st, t);
        return t;
    }

    static Map<String, Object> created(Map<String, Object> t) {
        return m("tid", t.get("tid"), "qrCode", t.get("qrCode"), "tname", t.get("tname"), "icon", t.get("icon"));
    }

    /** The group of a newly published meetup. */
    static Map<String, Object> meetupTeam(Store st, Map<String, Object> owner, Map<String, Object> mt) {
        Map<String, Object> t = newTeam(st, i(owner.get("userId")), s(mt.get("meetupTitle")), 2);
        MeetupApi.list2(t.get("meetupHistory")).add(mt.get("meetupId"));
        return t;
    }

    static Map<String, Object> cityTeam(Store st, int cityCode) {
        for (Map<String, Object> t : st.teams.values()) if (i(t.get("type")) == 3 && i(t.get("cityTeamId")) == cityCode) return t;
        Map<String, Object> c = st.city(cityCode);
        if (c == null) throw new RenshiServer.Fail(5000, "城市不存在");
        Map<String, Object> t = newTeam(st, 0, c.get("name") + "城市团", 3);
        members(t).clear();
        t.put("cityTeamId", c.get("code"));
        return t;
    }

    static int owned(Store st, int uid) {
        return Store.filter(st.teams.values(), t -> i(t.get("owner")) == uid && i(t.get("status")) == 1).size();
    }

    static void join(Store st, Map<String, Object> mt, int uid) {
        Map<String, Object> t = st.teams.get(s(mt.get("tid")));
        if (t != null && i(t.get("status")) == 1 && !members(t).contains(uid)) members(t).add(uid);
    }

    static void leave(Store st, Map<String, Object> mt, int uid) {
        Map<String, Object> t = st.teams.get(s(mt.get("tid")));
        if (t != null && i(t.get("owner")) != uid) members(t).remove((Integer) uid);
    }

    private static void apply(Store st, Map<String, Object> t, int uid, String reason) {
        for (Map<String, Object> a : st.teamApplies) {
            if (s(a.get("tid")).equals(t.get("tid")) && i(a.get("userId")) == uid && i(a.get("status")) == 1) return;
        }
        st.teamApplies.add(m("id", st.id(), "tid", t.get("tid"), "userId", uid, "reason", reason,
                "status", i(t.get("joinMode")) == 1 ? 1 : 3, "createTime", Store.now()));
        if (i(t.get("joinMode")) == 1) st.notice(i(t.get("owner")), 3);
    }

    /** Applications named by "id": an application id, or else an applicant's pending ones to the caller's teams. */
    private static List<Map<String, Object>> applies(Store st, Req r) {
        int id = r.integer("id"), me = i(r.user.get("userId"));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> a : st.teamApplies) {
            Map<String, Object> t = st.teams.get(s(a.get("tid")));
            if (t == null || i(t.get("owner")) != me) continue;
            if (i(a.get("id")) == id) return List.of(a);
            if (i(a.get("userId")) == id && i(a.get("status")) == 1) out.add(a);
        }
        if (out.isEmpty()) throw new RenshiServer.Fail(90001, "没有待处理的入群申请");
        return out;
    }

    private static Map<String, Object> item(Map<String, Object> t) {
        return m("tid", t.get("tid"), "tname", t.get("tname"), "name", t.get("tname"), "icon", t.get("icon"), "picture", t.get("icon"),
                "number", members(t).size(), "type", t.get("type"), "owner", String.valueOf(t.get("owner")), "status", t.get("status"),
                "joinMode", t.get("joinMode"), "announcement", t.get("announcement"), "qrCode", t.get("qrCode"));
    }

    private static Map<String, Object> mineAndJoined(Store st, Map<String, Object> u) {
        int me = i(u.get("userId"));
        List<Map<String, Object>> admin = new ArrayList<>(), member = new ArrayList<>();
        for (Map<String, Object> t : st.teams.values()) {
            if (i(t.get("status")) != 1 || !members(t).contains(me)) continue;
            (i(t.get("owner")) == me ? admin : member).add(item(t));
        }
        return m("userAdminGroupChat", admin, "userMemberGroupChat", member);
    }

    /** Public meetup groups in a city the user is not in, for the message tab's recommendations (its list takes type 1 for the city team). */
    static List<Map<String, Object>> recommended(Store st, Map<String, Object> u, int cityCode) {
        int me = i(u.get("userId"));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> t : st.teams.values()) {
            if (i(t.get("status")) != 1 || i(t.get("type")) != 2 || i(t.get("open")) != 1 || i(t.get("joinMode")) != 0 || members(t).contains(me)) continue;
            Map<String, Object> owner = st.users.get(i(t.get("owner")));
            if (owner == null || cityCode != 0 && i(owner.get("residentCityCode")) != cityCode) continue;
            Map<String, Object> x = item(t);
            x.put("groupChatH5Url", st.base + "h5/team/" + t.get("tid"));
            x.put("activitiesUser", m("activityUserUrl", st.base + "h5/activities/" + owner.get("userId"), "nickname", owner.get("nickname"),
                    "introduction", owner.get("signature")));
            out.add(x);
        }
        return out;
    }

    /** The team's ext that the app reads (KnowTeamChatActivity): type 1 meetup group, 2 group, 3 meetup group made long-lived; its meetup. */
    private static String ext(Map<String, Object> t) {
        List<Object> history = MeetupApi.list2(t.get("meetupHistory"));
        int type = i(t.get("type")) == 2 ? 1 : i(t.get("converted")) == 1 ? 3 : 2;
        return "{\"type\":" + type + (history.isEmpty() ? "" : ",\"meetupId\":" + history.get(history.size() - 1)) + "}";
    }

    static Map<String, Object> cityTeamInfo(Store st, int cityCode) {
        Map<String, Object> t = cityTeam(st, cityCode);
        List<Map<String, Object>> faces = new ArrayList<>();
        for (int uid : members(t)) if (faces.size() < 5) faces.add(m("picture", st.user(uid).get("picture")));
        return m("cityTeamId", t.get("cityTeamId"), "status", t.get("status"), "tid", t.get("tid"), "type", t.get("type"), "tname", t.get("tname"),
                "picture", t.get("icon"), "cityCode", t.get("cityTeamId"), "num", members(t).size(), "pageUrl", st.base + "h5/cityTeam/" + t.get("tid"),
                "userInfoVos", faces);
    }
}
