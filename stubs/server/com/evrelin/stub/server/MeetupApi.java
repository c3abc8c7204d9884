/*
 * Registers request handlers on a RenshiServer that answer the app's meetup calls from the
 * in-memory records held in Store. Those records are meetups, sign-ups, plans, comments and teams,
 * all plain maps changed in place. A meetup's status is never stored: it is worked out on every
 * read from the clock and from its cancelled, closed and full flags. Each handler filters and
 * sorts these records, then passes each meetup through one shared view builder, which fills every
 * field any meetup bean reads, with paging when asked. Sign-up, review and cancel steps add their
 * notices to Store's list of IM cards instead of sending them anywhere.
 */
package com.evrelin.stub.server;

import static com.evrelin.stub.server.Store.blank;
import static com.evrelin.stub.server.Store.filter;
import static com.evrelin.stub.server.Store.i;
import static com.evrelin.stub.server.Store.list;
import static com.evrelin.stub.server.Store.m;
import static com.evrelin.stub.server.Store.obj;
import static com.evrelin.stub.server.Store.s;

import java.time.DayOfWeek;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * MeetupService: publishing, the home feed by tab and city, detail, sign-up and its review (their notices go out as IM messages),
 * collections, trips and schedules, tickets, comments and the meetup uploads.
 * A meetup's meetupStatus is computed: 10 sign-up open, 20 sign-up closed (closed, full or past
 * the deadline) until it ends, 30 ended, 40 cancelled. A sign-up's status: 10 waiting for review,
 * 20 cancelled, 30 passed, 40 refused.
 */
final class MeetupApi {
    private static final String[] WEEK = {"一", "二", "三", "四", "五", "六", "日"};
    static final int MAX_OWNED_TEAMS = 20;

    private MeetupApi() {
    }

