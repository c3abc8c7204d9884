package com.evrelin.stub.server;

import static com.evrelin.stub.server.Store.blank;
import static com.evrelin.stub.server.Store.i;
import static com.evrelin.stub.server.Store.list;
import static com.evrelin.stub.server.Store.m;
import static com.evrelin.stub.server.Store.obj;
import static com.evrelin.stub.server.Store.s;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * MomentService: publishing moments, the friends and intersection circles, a user's moments,
 * likes, comments, notices, visibility and the per-person circle settings.
 * A moment's status: 1 only the author, 2 friends, 3 public. Its relation to the viewer: -1 the
 * author, 1 a friend (like and comment), 2 others (like only), 0 blocked (neither).
 */
final class MomentApi {
    private MomentApi() {
    }

    static void register(RenshiServer s, Store st) {
        s.on("renshi-moment/moment/upload/pictures", r -> st.saveFiles(r));
        s.on("renshi-moment/moment/upload/video", r -> m("url", st.saveFile(UserApi.first(r))));
        s.on("renshi-moment/moment/publish", r -> {
            Map<String, Object> b = obj(Store.plain(r.body()));
            List<Map<String, Object>> infos = new ArrayList<>();
            for (Map<String, Object> x : list(b.get("publishMomentInfoVos"))) {
                if (!blank(x.get("url"))) infos.add(m("infoId", st.id(), "type", i(x.get("type")) == 0 ? 1 : i(x.get("type")), "url", x.get("url")));
            }
            String content = s(b.getOrDefault("content", "")).trim();
            if (content.isEmpty() && infos.isEmpty()) throw new RenshiServer.Fail(40020, "说点什么或者添加图片吧");
            int status = i(b.getOrDefault("status", 3));
            if (status < 1 || status > 3) throw new RenshiServer.Fail(40020, "请选择开放状态");
            int meetupId = i(b.get("meetupId"));
            if (meetupId != 0 && !MeetupApi.joined(st, r.user, true).contains(st.meetups.get(meetupId))) {
                throw new RenshiServer.Fail(5000, "只能关联你参加过的约球");
            }
            long id = st.id();
            Map<String, Object> c = st.city(i(b.get("adCode")));
            String place = s(b.getOrDefault("addressSpecific", ""));
            st.moments.put(id, m("momentId", id, "userId", r.user.get("userId"), "content", content, "status", status, "meetupId", meetupId,
                    "adCode", s(b.get("adCode")), "address", c == null ? "" : s(c.get("name")) + (place.isEmpty() ? "" : "·" + place), "street", s(b.get("street")),
                    "addressDetails", s(b.getOrDefault("addressDetails", "")), "addressSpecific", place,
                    "lat", dbl(b.get("gpsLatitude")), "lon", dbl(b.get("gpsLongitude")), "infos", infos, "likes", new ArrayList<Integer>(),
                    "comments", new ArrayList<Map<String, Object>>(), "publishTime", Store.now(), "deleted", false));
            return m("momentId", id);
        });
        s.on("renshi-moment/moment/list", r -> {
            int me = i(r.user.get("userId")), type = r.integer("type", 1);
            Set<Integer> authors = new LinkedHashSet<>();
            authors.add(me);
            if (type == 2) authors.addAll(intersection(st, me));
            else authors.addAll(st.friendIds(me));
            List<Map<String, Object>> l = new ArrayList<>();
            for (Map<String, Object> mo : newestFirst(st)) {
                int a = i(mo.get("userId"));
                if (authors.contains(a) && canSee(st, me, mo) && !hidden(st, me, a)) l.add(mo);
            }
            return page(st, r, l);
        });
        s.on("renshi-moment/moment/user/list", r -> {
            int me = i(r.user.get("userId")), uid = r.integer("userId");
            st.user(uid);
            List<Map<String, Object>> l = new ArrayList<>();
            for (Map<String, Object> mo : newestFirst(st)) {
                if (i(mo.get("userId")) == uid && canSee(st, me, mo) && (uid == me || !hidden(st, me, uid))) l.add(mo);
            }
            return page(st, r, l);
        });
        s.on("renshi-moment/moment/info", r -> {
            Map<String, Object> mo = moment(st, r.lng("momentId"));
            if (!canSee(st, i(r.user.get("userId")), mo)) throw new RenshiServer.Fail(5000, "你没有权限查看这条动态");
            return view(st, r.user, mo);
        });
        s.on("renshi-moment/moment/like/update", r -> {
            Map<String, Object> mo = moment(st, r.lng("momentId"));
            int me = i(r.user.get("userId"));
            if (relation(st, me, mo) == 0) throw new RenshiServer.Fail(60002, "你已被对方拉黑");
            List<Object> likes = MeetupApi.list2(mo.get("likes"));
            boolean like = r.integer("type", 1) == 1;
            if (like && !likes.contains(me)) {
                likes.add(me);
                notice(st, mo, 1, me, i(mo.get("userId")), "");
            } else if (!like) {
                likes.remove((Object) me);
            }
            return null;
        });
        s.on("renshi-moment/moment/comment/add", r -> {
            Map<String, Object> mo = moment(st, r.lng("momentId"));
            int me = i(r.user.get("userId"));
            if (relation(st, me, mo) != 1 && relation(st, me, mo) != -1) throw new RenshiServer.Fail(5000, "只有好友可以评论");
            String content = r.str("content", "").trim();
            if (content.isEmpty()) throw new RenshiServer.Fail(40020, "请输入评论内容");
            long replyTo = r.lng("commentId");
            int toUid = 0;
            for (Map<String, Object> c : list(mo.get("comments"))) if (((Number) c.get("commentId")).longValue() == replyTo) toUid = i(c.get("userId"));
            if (replyTo != 0 && toUid == 0) throw new RenshiServer.Fail(5000, "回复的评论不存在");
            list(mo.get("comments")).add(m("commentId", st.id(), "momentId", mo.get("momentId"), "userId", me, "toUid", toUid,
                    "content", content, "publishTime", Store.now()));
            notice(st, mo, 2, me, toUid == 0 ? i(mo.get("userId")) : toUid, content);
            return null;
        });
        s.on("renshi-moment/moment/delete", r -> {
            Map<String, Object> mo = moment(st, r.lng("momentId"));
            if (i(mo.get("userId")) != i(r.user.get("userId"))) throw new RenshiServer.Fail(5000, "只能删除自己的动态");
            mo.put("deleted", true);
            return null;
        });
        s.on("renshi-moment/moment/permission/update", r -> {
            Map<String, Object> mo = moment(st, r.lng("momentId"));
            if (i(mo.get("userId")) != i(r.user.get("userId"))) throw new RenshiServer.Fail(5000, "只能修改自己的动态");
            int status = r.integer("status");
            if (status < 1 || status > 3) throw new RenshiServer.Fail(5000, "开放状态不正确");
            mo.put("status", status);
            return null;
        });
        s.on("renshi-moment/moment/isHasIntersection", r -> m("type", intersection(st, i(r.user.get("userId"))).isEmpty() ? 0 : 1));
        s.on("renshi-moment/moment/notice/list", r -> {
            int me = i(r.user.get("userId"));
            List<Map<String, Object>> out = new ArrayList<>();
            for (int k = st.momentNotices.size() - 1; k >= 0; k--) {
                Map<String, Object> n = st.momentNotices.get(k);
                Map<String, Object> mo = st.moments.get(((Number) n.get("momentId")).longValue());
                if (i(n.get("receiver")) != me || mo == null || Boolean.TRUE.equals(mo.get("deleted"))) continue;
                Map<String, Object> from = st.user(i(n.get("userId"))), to = st.users.get(i(n.get("toUserId")));
                Map<String, Object> author = st.user(i(mo.get("userId")));
                List<Map<String, Object>> infos = list(mo.get("infos"));
                out.add(m("type", n.get("type"), "momentId", mo.get("momentId"), "nickname", from.get("nickname"), "nicknameMarks", marks(st, me, from),
                        "picture", from.get("picture"), "content", n.get("content"), "publishTime", n.get("time"),
                        "toUserId", to == null ? 0 : to.get("userId"), "toNickname", to == null ? "" : to.get("nickname"),
                        "toNicknameMarks", to == null ? "" : marks(st, me, to),
                        "momentNoticeInfoVo", m("nickname", st.nameFor(me, author), "content", mo.get("content"),
                                "url", infos.isEmpty() ? "" : infos.get(0).get("url"))));
            }
            return Store.page(out, r.integer("pageNum", 1), 20);
        });
        s.on("renshi-moment/moment/settings", r -> {
            int other = r.integer("toUserId");
            st.user(other);
            Map<String, Object> set = obj(obj(r.user.get("otherSettings")).computeIfAbsent(String.valueOf(other), k -> new java.util.LinkedHashMap<String, Object>()));
            for (String k : new String[]{"lookDynamic", "lookMyDynamic"}) if (r.has(k)) set.put(k, r.integer(k, 0));
            return null;
        });
    }

    private static double dbl(Object o) {
        try {
            return blank(o) ? 0 : Double.parseDouble(s(o));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static Map<String, Object> moment(Store st, long id) {
        Map<String, Object> mo = st.moments.get(id);
        if (mo == null || Boolean.TRUE.equals(mo.get("deleted"))) throw new RenshiServer.Fail(5000, "动态不存在或已删除");
        return mo;
    }

    private static List<Map<String, Object>> newestFirst(Store st) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (Map<String, Object> mo : st.moments.values()) if (!Boolean.TRUE.equals(mo.get("deleted"))) l.add(0, mo);
        return l;
    }

    /** Users who were in a meetup with this user (organizer or passed sign-up on both sides). */
    static Set<Integer> intersection(Store st, int me) {
        Set<Integer> out = new LinkedHashSet<>();
        for (Map<String, Object> mt : st.meetups.values()) {
            if (i(mt.get("status")) != 1) continue;
            Set<Integer> people = new LinkedHashSet<>();
            people.add(i(mt.get("userId")));
            for (Map<String, Object> su : MeetupApi.signups(st, mt, 30)) people.add(i(su.get("userId")));
            if (people.contains(me)) out.addAll(people);
        }
        out.remove(me);
        return out;
    }

    private static boolean canSee(Store st, int me, Map<String, Object> mo) {
        int a = i(mo.get("userId")), status = i(mo.get("status"));
        if (a == me) return true;
        if (st.blocked(a, me) || status == 1) return false;
        return status == 3 || st.isFriend(a, me);
    }

    /** The viewer chose not to see the author's moments, or the author hid them from the viewer. */
    private static boolean hidden(Store st, int me, int author) {
        Map<String, Object> mine = obj(obj(st.user(me).get("otherSettings")).get(String.valueOf(author)));
        Map<String, Object> theirs = obj(obj(st.user(author).get("otherSettings")).get(String.valueOf(me)));
        return i(mine.get("lookDynamic")) == 1 || i(theirs.get("lookMyDynamic")) == 1;
    }

    private static int relation(Store st, int me, Map<String, Object> mo) {
        int a = i(mo.get("userId"));
        if (a == me) return -1;
        if (st.blocked(a, me) || st.blocked(me, a)) return 0;
        return st.isFriend(a, me) ? 1 : 2;
    }

    private static String marks(Store st, int me, Map<String, Object> u) {
        Map<String, Object> f = st.friendship(me, i(u.get("userId")));
        return f == null ? "" : s(f.get("nicknameMarks"));
    }

    private static void notice(Store st, Map<String, Object> mo, int type, int from, int to, String content) {
        Set<Integer> receivers = new LinkedHashSet<>();
        receivers.add(i(mo.get("userId")));
        if (to != 0) receivers.add(to);
        receivers.remove(from);
        for (int rcv : receivers) {
            st.momentNotices.add(m("receiver", rcv, "type", type, "momentId", mo.get("momentId"), "userId", from, "toUserId", to,
                    "content", content, "time", Store.now()));
            st.notice(rcv, 2);
        }
    }

    private static Map<String, Object> page(Store st, Req r, List<Map<String, Object>> l) {
        Map<String, Object> page = Store.page(l, r.integer("pageNum", 1), r.integer("pageSize", 10));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> mo : list(page.get("list"))) out.add(view(st, r.user, mo));
        page.put("list", out);
        return page;
    }