    static void register(RenshiServer s, Store st) {
        /* ---- home ---- */
        s.open("renshi-complex/banner/index/list", r -> m("list", UserApi.forCity(st.banners.get("banners"), r.integer("cityCode", 0))));
        s.open("renshi-meetup/meetup/getIndexTabBar", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> t : list(st.appConfig.get("indexTabs"))) out.add(Store.pick(t, "tabId", "title", "description"));
            return out;
        });
        s.on("renshi-meetup/meetup/queryMeetupListByTab", r -> feed(st, r, tabKind(st, r.integer("tabId", 0))));
        s.on("renshi-meetup/meetup/queryAllMeetup", r -> feed(st, r, "all"));
        s.on("renshi-meetup/meetup/queryFeaturedMeetup", r -> {
            int city = cityOf(st, r.integer("cityCode", 0));
            List<Map<String, Object>> l = filter(visible(st, r.user), mt -> city == 0 || i(mt.get("cityCode")) == city);
            l.sort(Comparator.comparingInt((Map<String, Object> mt) -> -signups(st, mt, 10, 30).size()).thenComparing(mt -> s(mt.get("beginTime"))));
            return m("pageInfoMeetups", views(st, r.user, l, r, r.integer("pageNum", 1), r.integer("pageSize", 10)),
                    "featureContent", st.appConfig.get("featureContent"));
        });
        s.on("renshi-meetup/meetup/getMeetupSignUpReport", r -> {
            List<String> out = new ArrayList<>();
            for (int k = st.signups.size() - 1; k >= 0 && out.size() < 10; k--) {
                Map<String, Object> su = st.signups.get(k), mt = st.meetups.get(i(su.get("meetupId"))), u = st.users.get(i(su.get("userId")));
                if (mt != null && u != null && i(su.get("status")) != 20) out.add(u.get("nickname") + " 报名了「" + mt.get("meetupTitle") + "」");
            }
            // a list of report lists; the home page rolls the first one
            List<List<String>> lists = new ArrayList<>();
            if (!out.isEmpty()) lists.add(out);
            return m("list", lists);
        });
        s.on("renshi-meetup/meetup/getMeetupSignupExamineCount", r -> {
            int n = 0;
            for (Map<String, Object> mt : mine(st, r.user)) n += signups(st, mt, 10).size();
            return m("examineSignupCount", String.valueOf(n));
        });
        s.open("renshi-complex/basic/queryHotCity", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : st.allCities()) if (i(c.get("hot")) == 1) out.add(cityBean(c));
            return out;
        });
        s.open("renshi-complex/basic/queryOrderByCityInfoByCity", r -> {
            Map<String, List<Map<String, Object>>> byLetter = new java.util.TreeMap<>();
            for (Map<String, Object> c : st.allCities()) {
                String py = s(c.get("pinyin"));
                String letter = blank(py) ? "#" : py.substring(0, 1).toUpperCase();
                byLetter.computeIfAbsent(letter, k -> new ArrayList<>()).add(cityBean(c));
            }
            return byLetter;
        });

        /* ---- types ---- */
        s.open("renshi-meetup/meetup/getMeetupTypes", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> t : st.meetupTypes) out.add(type(t));
            return m("list", out);
        });
        s.open("renshi-meetup/meetup/getMeetupTypePosterById", r -> {
            Map<String, Object> t = st.meetupType(r.integer("meetupTypeId"));
            if (t == null) throw new RenshiServer.Fail(5000, "没有这个约球类型");
            return type(t);
        });
        s.open("renshi-meetup/meetup/getMeetupTipsTitle", r -> st.appConfig.get("tipsTitles"));

        /* ---- publish ---- */
        s.on("renshi-meetup/meetup/createMeetup", r -> m("meetupId", create(st, r, null)));
        s.on("renshi-meetup/meetup/createTeamMeetup", r -> {
            Map<String, Object> team = st.teams.get(r.str("tid", ""));
            if (team == null) throw new RenshiServer.Fail(5000, "群聊不存在");
            if (!GroupApi.members(team).contains(i(r.user.get("userId")))) throw new RenshiServer.Fail(5000, "你不在这个群聊里");
            return m("meetupId", create(st, r, team));
        });
        s.on("renshi-meetup/meetup/updateMeetup", r -> {
            Map<String, Object> mt = own(st, r, r.integer("meetupId"));
            if (status(mt) != 10) throw new RenshiServer.Fail(5000, "约球已截止报名，不能再编辑");
            fill(st, r, mt);
            return m("meetupId", mt.get("meetupId"));
        });
        s.on("renshi-meetup/meetup/cancelMeetup", r -> {
            Map<String, Object> mt = own(st, r, r.integer("meetupId"));
            if (status(mt) >= 30) throw new RenshiServer.Fail(5000, "约球已结束或已取消");
            mt.put("cancelled", true);
            for (Map<String, Object> su : signups(st, mt, 10, 30)) {
                notice(st, mt, 114, i(mt.get("userId")), i(su.get("userId")), "活动已取消", m("description", "发起人取消了活动「" + mt.get("meetupTitle") + "」"));
            }
            return null;
        });

        /* ---- detail ---- */
        s.on("renshi-meetup/meetup/getMeetupInfoById", r -> detail(st, r, live(st, r.integer("meetupId"), 80012)));
        s.on("renshi-meetup/meetup/getMeetupInfoByMid", r -> {
            String id = Aes.decrypt(r.str("mid"));
            if (id == null || !id.trim().matches("\\d+")) throw new RenshiServer.Fail(40001, "解密失败");
            Map<String, Object> mt = live(st, Integer.parseInt(id.trim()), 80012);
            mt.put("views", i(mt.get("views")) + 1);
            return detail(st, r, mt);
        });
        s.on("renshi-complex/basic/queryHtmlPageView", r -> {
            String url = r.str("url", "").trim();
            java.net.URI uri;
            try {
                uri = java.net.URI.create(url.contains("://") ? url : "http://" + url);
            } catch (IllegalArgumentException e) {
                throw new RenshiServer.Fail(5000, "链接格式不正确");
            }
            if (uri.getHost() == null) throw new RenshiServer.Fail(5000, "链接格式不正确");
            return m("url", uri.toString(), "host", uri.getHost(), "title", uri.getHost() + (uri.getPath() == null ? "" : uri.getPath()),
                    "icon", st.base + "static/link-icon.png");
        });
        s.on("renshi-user/activitiesUser/attention", r -> {
            int uid = r.integer("userId");
            st.user(uid);
            List<Object> follows = list2(r.user.get("follows"));
            if (uid == i(r.user.get("userId"))) throw new RenshiServer.Fail(5000, "不能关注自己");
            if (!follows.remove((Object) uid)) follows.add(uid);
            return m("attention", follows.contains(uid));
        });

        /* ---- sign-up ---- */
        s.on("renshi-meetup/meetup/signup/signUpMeetup", r -> signUp(st, r));
        s.on("renshi-meetup/meetup/signup/cancelSignUpMeetup", r -> {
            Map<String, Object> su = signup(st, r.integer("meetupId"), i(r.user.get("userId")));
            if (su == null || i(su.get("status")) == 20) throw new RenshiServer.Fail(5000, "你没有报名这个约球");
            if (status(st.meetups.get(r.integer("meetupId"))) >= 30) throw new RenshiServer.Fail(5000, "约球已结束");
            su.put("status", 20);
            su.put("updateTime", Store.now());
            GroupApi.leave(st, st.meetups.get(r.integer("meetupId")), i(r.user.get("userId")));
            Map<String, Object> mt = st.meetups.get(r.integer("meetupId"));
            notice(st, mt, 113, i(r.user.get("userId")), i(mt.get("userId")), r.user.get("nickname") + "取消了报名", m("role", r.user.get("nickname")));
            return null;
        });
        s.on("renshi-meetup/meetup/signup/closeMeetupSignup", r -> {
            Map<String, Object> mt = own(st, r, r.integer("meetupId"));
            mt.put("closed", r.integer("closeStatus", 1) == 1);
            return null;
        });
        s.on("renshi-meetup/meetup/signup/examineUser", r -> {
            Map<String, Object> mt = own(st, r, r.integer("meetupId"));
            Map<String, Object> su = signup(st, i(mt.get("meetupId")), r.integer("userId"));
            int to = r.integer("status");
            if (su == null) throw new RenshiServer.Fail(5000, "没有这条报名");
            if (to != 30 && to != 40) throw new RenshiServer.Fail(5000, "审核结果只能是通过或拒绝");
            if (i(su.get("status")) == 30) throw new RenshiServer.Fail(80001, "已通过该报名");
            if (i(su.get("status")) == 20) throw new RenshiServer.Fail(5000, "该用户已取消报名");
            if (i(su.get("status")) != 10) throw new RenshiServer.Fail(5000, "这条报名已处理");
            if (to == 30 && i(mt.get("meetupNum")) > 0 && passCount(st, mt) + 1 + i(su.get("togetherNum")) > i(mt.get("meetupNum"))) {
                throw new RenshiServer.Fail(80002, "通过人数已达期望人数");
            }
            su.put("status", to);
            su.put("examineTime", Store.now());
            if (to == 30) pass(st, mt, su);
            notice(st, mt, to == 30 ? 108 : 109, i(mt.get("userId")), r.integer("userId"), to == 30 ? "你的报名已通过审核" : "你的报名未通过审核",
                    m("description", to == 30 ? "你已加入活动群聊，去和大家打个招呼吧" : "很遗憾，发起人没有通过你的报名", "tid", to == 30 ? s(mt.get("tid")) : "",
                            "time", to == 30 ? su.get("signupTimeStamp") : System.currentTimeMillis()));
            return null;
        });
        s.on("renshi-meetup/meetup/signup/getMeetupSignupUserInfo", r -> {
            if (!r.has("pageNum")) {
                List<Map<String, Object>> out = new ArrayList<>();
                List<Map<String, Object>> which = r.has("meetupId") ? List.of(own(st, r, r.integer("meetupId"))) : mine(st, r.user);
                for (Map<String, Object> mt : which) {
                    List<Map<String, Object>> pending = new ArrayList<>();
                    // one meetup's review (ApplyReviewV2): every sign-up, the processed ones with their status label
                    for (Map<String, Object> su : r.has("meetupId") ? signups(st, mt, 10, 20, 30, 40) : signups(st, mt, 10)) pending.add(signupInfo(st, su));
                    if (!pending.isEmpty() || r.has("meetupId")) out.add(m("meetupVo", view(st, r.user, mt, r), "meetupSignupVos", pending, "isExpand", false));
                }
                return out;
            }
            Map<String, Object> mt = own(st, r, r.integer("meetupId"));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> su : signups(st, mt, r.integer("status", 10))) out.add(signupInfo(st, su));
            return m("meetupVo", view(st, r.user, mt, r), "pageInfo", Store.page(out, r.integer("pageNum", 1), r.integer("pageSize", 10)));
        });

        /* ---- trips ---- */
        s.on("renshi-meetup/meetup/signup/joinMySchedule", r -> {
            Map<String, Object> mt = live(st, r.integer("meetupId"));
            List<String> days = r.list("days");
            if (days.isEmpty()) days = List.of(s(mt.get("beginTime")).substring(0, 10));
            List<Map<String, Object>> trips = list(r.user.get("trips"));
            for (String d : days) {
                if (Store.time(d) == null) throw new RenshiServer.Fail(5000, "日期格式不正确");
                trips.removeIf(t -> i(t.get("meetupId")) == i(mt.get("meetupId")) && s(t.get("day")).equals(d.substring(0, 10)));
                trips.add(m("meetupId", mt.get("meetupId"), "day", d.substring(0, 10)));
            }
            return null;
        });
        s.on("renshi-meetup/meetup/signup/cancelMySchedule", r -> {
            int id = r.integer("meetupId");
            String day = r.str("startTime", "");
            boolean removed = list(r.user.get("trips")).removeIf(t -> i(t.get("meetupId")) == id && (day.isEmpty() || day.startsWith(s(t.get("day")))));
            if (!removed) throw new RenshiServer.Fail(5000, "行程中没有这个约球");
            return null;
        });

        /* ---- collections ---- */
        s.on("renshi-meetup/meetup/mine/collectionMeetup", r -> {
            int id = r.integer("meetupId");
            live(st, id);
            List<Object> c = list2(r.user.get("collections"));
            c.remove((Object) id);
            if (r.integer("type", 1) == 1) c.add(0, id);
            return m("collectionStatus", c.contains(id) ? 10 : 0);
        });
        s.on("renshi-meetup/meetup/mine/emptyCollection", r -> {
            list2(r.user.get("collections")).clear();
            return null;
        });
        s.on("renshi-meetup/meetup/mine/queryCollectionList", r -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (Object id : list2(r.user.get("collections"))) {
                Map<String, Object> mt = st.meetups.get(i(id));
                if (mt != null && i(mt.get("status")) == 1) l.add(mt);
            }
            return listOrPage(st, r, byStatus(l, r.str("meetupStatus")));
        });

        /* ---- mine ---- */
        s.on("renshi-meetup/meetup/mine/queryMeetupByUser", r -> listOrPage(st, r, byStatus(mine(st, r.user), r.str("meetupStatus", r.str("meetupType")))));
        s.on("renshi-meetup/meetup/mine/querySignUpList", r -> listOrPage(st, r, byStatus(joined(st, r.user, false), r.str("meetupStatus", r.str("meetupType")))));
        s.on("renshi-meetup/meetup/queryOnceMeetupListByUser", r ->
                views(st, r.user, filter(mine(st, r.user), mt -> blank(mt.get("teamMeetup"))), r, r.integer("pageNum", 1), r.integer("pageSize", 10)));
        s.on("renshi-meetup/meetup/queryLatelyMeetupListByUser", r -> {
            List<Map<String, Object>> l = joined(st, r.user, true);
            l.sort(Comparator.comparing((Map<String, Object> mt) -> s(mt.get("beginTime"))).reversed());
            return views(st, r.user, l, r, r.integer("pageNum", 1), r.integer("pageSize", 20));
        });
        s.on("renshi-meetup/meetup/queryMyMeetupListAfter", r -> {
            List<Map<String, Object>> l = filter(joined(st, r.user, true), mt -> status(mt) < 30);
            l.sort(Comparator.comparing(mt -> s(mt.get("beginTime"))));
            return dateDashTime(views(st, r.user, l, r, r.integer("pageNum", 1), r.integer("pageSize", 10)));
        });
        s.on("renshi-meetup/meetup/queryMyMeetupListBefore", r -> {
            List<Map<String, Object>> l = filter(joined(st, r.user, true), mt -> status(mt) >= 30);
            l.sort(Comparator.comparing((Map<String, Object> mt) -> s(mt.get("beginTime"))).reversed());
            return dateDashTime(views(st, r.user, l, r, r.integer("pageNum", 1), r.integer("pageSize", 10)));
        });
        s.on("renshi-meetup/meetup/queryHisMeetupList", r -> {
            Map<String, Object> other = st.userByCode(r.integer("userCode"));
            List<Map<String, Object>> l = filter(joined(st, other, true), mt -> !st.blocked(i(other.get("userId")), i(r.user.get("userId"))));
            l.sort(Comparator.comparing((Map<String, Object> mt) -> s(mt.get("beginTime"))).reversed());
            return dateDashTime(views(st, r.user, l, r, r.integer("pageNum", 1), r.integer("pageSize", 10)));
        });
        s.on("renshi-meetup/activities/queryMeetupsByUser", r -> {
            Map<String, Object> u = st.user(r.integer("userId"));
            List<Map<String, Object>> l = filter(mine(st, u), mt -> status(mt) < 40);
            l.sort(Comparator.comparing((Map<String, Object> mt) -> status(mt) >= 30).thenComparing(mt -> s(mt.get("beginTime"))));
            Map<String, Object> page = views(st, r.user, l, r, r.integer("pageNum", 1), 20);
            return m("inProgressMeetup", filter(l, mt -> status(mt) < 30).size(), "totalMeetup", l.size(), "activitiesMeetupIndexVos", page.get("list"));
        });

        /* ---- schedules ---- */
        s.on("renshi-meetup/plan/queryDateList", r -> {
            // 4 pages of 28 days (4 rows of 7) as MyScheduleActivity reads them: page 1 starts today,
            // page 0 is the 28 days before, pages 2 and 3 the 56 days after; week 1 = Monday … 7 = Sunday
            LocalDate first = LocalDate.now().minusDays(28);
            List<List<Map<String, Object>>> pages = new ArrayList<>();
            for (int p = 0; p < 4; p++) {
                List<Map<String, Object>> page = new ArrayList<>();
                for (int d = 0; d < 28; d++) {
                    LocalDate day = first.plusDays(p * 28L + d);
                    int wd = day.getDayOfWeek().getValue();
                    page.add(m("date", day.toString(), "year", day.getYear(), "month", day.getMonthValue(), "day", day.getDayOfMonth(),
                            "week", wd, "weekStr", WEEK[wd - 1], "mark", agenda(st, r.user, day, day).isEmpty() ? 0 : 1));
                }
                pages.add(page);
            }
            return m("list", pages);
        });
        s.on("renshi-meetup/plan/queryPlanByDate", r -> {
            // type as MyPlansAdapter and MyScheduleActivity read it: 20 a meetup, 10 a plan
            LocalDate from = day(r.str("beginTime")), to = day(r.str("endTime"));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> x : agenda(st, r.user, from, to == null ? from : to)) {
                Map<String, Object> mt = obj(x.get("meetup")), p = obj(x.get("plan"));
                int day = ((LocalDate) x.get("day")).getDayOfMonth();
                if (!mt.isEmpty()) {
                    Map<String, Object> v = view(st, r.user, mt, r);
                    out.add(m("type", 20, "day", day, "meetupIndexVo", m("meetupId", v.get("meetupId"), "title", v.get("meetupTitle"),
                            "beginTimeFormat", v.get("beginTimeFormat"), "addressDetails", v.get("addressDetails"), "bgColor", v.get("bgColor"),
                            "costType", v.get("costType"), "costBegin", v.get("costBegin"), "costEnd", v.get("costEnd"), "meetupNum", v.get("meetupNum"),
                            "meetupStatus", v.get("meetupStatus"), "meetupType", v.get("meetupType"), "signupNum", v.get("signupNum"))));
                } else {
                    out.add(m("type", 10, "day", day, "planIndexVo", m("planId", p.get("planId"), "title", p.get("planTitle"),
                            "beginTimeFormat", format(Store.time(p.get("planBegin"))))));
                }
            }
            return m("list", out);
        });
        s.on("renshi-meetup/meetup/queryPlanByDate", r -> {
            LocalDate from = day(r.str("startTime")), to = day(r.str("endTime"));
            List<Map<String, Object>> l = new ArrayList<>();
            for (Map<String, Object> x : agenda(st, r.user, from, to == null ? from : to)) {
                Map<String, Object> mt = obj(x.get("meetup"));
                if (!mt.isEmpty() && !l.contains(mt)) l.add(mt);
            }
            l.sort(Comparator.comparing(mt -> Store.time(mt.get("beginTime"))));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> mt : l) {
                Map<String, Object> v = view(st, r.user, mt, r), su = signup(st, i(mt.get("meetupId")), i(r.user.get("userId")));
                // cardType as ManagerMeetupV3Adapter reads it: 1 confirmed (mine or passed), 2 a trip not confirmed (its card cancels it)
                if (i(mt.get("userId")) != i(r.user.get("userId")) && (su == null || i(su.get("status")) != 30)) v.put("cardType", 2);
                out.add(v);
            }
            return m("list", out);
        });
        s.on("renshi-meetup/plan/createPlan", r -> {
            Map<String, Object> p = m("planId", st.id(), "userId", r.user.get("userId"), "createTime", Store.now());
            plan(r, p);
            st.plans.add(p);
            return m("planId", p.get("planId"));
        });
        s.on("renshi-meetup/plan/updatePlanById", r -> {
            Map<String, Object> p = plan(st, r, r.integer("planId"));
            plan(r, p);
            return null;
        });
        s.on("renshi-meetup/plan/getPlanById", r -> {
            Map<String, Object> p = new LinkedHashMap<>(plan(st, r, r.integer("planId")));
            p.remove("userId");
            return p;
        });

        /* ---- team meetups ---- */
        s.on("renshi-meetup/meetup/getMeetupBeginTime", r -> { // "tid": the meetup group's meetup id (TeamManageActivity)
            LocalDateTime begin = Store.time(live(st, r.integer("tid")).get("beginTime"));
            return begin != null && !begin.isAfter(LocalDateTime.now());
        });
        s.on("renshi-meetup/im/queryTeamMeetupHistoryList", r -> {
            Map<String, Object> team = GroupApi.team(st, r.str("tid"));
            List<Map<String, Object>> l = new ArrayList<>();
            for (Object id : list2(team.get("meetupHistory"))) if (st.meetups.get(i(id)) != null) l.add(st.meetups.get(i(id)));
            return dateDashTime(views(st, r.user, l, r, r.integer("pageNum", 1), r.integer("pageSize", 10)));
        });
        s.on("renshi-meetup/im/saveTeamMeetupHistory", r -> {
            Map<String, Object> team = GroupApi.team(st, r.str("tid"));
            int id = r.integer("meetupId");
            live(st, id);
            List<Object> h = list2(team.get("meetupHistory"));
            if (!h.remove((Object) id)) h.add(0, id);
            return h.size();
        });

        /* ---- tickets ---- */
        s.on("renshi-meetup/meetup/ticket/queryTicketOrderList", r -> {
            Map<String, Object> mt = own(st, r, r.integer("meetupId"));
            String mobile = r.str("mobile", "").trim();
            List<Map<String, Object>> orders = new ArrayList<>();
            int finished = 0, all = 0;
            for (Map<String, Object> su : signups(st, mt, 30)) {
                Map<String, Object> u = st.user(i(su.get("userId")));
                if (!mobile.isEmpty() && !s(u.get("mobile")).endsWith(mobile)) continue;
                all++;
                if (i(su.get("ticketStatus")) == 20) finished++;
                // status as TicketInfoAdapter reads it: 20 bought (to check, with its check button), 50 checked
                orders.add(m("title", mt.get("meetupTitle"), "status", i(su.get("ticketStatus")) == 20 ? 50 : 20, "paymentPrice", i(mt.get("costBegin")),
                        "payMethod", 0, "payMethodFormat", "免费", "orderNo", su.get("orderNo"), "paymentTime", su.get("examineTime"),
                        "finishTime", su.get("ticketTime") == null ? "" : su.get("ticketTime"), "userId", u.get("userId"), "userCode", u.get("userCode"), "picture", u.get("picture"),
                        "nickname", u.get("nickname"), "signature", u.get("signature"), "sex", u.get("sex"), "mobile", u.get("mobile"),
                        "inviteCode", u.get("inviteCode"), "age", u.get("age"), "realNameStatus", u.get("realNameStatus"), "school", u.get("school"),
                        "cityCode", i(u.get("residentCityCode")), "ticketId", mt.get("meetupId"), "actUserId", mt.get("userId"),
                        "actNickName", st.user(i(mt.get("userId"))).get("nickname"), "actPicture", st.user(i(mt.get("userId"))).get("picture")));
            }
            return m("orderFinishNum", finished, "orderConfirmNum", all - finished, "ticketOrderUserVoList", orders,
                    "ticketTitleNumberVos", List.of(m("orderNumber", all, "ticketId", mt.get("meetupId"), "ticketTitle", mt.get("meetupTitle"), "checked", true)));
        });
        s.on("renshi-meetup/meetup/ticket/confirmTicket", r -> {
            String no = r.str("orderNo", "");
            for (Map<String, Object> su : st.signups) {
                if (no.equals(su.get("orderNo"))) {
                    Map<String, Object> mt = st.meetups.get(i(su.get("meetupId")));
                    if (i(mt.get("userId")) != i(r.user.get("userId"))) throw new RenshiServer.Fail(5000, "只有发起人可以核销");
                    if (i(su.get("ticketStatus")) == 20) throw new RenshiServer.Fail(5000, "门票已核销");
                    su.put("ticketStatus", 20);
                    su.put("ticketTime", Store.now());
                    return null;
                }
            }
            throw new RenshiServer.Fail(5000, "票单不存在");
        });

        /* ---- comments ---- */
        s.on("renshi-comment/comment/single/list", r -> {
            int id = r.integer("businessId");
            List<Map<String, Object>> l = filter(st.meetupComments, c -> i(c.get("meetupId")) == id && i(c.get("type")) == r.integer("type", 2));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : l) {
                Map<String, Object> u = st.user(i(c.get("userId")));
                Map<String, Object> to = st.users.get(i(c.get("toUid")));
                int me = i(r.user.get("userId"));
                out.add(m("commentId", c.get("commentId"), "userId", u.get("userId"), "nickname", u.get("nickname"),
                        "nicknameMarks", st.nameFor(me, u).equals(u.get("nickname")) ? "" : st.nameFor(me, u), "picture", u.get("picture"),
                        "content", c.get("content"), "publishTime", c.get("publishTime"), "serviceUserFlag", 0,
                        "toUid", to == null ? 0 : to.get("userId"), "toNickname", to == null ? "" : to.get("nickname"),
                        "toNicknameMarks", to == null ? "" : st.nameFor(me, to)));
            }
            Map<String, Object> page = Store.page(out, r.integer("pageNum", 1), 20);
            return page.get("list");
        });
        s.on("renshi-comment/comment/add", r -> {
            Map<String, Object> mt = live(st, r.integer("meetupId"));
            String content = r.str("content", "").trim();
            if (content.isEmpty()) throw new RenshiServer.Fail(40020, "请输入评论内容");
            long replyTo = r.lng("commentId"); // the comment replied to: its author is the one answered
            int to = 0;
            for (Map<String, Object> c : st.meetupComments) if (((Number) c.get("commentId")).longValue() == replyTo) to = i(c.get("userId"));
            st.meetupComments.add(m("commentId", (long) st.id(), "meetupId", mt.get("meetupId"), "type", r.integer("type", 2),
                    "userId", r.user.get("userId"), "toUid", to, "content", content, "publishTime", Store.now()));
            return null;
        });

        /* ---- uploads ---- */
        s.on("renshi-meetup/meetup/upload/upload/picture", r -> m("url", st.saveFile(UserApi.first(r))));
        s.on("renshi-meetup/meetup/upload/upload/pictures", r -> st.saveFiles(r));
        s.on("renshi-meetup/meetup/upload/upload/video", r -> m("url", st.saveFile(UserApi.first(r))));
        s.on("renshi-meetup/meetup/upload/upload/audio", r -> m("url", st.saveFile(UserApi.first(r))));
    }

    /* ---------------------------------------------------------------- records */

    @SuppressWarnings("unchecked")
    static List<Object> list2(Object o) {
        return (List<Object>) o;
    }

    /** Computed meetupStatus (see the class comment). */
    static int status(Map<String, Object> mt) {
        if (Boolean.TRUE.equals(mt.get("cancelled"))) return 40;
        LocalDateTime now = LocalDateTime.now(), begin = Store.time(mt.get("beginTime")), end = end(mt);
        if (end != null && now.isAfter(end)) return 30;
        LocalDateTime deadline = Store.time(mt.get("signupDeadline"));
        if (deadline == null) deadline = begin;
        if (Boolean.TRUE.equals(mt.get("closed")) || deadline != null && now.isAfter(deadline) || Boolean.TRUE.equals(mt.get("full"))) return 20;
        return 10;
    }

    /** The end: as published, else the begin and the expected hours (one at least). */
    private static LocalDateTime end(Map<String, Object> mt) {
        LocalDateTime begin = Store.time(mt.get("beginTime")), end = Store.time(mt.get("endTime"));
        return end == null && begin != null ? begin.plusHours(Math.max(1, i(mt.get("aboutMeetupTime")))) : end;
    }

    /** The detail (MeetupActiveBean): its readers (AddTripDialogFragment) take begin and end in epoch milliseconds. */
    private static Map<String, Object> detail(Store st, Req r, Map<String, Object> mt) {
        Map<String, Object> v = view(st, r.user, mt, r);
        v.put("beginTime", String.valueOf(Store.time(mt.get("beginTime")).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()));
        v.put("endTime", String.valueOf(end(mt).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()));
        return v;
    }

    static Map<String, Object> live(Store st, int id) {
        return live(st, id, 5000);
    }

    /** A gone meetup: 5000 hands its message to the screen; the detail reads 80012 (MEETUP_INVALID) and closes. */
    private static Map<String, Object> live(Store st, int id, int code) {
        Map<String, Object> mt = st.meetups.get(id);
        if (mt == null || i(mt.get("status")) != 1) throw new RenshiServer.Fail(code, "约球不存在或已删除");
        return mt;
    }

    private static Map<String, Object> own(Store st, Req r, int id) {
        Map<String, Object> mt = live(st, id);
        if (i(mt.get("userId")) != i(r.user.get("userId"))) throw new RenshiServer.Fail(5000, "只有发起人可以操作");
        return mt;
    }

    static List<Map<String, Object>> mine(Store st, Map<String, Object> u) {
        int uid = i(u.get("userId"));
        List<Map<String, Object>> l = filter(st.meetups.values(), mt -> i(mt.get("userId")) == uid && i(mt.get("status")) == 1);
        l.sort(Comparator.comparing((Map<String, Object> mt) -> s(mt.get("createTime"))).reversed());
        return l;
    }

    /** Meetups the user signed up for (any live sign-up), plus the user's own when asked. */
    static List<Map<String, Object>> joined(Store st, Map<String, Object> u, boolean withOwn) {
        int uid = i(u.get("userId"));
        List<Map<String, Object>> l = new ArrayList<>();
        if (withOwn) l.addAll(mine(st, u));
        for (Map<String, Object> su : st.signups) {
            Map<String, Object> mt = st.meetups.get(i(su.get("meetupId")));
            if (i(su.get("userId")) == uid && i(su.get("status")) != 20 && mt != null && i(mt.get("status")) == 1 && !l.contains(mt)) l.add(mt);
        }
        return l;
    }

    /** Filters by a meetupStatus given as 10/20/30 (or 1/2/3); 30 takes cancelled ones too. */
    private static List<Map<String, Object>> byStatus(List<Map<String, Object>> l, String st) {
        int want = i(st);
        if (want > 0 && want < 10) want *= 10;
        if (want == 0) return l;
        int w = want;
        return filter(l, mt -> w == 30 ? status(mt) >= 30 : status(mt) == w);
    }

    static List<Map<String, Object>> signups(Store st, Map<String, Object> mt, int... statuses) {
        int id = i(mt.get("meetupId"));
        return filter(st.signups, su -> {
            if (i(su.get("meetupId")) != id) return false;
            for (int x : statuses) if (i(su.get("status")) == x) return true;
            return false;
        });
    }

    static Map<String, Object> signup(Store st, int meetupId, int userId) {
        for (Map<String, Object> su : st.signups) if (i(su.get("meetupId")) == meetupId && i(su.get("userId")) == userId) return su;
        return null;
    }

    private static int passCount(Store st, Map<String, Object> mt) {
        return people(signups(st, mt, 30));
    }

    /** Sign-ups in people, each with the friends it brings (as the meetup's expected number counts them). */
    private static int people(List<Map<String, Object>> signups) {
        int n = 0;
        for (Map<String, Object> su : signups) n += 1 + i(su.get("togetherNum"));
        return n;
    }

    private static void pass(Store st, Map<String, Object> mt, Map<String, Object> su) {
        su.put("orderNo", "RS" + mt.get("meetupId") + su.get("userId") + (System.currentTimeMillis() % 100000));
        su.put("ticketStatus", 10);
        GroupApi.join(st, mt, i(su.get("userId")));
        if (i(mt.get("meetupNum")) > 0 && passCount(st, mt) >= i(mt.get("meetupNum"))) mt.put("full", true);
    }

    private static Object signUp(Store st, Req r) {
        Map<String, Object> mt = live(st, r.integer("meetupId"));
        int uid = i(r.user.get("userId")), together = Math.max(0, r.integer("togetherNum", 0));
        if (i(mt.get("userId")) == uid) throw new RenshiServer.Fail(5000, "不能报名自己发起的约球");
        if (st.blocked(i(mt.get("userId")), uid)) throw new RenshiServer.Fail(60002, "你已被对方拉黑");
        if (status(mt) != 10) throw new RenshiServer.Fail(5000, "约球已截止报名");
        Map<String, Object> su = signup(st, i(mt.get("meetupId")), uid);
        if (su != null && (i(su.get("status")) == 10 || i(su.get("status")) == 30)) throw new RenshiServer.Fail(5000, "你已报名");
        if (su != null && i(su.get("status")) == 40) throw new RenshiServer.Fail(5000, "你的报名未通过审核");
        if (i(mt.get("meetupNum")) > 0 && passCount(st, mt) + 1 + together > i(mt.get("meetupNum"))) throw new RenshiServer.Fail(5000, "报名人数已满");
        if (su == null) st.signups.add(su = m("meetupId", mt.get("meetupId"), "userId", uid));
        boolean auto = i(mt.get("examine")) != 1;
        su.put("status", auto ? 30 : 10);
        su.put("reasons", r.str("reason", ""));
        su.put("togetherNum", together);
        su.put("signupTime", Store.now());
        su.put("signupTimeStamp", System.currentTimeMillis());
        if (auto) {
            su.put("examineTime", Store.now());
            pass(st, mt, su);
        }
        notice(st, mt, 107, uid, i(mt.get("userId")), r.user.get("nickname") + "报名了你的活动", m("role", r.user.get("nickname"), "ticketTitle", mt.get("meetupTitle")));
        notice(st, mt, 112, i(mt.get("userId")), uid, auto ? "你已报名成功" : "你的报名已提交，等待发起人审核",
                m("role", r.user.get("nickname"), "status", auto ? "已通过" : "待审核"));
        return m("status", su.get("status"), "meetupId", mt.get("meetupId"));
    }

    /**
     * Sends a meetup notice (the app's MeetupNotifyBean; its type as CustomAttachmentType names it) from one user to the other as a
     * P2P custom message that only the receiver has (NetEase's msgSenderNoSense), as the server sends cards (GroupApi nim/messages).
     */
    private static void notice(Store st, Map<String, Object> mt, int type, int from, int to, String notice, Map<String, Object> more) {
        Map<String, Object> data = m("type", type, "notice", notice, "meetupTitle", mt.get("meetupTitle"), "time", System.currentTimeMillis(),
                "meetupId", mt.get("meetupId"), "meetupDetailPageUrl", st.base + "h5/meetup/" + mt.get("meetupId"));
        data.putAll(more);
        st.imCards.add(m("from", from, "businessType", "meetupNotice", "targetType", 1, "targetId", String.valueOf(to), "data", data, "time", Store.now()));
    }

    /** Creates a meetup from the posted MeetupActiveBean; a team meetup uses the given team. */
    private static int create(Store st, Req r, Map<String, Object> team) {
        Map<String, Object> u = r.user;
        if (i(u.get("realNameStatus")) != 1) throw new RenshiServer.Fail(80003, "请先完成实名认证");
        if (team == null && GroupApi.owned(st, i(u.get("userId"))) >= MAX_OWNED_TEAMS) throw new RenshiServer.Fail(80022, "群聊数量已达上限");
        Map<String, Object> mt = m("meetupId", st.id(), "userId", u.get("userId"), "status", 1, "createTime", Store.now(), "views", 0,
                "examine", 1, "setting", 2);
        fill(st, r, mt);
        if (team != null) {
            mt.put("tid", team.get("tid"));
            mt.put("teamMeetup", true);
            list2(team.get("meetupHistory")).add(0, mt.get("meetupId"));
            // the meetup's card goes into the team chat (as the server sends cards: GroupApi sendCardToIm)
            st.imCards.add(m("from", u.get("userId"), "businessId", mt.get("meetupId"), "businessType", "sendMeetup", "targetType", 2,
                    "targetId", team.get("tid"), "time", Store.now()));
        } else {
            mt.put("tid", GroupApi.meetupTeam(st, u, mt).get("tid"));
        }
        st.meetups.put(i(mt.get("meetupId")), mt);
        return i(mt.get("meetupId"));
    }

    /** Copies the editable fields of a posted MeetupActiveBean into the record, with checks. */
    private static void fill(Store st, Req r, Map<String, Object> mt) {
        Map<String, Object> b = obj(Store.plain(r.body()));
        String title = s(b.getOrDefault("meetupTitle", mt.get("meetupTitle")));
        if (blank(title)) throw new RenshiServer.Fail(40020, "请填写约球标题");
        int typeId = i(b.getOrDefault("meetupTypeId", mt.get("meetupTypeId")));
        if (typeId != 0 && st.meetupType(typeId) == null) throw new RenshiServer.Fail(40020, "请选择约球类型"); // 0: none (a team's meetup)
        LocalDateTime begin = Store.time(b.get("beginTime"));
        if (b.get("beginTime") != null && s(b.get("beginTime")).matches("\\d{12,}")) {
            begin = LocalDateTime.ofInstant(java.time.Instant.ofEpochMilli(Long.parseLong(s(b.get("beginTime")))), ZoneId.systemDefault());
        }
        if (begin == null && mt.get("beginTime") == null) throw new RenshiServer.Fail(40020, "请选择开始时间");
        if (begin != null) {
            if (begin.isBefore(LocalDateTime.now())) throw new RenshiServer.Fail(40020, "开始时间不能早于现在");
            mt.put("beginTime", begin.format(Store.TIME));
        }
        int num = i(b.getOrDefault("meetupNum", mt.getOrDefault("meetupNum", 0)));
        if (num < 0) throw new RenshiServer.Fail(40020, "请选择人数"); // 0: no expected number (the publish steps send none)
        int type = i(b.getOrDefault("costType", mt.getOrDefault("costType", 2)));
        int cb = i(b.getOrDefault("costBegin", mt.get("costBegin"))), ce = i(b.getOrDefault("costEnd", mt.get("costEnd")));
        if (type == 1 && (cb < 0 || ce < cb)) throw new RenshiServer.Fail(40020, "费用区间有误");
        mt.put("meetupTitle", title.trim());
        mt.put("meetupTypeId", typeId);
        mt.put("meetupNum", num);
        mt.put("costType", type);
        mt.put("costBegin", type == 1 ? cb : 0);
        mt.put("costEnd", type == 1 ? ce : 0);
        for (String k : new String[]{"detailedContent", "aboutMeetupTime", "adCode", "province", "city", "county", "street", "addressDetails",
                "addressSpecific", "addressPoiName", "gpsLatitude", "gpsLongitude", "signupDeadline", "endTime", "examine", "setting",
                "syncMoment", "problem", "signup", "externalLink", "poster", "bgColor", "fromMeetupId"}) {
            if (b.get(k) != null) mt.put(k, b.get(k));
        }
        if (b.get("meetupInfoList") instanceof List) mt.put("meetupInfoList", b.get("meetupInfoList"));
        if (b.get("fromMeetupInfo") instanceof Map && i(obj(b.get("fromMeetupInfo")).get("meetupId")) != 0) {
            mt.put("fromMeetupId", obj(b.get("fromMeetupInfo")).get("meetupId"));
        }
        if (i(mt.get("examine")) == 0) mt.put("examine", 1);
        Map<String, Object> c = st.city(i(mt.get("adCode")));
        if (c == null) {
            for (Map<String, Object> x : st.allCities()) if (!blank(mt.get("city")) && s(mt.get("city")).startsWith(s(x.get("name")).replace("市", ""))) c = x;
        }
        if (c == null) c = st.city(i(r.user.get("residentCityCode")));
        if (c != null) {
            mt.put("cityCode", c.get("code"));
            mt.putIfAbsent("city", c.get("name"));
            mt.putIfAbsent("province", c.get("province"));
            mt.put("provinceCode", c.get("provinceCode"));
            if (blank(mt.get("gpsLatitude")) || "0.0".equals(s(mt.get("gpsLatitude")))) {
                mt.put("gpsLatitude", c.get("latitude"));
                mt.put("gpsLongitude", c.get("longitude"));
            }
        }
        mt.put("countyCode", i(mt.get("adCode")));
        if (b.get("friendUserIds") instanceof List) mt.put("friendUserIds", b.get("friendUserIds"));
    }

    /* ---------------------------------------------------------------- feed */

    private static String tabKind(Store st, int tabId) {
        for (Map<String, Object> t : list(st.appConfig.get("indexTabs"))) if (i(t.get("tabId")) == tabId) return s(t.get("kind"));
        return "all";
    }

    /** Live meetups the viewer may see: not ended or cancelled, not from users who blocked the viewer. */
    private static List<Map<String, Object>> visible(Store st, Map<String, Object> viewer) {
        int me = i(viewer.get("userId"));
        return filter(st.meetups.values(), mt -> i(mt.get("status")) == 1 && status(mt) < 30 && !st.blocked(i(mt.get("userId")), me));
    }

    /** The city of a city or district code (the app sends the located district's adcode). */
    private static int cityOf(Store st, int code) {
        Map<String, Object> c = code == 0 ? null : st.city(code);
        return c == null ? code : i(c.get("code"));
    }

    private static Object feed(Store st, Req r, String kind) {
        int me = i(r.user.get("userId")), city = cityOf(st, r.integer("code", 0)), type = r.integer("type", 1), order = r.integer("orderBy", 1);
        LocalDate today = LocalDate.now();
        List<Map<String, Object>> l = filter(visible(st, r.user), mt -> {
            if (city != 0 && i(mt.get("cityCode")) != city && !"follow".equals(kind)) return false;
            if (type == 2 && i(mt.get("examine")) != 1 || type == 3 && i(mt.get("examine")) == 1) return false;
            LocalDate d = Store.time(mt.get("beginTime")).toLocalDate();
            Map<String, Object> t = st.meetupType(i(mt.get("meetupTypeId")));
            switch (kind) {
                case "follow":
                    return list2(r.user.get("follows")).contains(mt.get("userId")) || st.isFriend(me, i(mt.get("userId")));
                case "today":
                    return d.equals(today);
                case "weekend":
                    return !d.isBefore(today) && d.isBefore(today.with(DayOfWeek.MONDAY).plusWeeks(1)) && d.getDayOfWeek().getValue() >= 6;
                case "online":
                    return t != null && i(t.get("online")) == 1;
                default:
                    return true;
            }
        });
        String lat = r.str("gpsLatitude"), lng = r.str("gpsLongitude");
        if (order == 2) l.sort(Comparator.comparingDouble(mt -> distance(lat, lng, mt)));
        else if (order == 3) l.sort(Comparator.comparing((Map<String, Object> mt) -> s(mt.get("createTime"))).reversed());
        else l.sort(Comparator.comparing(mt -> s(mt.get("beginTime"))));
        return views(st, r.user, l, r, r.integer("pageNum", 1), r.integer("pageSize", 10));
    }

    private static Object listOrPage(Store st, Req r, List<Map<String, Object>> l) {
        if (r.has("pageNum")) return views(st, r.user, l, r, r.integer("pageNum", 1), r.integer("pageSize", 10));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> mt : l) out.add(view(st, r.user, mt, r));
        return out;
    }

    static Map<String, Object> views(Store st, Map<String, Object> viewer, List<Map<String, Object>> l, Req r, int pageNum, int pageSize) {
        Map<String, Object> page = Store.page(l, pageNum, pageSize);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> mt : list(page.get("list"))) out.add(view(st, viewer, mt, r));
        page.put("list", out);
        return page;
    }

    /* ---------------------------------------------------------------- views */

    private static double distance(String lat, String lng, Map<String, Object> mt) {
        try {
            double a1 = Math.toRadians(Double.parseDouble(lat)), b1 = Math.toRadians(Double.parseDouble(lng));
            double a2 = Math.toRadians(Double.parseDouble(s(mt.get("gpsLatitude")))), b2 = Math.toRadians(Double.parseDouble(s(mt.get("gpsLongitude"))));
            double h = Math.pow(Math.sin((a2 - a1) / 2), 2) + Math.cos(a1) * Math.cos(a2) * Math.pow(Math.sin((b2 - b1) / 2), 2);
            return 2 * 6371.0 * Math.asin(Math.sqrt(h));
        } catch (RuntimeException e) {
            return Double.MAX_VALUE;
        }
    }

    /** The chat's meetup tab and the home pages' meetup lists split beginTimeFormat at '-' into its date and time. */
    static Map<String, Object> dateDashTime(Map<String, Object> page) {
        for (Map<String, Object> v : list(page.get("list"))) {
            LocalDateTime b = Store.time(v.get("beginTime"));
            if (b != null) v.put("beginTimeFormat", b.format(DateTimeFormatter.ofPattern("MM月dd日")) + "-" + b.format(DateTimeFormatter.ofPattern("HH:mm")));
        }
        return page;
    }

    static String format(LocalDateTime t) {
        if (t == null) return "";
        return t.format(DateTimeFormatter.ofPattern("MM月dd日 HH:mm")) + " 周" + WEEK[t.getDayOfWeek().getValue() - 1];
    }

    static String cost(Map<String, Object> mt) {
        int type = i(mt.get("costType"));
        if (type == 1) return i(mt.get("costBegin")) == i(mt.get("costEnd")) ? "¥" + mt.get("costBegin") : "¥" + mt.get("costBegin") + "-" + mt.get("costEnd");
        return type == 0 ? "免费" : ""; // as the app reads costType: 0 free, 1 a fee range, else none shown
    }

    private static Map<String, Object> type(Map<String, Object> t) {
        List<Map<String, Object>> posters = new ArrayList<>();
        int k = 0;
        for (Object p : list2(t.get("posters"))) posters.add(m("meetupPosterId", i(t.get("meetupTypeId")) * 100 + (++k), "meetupTypeId", t.get("meetupTypeId"), "poster", p, "sort", k));
        Map<String, Object> out = Store.pick(t, "meetupTypeId", "type", "picture", "recommend", "sort", "online", "bgColor");
        out.put("meetupPosterVo", posters);
        return out;
    }

    private static Map<String, Object> cityBean(Map<String, Object> c) {
        return m("code", c.get("code"), "name", c.get("name"), "latitude", c.get("latitude"), "longitude", c.get("longitude"), "checkStatus", false);
    }

    static Map<String, Object> signupInfo(Store st, Map<String, Object> su) {
        Map<String, Object> u = st.user(i(su.get("userId")));
        return m("meetupId", su.get("meetupId"), "userId", u.get("userId"), "userCode", u.get("userCode"), "nickname", u.get("nickname"),
                "picture", u.get("picture"), "sex", u.get("sex"), "age", u.get("age"), "signature", u.get("signature"),
                "birthday", u.get("birthday"), "realNameStatus", u.get("realNameStatus"), "school", u.get("school"),
                "reasons", su.get("reasons"), "togetherNum", su.get("togetherNum"), "signupTime", su.get("signupTime"),
                "signupTimeStr", su.get("signupTime"), "createTime", su.get("signupTime"), "signupTimeStamp", su.get("signupTimeStamp"),
                "status", su.get("status"), "examineTime", s(su.get("examineTime")), "examineTimeFormat", s(su.get("examineTime")),
                "hasBlack", 0, "type", "");
    }

    /**
     * One meetup as the viewer sees it: the union of the fields of MeetupVo, MeetupActiveBean,
     * MeetupDetails and the other meetup beans, so one view serves every meetup bean.
     */
    static Map<String, Object> view(Store st, Map<String, Object> viewer, Map<String, Object> mt, Req r) {
        int me = i(viewer.get("userId")), id = i(mt.get("meetupId"));
        Map<String, Object> org = st.user(i(mt.get("userId")));
        Map<String, Object> t = obj(st.meetupType(i(mt.get("meetupTypeId"))));
        Map<String, Object> v = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : mt.entrySet()) {
            if (!(e.getValue() instanceof Boolean) && !"meetupHistory".equals(e.getKey())) v.put(e.getKey(), e.getValue());
        }
        int status = status(mt);
        LocalDateTime begin = Store.time(mt.get("beginTime"));
        LocalDateTime deadline = Store.time(mt.get("signupDeadline"));
        if (deadline == null) deadline = begin;
        Map<String, Object> mySignup = signup(st, id, me);
        List<Map<String, Object>> passed = new ArrayList<>();
        for (Map<String, Object> su : signups(st, mt, 30)) passed.add(signupInfo(st, su));
        String posterUrl = blank(mt.get("poster")) ? firstPoster(t) : s(mt.get("poster"));
        String lat = r == null ? null : r.str("latitude", r.str("gpsLatitude"));
        String lng = r == null ? null : r.str("longitude", r.str("gpsLongitude"));
        if (lat == null) {
            Map<String, Object> d = obj(viewer.get("device"));
            lat = s(d.get("latitude"));
            lng = s(d.get("longitude"));
        }
        double km = distance(lat, lng, mt);
        int signupNum = people(signups(st, mt, 10, 30));
        v.put("meetupStatus", status);
        v.put("meetupStatusStr", status == 10 ? "报名中" : status == 20 ? "报名截止" : status == 30 ? "已结束" : "已取消");
        v.put("status", 1);
        v.put("beginTimeFormat", format(begin));
        v.put("createTimeFormat", format(Store.time(mt.get("createTime"))));
        v.put("aboutMeetupTimeStr", i(mt.get("aboutMeetupTime")) > 0 ? "约" + mt.get("aboutMeetupTime") + "小时" : "");
        v.put("signupDeadline", deadline == null ? "" : deadline.format(Store.TIME));
        v.put("countDown", deadline == null || status != 10 ? 0L : Math.max(0, Duration.between(LocalDateTime.now(), deadline).toMillis()));
        v.put("cost", cost(mt));
        v.put("meetupType", t.get("type"));
        v.put("meetupTypePicture", t.get("picture"));
        v.put("meetupTypeOnline", i(t.get("online")));
        v.put("online", i(t.get("online")));
        v.put("bgColor", blank(mt.get("bgColor")) ? t.getOrDefault("bgColor", "#9B9B9B") : mt.get("bgColor")); // no type (a team chat's meetup): a neutral grey
        v.put("poster", posterUrl);
        v.put("posterBig", posterUrl);
        v.put("nickname", org.get("nickname"));
        v.put("picture", org.get("picture"));
        v.put("sex", org.get("sex"));
        v.put("age", org.get("age"));
        v.put("signature", org.get("signature"));
        v.put("userCode", org.get("userCode"));
        v.put("realNameStatus", org.get("realNameStatus"));
        v.put("actUserId", org.get("userId"));
        v.put("actNickName", org.get("nickname"));
        v.put("actPicture", org.get("picture"));
        v.put("signupNum", signupNum);
        v.put("passNum", passCount(st, mt));
        v.put("meetupNumStr", passCount(st, mt) + "/" + mt.get("meetupNum") + "人");
        v.put("signupStatus", mySignup == null ? 0 : i(mySignup.get("status")));
        v.put("signup", mySignup == null ? 0 : 1);
        // the review button of my published meetups: 10 open for review, 20 full (MyReleasedAdapter)
        v.put("examineType", i(mt.get("examine")) != 1 ? 0 : Boolean.TRUE.equals(mt.get("full")) ? 20 : 10);
        v.put("collectionStatus", list2(viewer.get("collections")).contains(id) ? 10 : 0);
        v.put("invitationStatus", 0);
        v.put("hasInvite", 0);
        v.put("ableEdit", i(mt.get("userId")) == me && status == 10 ? 1 : 0);
        v.put("currentUserHasAttention", list2(viewer.get("follows")).contains(mt.get("userId")));
        v.put("distince", km == Double.MAX_VALUE ? "" : km < 1 ? Math.round(km * 1000) + "m" : String.format("%.1fkm", km));
        v.put("viewsIncr", String.valueOf(i(mt.get("views"))));
        v.put("meetupSignupUserInfoVoList", passed);
        // the media as the detail (content) and the lists (bigUrl, middleUrl) read them; without media the cover is the one picture (the share poster takes the first)
        List<Map<String, Object>> media = new ArrayList<>();
        for (Map<String, Object> x : list(mt.getOrDefault("meetupInfoList", new ArrayList<>()))) {
            Map<String, Object> item = new LinkedHashMap<>(x);
            item.putIfAbsent("bigUrl", x.get("content"));
            item.putIfAbsent("middleUrl", x.get("content"));
            media.add(item);
        }
        if (media.isEmpty()) media.add(m("type", 20, "content", posterUrl, "bigUrl", posterUrl, "middleUrl", posterUrl, "sort", 0));
        v.put("meetupInfoList", media);
        v.put("encryptMeetupId", Aes.encrypt(String.valueOf(id)));
        v.put("meetupDetailUrl", st.base + "h5/meetup/" + id);
        v.put("meetupDetailPageUrl", st.base + "h5/meetup/" + id);
        v.put("qrCodeUrl", st.base + "static/qrcode-meetup-" + id + ".png");
        v.put("activityUserUrl", st.base + "h5/activities/" + org.get("userId"));
        v.put("userShareConfig", st.share("meetup_share", String.valueOf(me), String.valueOf(id)));
        v.put("tid", s(mt.get("tid")));
        v.put("cardType", 1);
        v.put("featured", 0);
        v.put("recommendReason", "");
        v.put("timeConflict", "");
        v.put("title", mt.get("meetupTitle"));
        v.put("account", String.valueOf(org.get("userId")));
        v.put("beginTimeHourMinute", begin == null ? "" : String.format("%02d:%02d", begin.getHour(), begin.getMinute()));
        v.put("beginTimeMonthDay", begin == null ? "" : begin.getMonthValue() + "月" + begin.getDayOfMonth() + "日");
        v.put("chatroomId", "");
        v.put("syncMoment", i(mt.get("syncMoment")));
        v.put("fromMeetupId", i(mt.get("fromMeetupId")));
        v.putIfAbsent("friendUserIds", new ArrayList<>());
        v.put("inviteFriendUserIds", new ArrayList<>());
        List<Map<String, Object>> subs = new ArrayList<>();
        for (Map<String, Object> x : st.meetups.values()) {
            if (i(x.get("fromMeetupId")) == id && i(x.get("status")) == 1) subs.add(fromInfo(st, x));
        }
        v.put("subclassMeetupList", subs);
        for (String k : new String[]{"detailedContent", "addressDetails", "addressSpecific", "addressPoiName", "province", "city", "county", "street",
                "gpsLatitude", "gpsLongitude", "adCode", "externalLink", "problem", "endTime"}) {
            v.putIfAbsent(k, "");
        }
        Map<String, Object> from = st.meetups.get(i(mt.get("fromMeetupId")));
        if (from != null) v.put("fromMeetupInfo", fromInfo(st, from));
        return v;
    }

    private static Map<String, Object> fromInfo(Store st, Map<String, Object> f) {
        Map<String, Object> fo = st.user(i(f.get("userId")));
        return m("meetupId", f.get("meetupId"), "meetupTitle", f.get("meetupTitle"), "beginTimeFormat", format(Store.time(f.get("beginTime"))),
                "addressDetails", s(f.get("addressDetails")), "sex", fo.get("sex"), "picture", fo.get("picture"), "nickname", fo.get("nickname"),
                "signature", fo.get("signature"));
    }

    private static String firstPoster(Map<String, Object> t) {
        List<Object> p = t.get("posters") == null ? List.of() : list2(t.get("posters"));
        return p.isEmpty() ? s(t.get("picture")) : s(p.get(0));
    }

    /* ---------------------------------------------------------------- schedules */

    private static LocalDate day(String s) {
        LocalDateTime t = Store.time(s);
        if (t == null && s != null && s.matches("\\d{12,}")) t = LocalDateTime.ofInstant(java.time.Instant.ofEpochMilli(Long.parseLong(s)), ZoneId.systemDefault());
        if (t == null) throw new RenshiServer.Fail(5000, "日期格式不正确");
        return t.toLocalDate();
    }

    /** The user's meetups (own, passed sign-ups, trips) and plans per day in [from, to], each day's in start-time order. */
    private static List<Map<String, Object>> agenda(Store st, Map<String, Object> u, LocalDate from, LocalDate to) {
        int uid = i(u.get("userId"));
        List<Map<String, Object>> out = new ArrayList<>();
        for (LocalDate d = from; !d.isAfter(to); d = d.plusDays(1)) {
            LocalDate day = d;
            int at = out.size();
            List<Map<String, Object>> seen = new ArrayList<>();
            for (Map<String, Object> mt : st.meetups.values()) {
                if (i(mt.get("status")) != 1) continue;
                Map<String, Object> su = signup(st, i(mt.get("meetupId")), uid);
                boolean mineOrPassed = i(mt.get("userId")) == uid || su != null && i(su.get("status")) == 30;
                boolean onDay = Store.time(mt.get("beginTime")).toLocalDate().equals(day);
                boolean trip = filter(list(u.get("trips")), t -> i(t.get("meetupId")) == i(mt.get("meetupId")) && day.toString().equals(t.get("day"))).size() > 0;
                if ((mineOrPassed && onDay || trip) && !seen.contains(mt)) {
                    seen.add(mt);
                    out.add(m("day", day, "meetup", mt));
                }
            }
            for (Map<String, Object> p : st.plans) {
                LocalDateTime b = Store.time(p.get("planBegin"));
                if (i(p.get("userId")) == uid && b != null && b.toLocalDate().equals(day)) out.add(m("day", day, "plan", p));
            }
            out.subList(at, out.size()).sort(Comparator.comparing(x -> Store.time(x.containsKey("meetup") ? obj(x.get("meetup")).get("beginTime") : obj(x.get("plan")).get("planBegin"))));
        }
        return out;
    }

    private static Map<String, Object> plan(Store st, Req r, int planId) {
        for (Map<String, Object> p : st.plans) {
            if (i(p.get("planId")) == planId) {
                if (i(p.get("userId")) != i(r.user.get("userId"))) throw new RenshiServer.Fail(5000, "不是你的日程");
                return p;
            }
        }
        throw new RenshiServer.Fail(5000, "日程不存在");
    }

    private static void plan(Req r, Map<String, Object> p) {
        Map<String, Object> b = obj(Store.plain(r.body()));
        if (blank(b.getOrDefault("planTitle", p.get("planTitle")))) throw new RenshiServer.Fail(40020, "请填写日程标题");
        LocalDateTime begin = Store.time(b.getOrDefault("planBegin", p.get("planBegin")));
        if (begin == null) throw new RenshiServer.Fail(40020, "请选择开始时间");
        LocalDateTime end = Store.time(b.getOrDefault("planEnd", p.get("planEnd")));
        if (end != null && end.isBefore(begin)) throw new RenshiServer.Fail(40020, "结束时间不能早于开始时间");
        for (String k : new String[]{"planTitle", "planExplain", "adCode", "addressDetails", "city", "county", "province", "street",
                "gpsLatitude", "gpsLongitude", "planRemindDtoList", "planRuleDto"}) {
            if (b.get(k) != null) p.put(k, b.get(k));
        }
        for (String k : new String[]{"planExplain", "adCode", "addressDetails", "city", "county", "province", "street", "gpsLatitude", "gpsLongitude"}) {
            p.putIfAbsent(k, "");
        }
        p.putIfAbsent("planRemindDtoList", new ArrayList<>());
        p.putIfAbsent("planRuleDto", m("rule", 0, "ruleValue", "", "ruleStr", "不重复"));
        p.put("planBegin", begin.format(Store.TIME));
        p.put("planEnd", end == null ? "" : end.format(Store.TIME));
    }
}