    /** MomentListBean / MomentDetailBean. */
    static Map<String, Object> view(Store st, Map<String, Object> viewer, Map<String, Object> mo) {
        int me = i(viewer.get("userId"));
        Map<String, Object> u = st.user(i(mo.get("userId")));
        LocalDateTime t = Store.time(mo.get("publishTime"));
        List<Map<String, Object>> infos = new ArrayList<>();
        for (Map<String, Object> x : list(mo.get("infos"))) {
            infos.add(m("infoId", x.get("infoId"), "type", x.get("type"), "url", x.get("url"), "momentsBigUrl", x.get("url")));
        }
        List<Map<String, Object>> comments = new ArrayList<>();
        for (Map<String, Object> c : list(mo.get("comments"))) {
            Map<String, Object> cu = st.user(i(c.get("userId"))), to = st.users.get(i(c.get("toUid")));
            comments.add(m("commentId", c.get("commentId"), "momentId", mo.get("momentId"), "userId", cu.get("userId"), "nickname", cu.get("nickname"),
                    "nicknameMarks", marks(st, me, cu), "content", c.get("content"), "publishTime", c.get("publishTime"),
                    "toUid", to == null ? 0 : to.get("userId"), "toNickname", to == null ? "" : to.get("nickname"),
                    "toNicknameMarks", to == null ? "" : marks(st, me, to)));
        }
        List<Map<String, Object>> likes = new ArrayList<>();
        for (Object id : MeetupApi.list2(mo.get("likes"))) {
            Map<String, Object> lu = st.user(i(id));
            likes.add(m("likeId", i(mo.get("momentId")) * 1000 + likes.size() + 1, "momentId", mo.get("momentId"), "userId", lu.get("userId"),
                    "nickname", lu.get("nickname"), "nicknameMarks", marks(st, me, lu)));
        }
        Map<String, Object> v = m("momentId", mo.get("momentId"), "userId", u.get("userId"), "nickname", u.get("nickname"),
                "nicknameMarks", marks(st, me, u), "picture", u.get("picture"), "content", mo.get("content"), "address", mo.get("address"),
                "addressDetails", mo.get("addressDetails"), "addressSpecific", mo.get("addressSpecific"), "lat", mo.get("lat"), "lon", mo.get("lon"),
                "publishDay", t == null ? "" : String.format("%02d", t.getDayOfMonth()), "publishMonth", t == null ? "" : t.getMonthValue() + "月",
                "publishMonthImage", "", "publishTime", mo.get("publishTime"), "status", mo.get("status"), "relation", relation(st, me, mo),
                "isLiked", MeetupApi.list2(mo.get("likes")).contains(me) ? 1 : 0, "momentLikeNum", likes.size(), "momentCommentNum", comments.size(),
                "momentInfoList", infos, "momentCommentVos", comments, "momentLikeVos", likes,
                "momenth5Url", st.base + "h5/moment/" + mo.get("momentId"));
        Map<String, Object> mt = st.meetups.get(i(mo.get("meetupId")));
        if (mt != null) {
            Map<String, Object> mv = MeetupApi.view(st, viewer, mt, null);
            LocalDateTime b = Store.time(mt.get("beginTime"));
            Map<String, Object> link = Store.pick(mv, "aboutMeetupTime", "addressDetails", "beginTimeFormat", "bgColor", "city", "county",
                    "detailedContent", "meetupId", "meetupTitle", "meetupType", "nickname", "picture", "poster", "province", "street");
            link.put("beginTimeHourMinute", b == null ? "" : String.format("%02d:%02d", b.getHour(), b.getMinute()));
            link.put("beginTimeMonthDay", b == null ? "" : b.getMonthValue() + "月" + b.getDayOfMonth() + "日");
            v.put("momentLinkVo", link);
        }
        return v;
    }
}
