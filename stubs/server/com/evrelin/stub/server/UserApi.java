/*
 * Registers the user-service paths on a RenshiServer, each as a lambda over one request that reads
 * and changes the shared in-memory Store and the user maps it holds, then returns a map or list
 * for the server to serialize or throws RenshiServer.Fail with a code and message. Handlers added
 * with on read the caller from r.user and r.token, and those added with open use neither. The
 * renshi.serverDown property is read once, when register runs. The static helpers below decrypt
 * phone numbers, check profile fields and derive age and star sign, and the non-private ones can
 * also be called from other handlers.
 */
package com.evrelin.stub.server;

import static com.evrelin.stub.server.Store.blank;
import static com.evrelin.stub.server.Store.filter;
import static com.evrelin.stub.server.Store.i;
import static com.evrelin.stub.server.Store.list;
import static com.evrelin.stub.server.Store.m;
import static com.evrelin.stub.server.Store.obj;
import static com.evrelin.stub.server.Store.s;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** UserService: login by SMS, registration pages, profile, settings, devices, real name, feedback. */
final class UserApi {
    private UserApi() {
    }

    static void register(RenshiServer s, Store st) {
        // Not an app path: the user card this server gives NetEase's IM cloud (read by the IM stand-in), and the
        // viewer's remark for a friend (the IM's friend alias, which follows updateNickNameMark; none when not friends).
        s.open("nim/user", r -> {
            Map<String, Object> u = st.user(r.integer("account")), f = st.friendship(r.integer("viewer", 0), r.integer("account"));
            return m("name", u.get("nickname"), "avatar", u.get("picture"), "alias", f == null ? null : f.get("nicknameMarks"));
        });
        /* ---- login ---- */
        s.open("renshi-user/login/sendVerificationCode", r -> {
            String phone = phone(r.str("encryptMobile"));
            Map<String, Object> u = st.userByMobile(phone);
            int times = st.sendSms(phone);
            return m("sendTimes", times, "isCancellation", u != null && i(u.get("cancellationStatus")) == 1 ? 0 : 1);
        });
        s.open("renshi-user/login/verifySmsVerificationCode", r -> {
            String plain = Aes.decrypt(r.str("encryptMobileSmsCode"));
            if (plain == null) throw new RenshiServer.Fail(40001, "解密失败");
            JsonObject o;
            try {
                o = JsonParser.parseString(plain).getAsJsonObject();
            } catch (RuntimeException e) {
                throw new RenshiServer.Fail(40001, "解密失败");
            }
            String phone = o.has("mobile") ? o.get("mobile").getAsString().replace(" ", "") : "";
            st.checkSms(phone, o.has("smsCode") ? o.get("smsCode").getAsString() : null);
            Map<String, Object> u = st.loginUser(phone);
            u.put("cancellationStatus", 0);
            return st.loginInfo(u, st.newToken(u));
        });
        st.serverDown = System.getProperty("renshi.serverDown", st.serverDown); // the start's setting: the service down (README)
        s.open("renshi-complex/updating/status", r -> m("code", st.serverDown == null ? 200 : 55555, "content", st.serverDown == null ? "" : st.serverDown));
        s.open("renshi-complex/basic/version/upgrade", r -> {
            Map<String, Object> v = new LinkedHashMap<>(st.version);
            v.computeIfPresent("downloadUrl", (k, x) -> s(x).startsWith("http") ? x : st.base + x);
            int code = Integer.getInteger("renshi.versionCode", i(v.get("versionCode"))); // the start's setting: a newer version (README)
            if (code > i(v.get("versionCode"))) { // the text describes the version offered, e.g. 301: V3.0.1
                v.put("versionName", "V" + String.join(".", String.valueOf(code).split("")));
                v.put("description", "认识 " + v.get("versionName") + " 已发布，更新后使用新版本");
            }
            v.put("versionCode", code);
            return v;
        });

        /* ---- device ---- */
        s.on("renshi-user/device/saveDeviceInfo", r -> {
            Map<String, Object> d = m("adcode", r.integer("adcode", 0), "deviceId", r.str("deviceId"), "latitude", r.str("latitude"),
                    "longitude", r.str("longitude"), "userAddress", r.str("userAddress", ""), "login", r.integer("login", 0), "time", Store.now());
            r.user.put("device", d);
            return null;
        });
        s.open("renshi-user/device/getSplashScreenAd", r -> {
            Map<String, Object> ad = obj(obj(st.banners.get("ads")).get(String.valueOf(r.integer("type", 10))));
            return ad.isEmpty() ? m("image", "", "link", "", "duration", 0) : ad;
        });

        /* ---- registration ---- */
        s.on("renshi-user/register/upload/avatar", r -> m("picture", st.saveFile(first(r))));
        s.on("renshi-user/register/saveFirstPage", r -> {
            Map<String, Object> u = r.user;
            String nick = r.str("nickname", "").trim();
            if (nick.length() < 2 || nick.length() > 16) throw new RenshiServer.Fail(40020, "名字长度限制2-16字");
            int sex = r.integer("sex", 0);
            if (sex != 1 && sex != 2) throw new RenshiServer.Fail(40020, "请选择性别");
            u.put("nickname", nick);
            u.put("sex", sex);
            if (!blank(r.str("picture"))) u.put("picture", r.str("picture"));
            birthday(u, r.str("birthday", ""), r.integer("birthSecret", 0));
            school(st, u, r.str("school"), r.str("schoolCode"));
            hometown(st, u, r.integer("provinceCode", 0), r.integer("cityCode", 0));
            u.put("isNewUser", 0);
            u.put("pageCompleteNum", Math.max(2, i(u.get("pageCompleteNum"))));
            return st.loginInfo(u, r.token);
        });
        s.on("renshi-user/register/saveSecondPage", r -> {
            Map<String, Object> u = r.user;
            realms(u, r.list("userRealm"));
            school(st, u, r.str("school"), r.str("schoolCode"));
            hometown(st, u, r.integer("provinceCode", 0), r.integer("cityCode", 0));
            if (r.str("aboutMe") != null) u.put("aboutMe", r.str("aboutMe"));
            u.put("isNewUser", 0);
            u.put("pageCompleteNum", Math.max(3, i(u.get("pageCompleteNum"))));
            return st.loginInfo(u, r.token);
        });
        s.on("renshi-user/register/updateResidentCity", r -> {
            residentCity(st, r.user, r.str("residentCity"), r.str("residentCityCode"));
            r.user.put("isNewUser", 0);
            r.user.put("pageCompleteNum", 4);
            return st.loginInfo(r.user, r.token);
        });
        s.on("renshi-user/register/saveInviteCode", r -> {
            String code = r.str("inviteCode", "").trim();
            Map<String, Object> inviter = null;
            for (Map<String, Object> u : st.users.values()) if (code.equalsIgnoreCase(s(u.get("inviteCode")))) inviter = u;
            if (inviter == null || inviter == r.user) throw new RenshiServer.Fail(40020, "邀请码无效");
            if (i(r.user.get("inviteUserId")) != 0) throw new RenshiServer.Fail(40020, "已填写过邀请码");
            r.user.put("inviteUserId", inviter.get("userId"));
            return null;
        });
        s.open("renshi-complex/basic/background/color", r -> m("backGroundColorVoList", st.appConfig.get("channelColors")));
        s.on("renshi-user/user/isCompleteInfo", r -> Store.complete(r.user) ? 0 : 1);

        /* ---- basic data ---- */
        s.open("renshi-complex/basic/queryAreasInfo", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> p : st.provinces) {
                List<Map<String, Object>> kids = new ArrayList<>();
                for (Map<String, Object> c : list(p.get("cities"))) kids.add(m("id", c.get("code"), "name", c.get("name")));
                out.add(m("id", p.get("code"), "name", p.get("name"), "childrens", kids));
            }
            return out;
        });
        s.open("renshi-complex/basic/queryUniversityInfo", r -> {
            String key = r.str("name", "").trim();
            return filter(st.universities, u -> s(u.get("university")).contains(key));
        });
        s.open("renshi-complex/basic/queryRealms", r -> st.realms);
        s.open("renshi-complex/basic/queryOrderByCityInfo", r -> {
            String key = r.str("key", "").trim();
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : st.allCities()) {
                if (key.isEmpty() || s(c.get("name")).contains(key) || s(c.get("pinyin")).startsWith(key.toLowerCase())) {
                    out.add(Store.pick(c, "code", "name", "latitude", "longitude"));
                }
            }
            return out;
        });
        s.open("renshi-complex/operateSpace/index/list", r -> m("list", forCity(st.banners.get("operateSpace"), r.integer("cityCode", 0))));

        /* ---- profile ---- */
        s.on("renshi-user/user/getUserInfo", r -> st.loginInfo(r.user, null));
        s.on("renshi-user/user/getOtherUserInfo", r -> personal(st, r.user, st.user(r.integer("userId"))));
        s.on("renshi-user/user/getUserInfoByCode", r -> {
            String id = Aes.decrypt(r.str("userCode"));
            if (id == null || !id.trim().matches("\\d+")) throw new RenshiServer.Fail(40001, "解密失败");
            return personal(st, r.user, st.user(Integer.parseInt(id.trim())));
        });
        s.on("renshi-user/user/saveUserInfo", r -> {
            saveUserInfo(st, r);
            return null;
        });
        s.on("renshi-user/user/saveUserInfoWithResult", r -> {
            saveUserInfo(st, r);
            return st.loginInfo(r.user, r.token);
        });
        s.on("renshi-user/user/deleteBackgroundImage", r -> {
            List<?> imgs = (List<?>) r.user.get("backgroundImages");
            if (!imgs.remove(r.str("url", ""))) throw new RenshiServer.Fail(5000, "没有这张封面");
            return null;
        });
        s.on("renshi-user/user/myCard", r -> m("qrcodeUrl", st.base + "static/qrcode-" + r.user.get("userCode") + ".png",
                "inviteCode", r.user.get("inviteCode"),
                "inviteContent", r.user.get("nickname") + "邀请你加入「认识」，邀请码 " + r.user.get("inviteCode")));
        s.on("renshi-user/user/myLabels", r -> m("labels", myLabels(st, r.user)));
        s.on("renshi-user/user/eachOtherLabels", r -> {
            List<Map<String, Object>> all = list(st.appConfig.get("labels"));
            int n = r.integer("eachCount", 0);
            return n > 0 && n < all.size() ? all.subList(0, n) : all;
        });
        s.on("renshi-user/friend/mobile/searchMobileByUserId", r -> {
            Map<String, Object> other = st.user(r.integer("userId"));
            for (Map<String, Object> c : st.addressBooks.getOrDefault(i(r.user.get("userId")), List.of())) {
                if (s(other.get("mobile")).equals(s(c.get("mobile")))) return m("mobile", s(c.get("name")));
            }
            return m("mobile", "");
        });
        s.on("renshi-user/near/list", r -> near(st, r));
        s.on("renshi-complex/notice/getEndMeetup", r -> {
            int uid = i(r.user.get("userId"));
            Map<String, Object> last = null;
            for (Map<String, Object> mt : st.meetups.values()) {
                if (i(mt.get("userId")) == uid && MeetupApi.status(mt) == 40 && !Boolean.TRUE.equals(mt.get("endNoticed"))) last = mt;
            }
            if (last == null) return m("meetupId", "", "msg", "");
            last.put("endNoticed", true);
            return m("meetupId", String.valueOf(last.get("meetupId")), "msg", "你发布的「" + last.get("meetupTitle") + "」已结束，去发一条动态吧");
        });

        /* ---- settings ---- */
        s.on("renshi-user/settings/getUserSettings", r -> st.settings(r.user));
        s.on("renshi-user/settings/saveSettings", r -> {
            Map<String, Object> set = obj(r.user.get("settings"));
            Map<String, Object> body = obj(Store.plain(r.body()));
            for (String k : st.settings(r.user).keySet()) if (body.containsKey(k)) set.put(k, body.get(k));
            return null;
        });
        s.on("renshi-user/user/toOtherSettings", r -> {
            Map<String, Object> o = obj(obj(r.user.get("otherSettings")).get(String.valueOf(r.integer("userId"))));
            return m("lookDynamic", i(o.get("lookDynamic")), "lookMyDynamic", i(o.get("lookMyDynamic")));
        });
        s.on("renshi-user/settings/getShareConfig", r -> st.share(r.str("type", "add_friend_share"), r.str("userId", s(r.user.get("userId"))), r.str("userId")));
        s.on("renshi-user/user/black/list", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (int id : st.blacklist.getOrDefault(i(r.user.get("userId")), java.util.Set.of())) {
                Map<String, Object> u = st.users.get(id);
                if (u != null) out.add(Store.pick(u, "userId", "nickname", "picture"));
            }
            return Store.page(out, r.integer("pageNum", 1), r.integer("pageSize", 20));
        });

        /* ---- account ---- */
        s.on("renshi-user/user/exit", r -> {
            st.logout(r.user);
            return null;
        });
        s.on("renshi-user/user/cancellation/logout", r -> {
            int uid = i(r.user.get("userId"));
            for (Map<String, Object> mt : st.meetups.values()) {
                if (i(mt.get("userId")) == uid && MeetupApi.status(mt) < 40 && i(mt.get("status")) != 0) {
                    throw new RenshiServer.Fail(60003, "你还有未结束的约球「" + mt.get("meetupTitle") + "」，结束后才能注销");
                }
            }
            r.user.put("cancellationStatus", 1);
            r.user.put("cancellationTime", Store.now()); // the token stays until the app's own logout call
            return null;
        });
        s.on("renshi-user/user/cancellation/cancel", r -> {
            r.user.put("cancellationStatus", 0);
            return null;
        });
        s.on("renshi-user/user/updateMobileSendVerificationCode", r -> {
            String phone = phone(r.str("encryptMobile"));
            Map<String, Object> other = st.userByMobile(phone);
            if (other != null) throw new RenshiServer.Fail(40020, other == r.user ? "这已是你的手机号" : "该手机号已注册");
            return m("sendTimes", st.sendSms(phone), "isCancellation", 1);
        });
        s.on("renshi-user/user/updateMobileVerifySmsVerificationCode", r -> {
            String plain = Aes.decrypt(r.str("encryptMobileSmsCode"));
            if (plain == null) throw new RenshiServer.Fail(40001, "解密失败");
            JsonObject o = JsonParser.parseString(plain).getAsJsonObject();
            String phone = o.has("mobile") ? o.get("mobile").getAsString().replace(" ", "") : "";
            st.checkSms(phone, o.has("smsCode") ? o.get("smsCode").getAsString() : null);
            if (st.userByMobile(phone) != null) throw new RenshiServer.Fail(40020, "该手机号已注册");
            r.user.put("mobile", phone);
            return null;
        });

        /* ---- real name ---- */
        s.on("renshi-user/realname/certificate", r -> {
            Map<String, Object> u = r.user;
            if (i(u.get("realNameStatus")) == 1) return m("success", 1, "times", i(u.get("realNameFails")), "message", "已认证");
            if (i(u.get("realNameFails")) >= 3) return m("success", 0, "times", 3, "message", "认证失败次数过多，请联系客服");
            String name = r.str("name", "").trim(), card = r.str("idCardCode", "").trim().toUpperCase();
            if (!name.matches("[\\u4e00-\\u9fa5·]{2,20}") || !idCard(card)) {
                int fails = i(u.get("realNameFails")) + 1;
                u.put("realNameFails", fails);
                if (fails >= 3) u.put("realNameStatus", 2);
                return m("success", 0, "times", fails, "message", "姓名与身份证号不匹配");
            }
            u.put("realName", name);
            u.put("idCard", card);
            u.put("realNameStatus", 1);
            return m("success", 1, "times", i(u.get("realNameFails")), "message", "认证成功");
        });
        s.on("renshi-user/realname/certificateStatus", r -> m("status", i(r.user.get("realNameStatus"))));

        /* ---- feedback ---- */
        s.on("renshi-user/feedback/save", r -> {
            String text = r.str("feedBackText", "");
            if (blank(text) && r.list("feedBackPictures").isEmpty()) throw new RenshiServer.Fail(40020, "请填写反馈内容");
            st.feedback.add(m("userId", r.user.get("userId"), "feedBackType", r.integer("feedBackType", 0), "feedBackText", text,
                    "contactWay", r.str("contactWay"), "businessId", r.str("businessId"), "feedBackPictures", r.list("feedBackPictures"),
                    "createTime", Store.now()));
            return null;
        });
        s.on("renshi-user/feedback/upload/feedPicture", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (String url : st.saveFiles(r)) out.add(m("url", url));
            return m("successList", out);
        });

        /* ---- organizers ---- */
        s.on("renshi-user/activitiesUser/queryActivitiesUser", r -> {
            Map<String, Object> u = st.user(r.integer("userId"));
            return organizer(st, r.user, u);
        });
        s.on("renshi-user/activitiesUser/createGroupChatBindActUser", r -> {
            if (i(st.activitiesDTO(r.user).get("actUserId")) == 0) throw new RenshiServer.Fail(5000, "你还没有活动主页");
            Map<String, Object> team = GroupApi.create(st, r);
            team.put("actUserId", r.user.get("userId"));
            return GroupApi.created(team);
        });
        s.on("renshi-user/activitiesUser/queryUserAttentionList", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Object id : (List<?>) r.user.get("follows")) {
                Map<String, Object> u = st.users.get(i(id));
                if (u != null) out.add(organizer(st, r.user, u));
            }
            return m("list", out);
        });
    }

    /* ---------------------------------------------------------------- helpers */

    static String phone(String enc) {
        String p = Aes.decrypt(enc);
        if (p == null) throw new RenshiServer.Fail(40001, "解密失败");
        p = p.replace(" ", "").trim();
        if (!p.matches("^1[3-9]\\d{9}$")) throw new RenshiServer.Fail(40010, "手机号码格式不正确");
        return p;
    }

    static Req.Part first(Req r) {
        if (r.parts.isEmpty()) throw new RenshiServer.Fail(5000, "没有上传文件");
        return r.parts.get(0);
    }

    private static final String[] SIGNS = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座"};
    private static final int[] SIGN_START = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};

    static void birthday(Map<String, Object> u, String birthday, int secret) {
        u.put("birthSecret", secret);
        if (blank(birthday)) {
            u.put("birthday", "");
            return;
        }
        LocalDate d;
        try {
            d = LocalDate.parse(birthday.trim().substring(0, Math.min(10, birthday.trim().length())));
        } catch (RuntimeException e) {
            throw new RenshiServer.Fail(40020, "生日格式不正确");
        }
        if (d.isAfter(LocalDate.now())) throw new RenshiServer.Fail(40020, "生日不能晚于今天");
        u.put("birthday", d.toString());
        u.put("age", Period.between(d, LocalDate.now()).getYears());
        int mIdx = d.getMonthValue() - 1;
        u.put("constellation", d.getDayOfMonth() < SIGN_START[mIdx] ? SIGNS[mIdx] : SIGNS[(mIdx + 1) % 12]);
    }

    static void school(Store st, Map<String, Object> u, String school, String code) {
        if (!blank(code)) {
            for (Map<String, Object> x : st.universities) {
                if (code.equals(s(x.get("universityMark")))) {
                    u.put("school", blank(school) ? x.get("university") : school);
                    u.put("schoolCode", code);
                    return;
                }
            }
        }
        if (!blank(school)) {
            u.put("school", school.trim());
            u.put("schoolCode", "");
        }
    }

    static void hometown(Store st, Map<String, Object> u, int provinceCode, int cityCode) {
        if (provinceCode == 0 || cityCode == 0) return;
        // 保密: the app sends -1 for both and names the place 快乐星球
        Map<String, Object> p = provinceCode == -1 ? m("name", "") : st.province(provinceCode), c = cityCode == -1 ? m("name", "快乐星球") : st.city(cityCode);
        if (p == null || c == null) throw new RenshiServer.Fail(40020, "家乡城市不存在");
        u.put("province", p.get("name"));
        u.put("provinceCode", provinceCode);
        u.put("city", c.get("name"));
        u.put("cityCode", cityCode);
    }

    static void residentCity(Store st, Map<String, Object> u, String name, String code) {
        Map<String, Object> c = st.city(i(code));
        if (c == null) throw new RenshiServer.Fail(40020, "请选择常驻城市");
        u.put("residentCity", blank(name) ? c.get("name") : name);
        u.put("residentCityCode", String.valueOf(c.get("code")));
    }

    static void realms(Map<String, Object> u, List<String> ids) {
        if (ids.isEmpty()) return;
        List<Integer> out = new ArrayList<>();
        for (String id : ids) out.add(i(id));
        u.put("userRealm", out);
    }

    private static void saveUserInfo(Store st, Req r) {
        Map<String, Object> u = r.user, body = obj(Store.plain(r.body()));
        Map<String, Object> first = obj(body.get("userFirstPageVO")), second = obj(body.get("userSecondPageVO"));
        if (!blank(first.get("nickname"))) {
            String nick = s(first.get("nickname")).trim();
            if (nick.length() < 2 || nick.length() > 16) throw new RenshiServer.Fail(40020, "名字长度限制2-16字");
            u.put("nickname", nick);
        }
        if (!blank(first.get("picture"))) u.put("picture", first.get("picture"));
        if (first.containsKey("birthday") || first.containsKey("birthSecret")) {
            birthday(u, first.containsKey("birthday") ? s(first.get("birthday")) : s(u.get("birthday")),
                    first.containsKey("birthSecret") ? i(first.get("birthSecret")) : i(u.get("birthSecret")));
        }
        if (!blank(second.get("residentCityCode"))) residentCity(st, u, s(second.get("residentCity")), s(second.get("residentCityCode")));
        for (String k : new String[]{"aboutMe", "signature", "enthusiasmForLife"}) if (second.get(k) != null) u.put(k, second.get(k));
        if (second.get("school") != null || second.get("schoolCode") != null) school(st, u, s(second.get("school")), s(second.get("schoolCode")));
        hometown(st, u, i(second.get("provinceCode")), i(second.get("cityCode")));
        if (second.get("userRealm") instanceof List) {
            List<String> ids = new ArrayList<>();
            for (Object x : (List<?>) second.get("userRealm")) ids.add(String.valueOf(x));
            realms(u, ids);
        }
        for (String k : new String[]{"enthusiasmForLife", "experienceBackground"}) if (body.get(k) != null) u.put(k, body.get(k));
        if (body.get("backgroundImages") instanceof List) u.put("backgroundImages", new ArrayList<>((List<?>) body.get("backgroundImages")));
    }

    /** PersonalInfoRes: another user's page as the viewer sees it. */
    static Map<String, Object> personal(Store st, Map<String, Object> viewer, Map<String, Object> u) {
        int me = i(viewer.get("userId")), uid = i(u.get("userId"));
        Map<String, Object> f = st.friendship(me, uid);
        int status = st.blocked(me, uid) ? 2 : st.blocked(uid, me) ? 3 : f != null ? 1 : 0;
        Map<String, Object> info = st.loginInfo(u, null);
        Map<String, Object> base = obj(info.get("userBaseDTO"));
        base.remove("mobile");
        base.remove("imToken");
        Map<String, Object> set = st.settings(u);
        return m("userAllInfoDTO", info, "userFriendShip", m("isRealFriend", f != null ? 1 : 0, "status", status,
                "nicknameMarks", f == null ? "" : s(f.get("nicknameMarks"))), "userSettingsVO", set,
                "address", i(set.get("showAddress")) == 1 ? s(u.get("residentCity")) : "", "allowStrangerSendMessage", i(set.get("allowStrangerSendMessage")));
    }

    static List<Map<String, Object>> myLabels(Store st, Map<String, Object> u) {
        Map<Object, Map<String, Object>> out = new LinkedHashMap<>();
        for (Map<String, Object> l : list(st.appConfig.get("labels"))) out.put(l.get("labelName"), l);
        for (Map<String, Object> f : st.friends.getOrDefault(i(u.get("userId")), Map.of()).values()) {
            for (Map<String, Object> l : list(f.get("labels"))) out.putIfAbsent(l.get("labelName"), l);
        }
        return new ArrayList<>(out.values());
    }

    private static Object near(Store st, Req r) {
        int me = i(r.user.get("userId")), type = r.integer("type", 1);
        List<Map<String, Object>> points = new ArrayList<>();
        for (Map<String, Object> u : st.users.values()) {
            int uid = i(u.get("userId"));
            Map<String, Object> d = obj(u.get("device"));
            if (uid == me || d.isEmpty() || blank(d.get("latitude")) || i(st.settings(u).get("sharePosition")) != 1) continue;
            if (type == 1 != st.isFriend(me, uid) || st.blocked(uid, me)) continue;
            Map<String, Object> card = Store.pick(st.card(me, u), "userId", "nickname", "nicknameMarks", "picture", "sex", "age");
            Map<String, Object> at = null;
            for (Map<String, Object> p : points) if (p.get("latitude").equals(d.get("latitude")) && p.get("longitude").equals(d.get("longitude"))) at = p;
            if (at == null) points.add(at = m("latitude", d.get("latitude"), "longitude", d.get("longitude"), "list", new ArrayList<>()));
            list(at.get("list")).add(card);
        }
        return m("list", Aes.encrypt(RenshiServer.GSON.toJson(points)));
    }

    /** ShareActivitiesCodeBean / FlowUserBean: a user as an organizer others can follow. */
    static Map<String, Object> organizer(Store st, Map<String, Object> viewer, Map<String, Object> u) {
        Map<String, Object> a = st.activitiesDTO(u);
        int uid = i(u.get("userId"));
        int fans = 0;
        for (Map<String, Object> x : st.users.values()) if (((List<?>) x.get("follows")).contains(uid)) fans++;
        Map<String, Object> out = new LinkedHashMap<>(a);
        out.put("actUserId", uid);
        out.put("userId", uid);
        out.put("qrCodeUrl", st.base + "static/qrcode-act-" + uid + ".png");
        out.put("currentUserCheck", 1);
        out.put("mainNickName", u.get("nickname"));
        out.put("mainPicture", u.get("picture"));
        out.put("attentionCount", String.valueOf(fans));
        out.put("currentUserHasAttention", ((List<?>) viewer.get("follows")).contains(uid));
        out.put("mySelf", viewer == u);
        out.put("assistCreateActivitisPageUrl", st.base + "h5/activities/create");
        out.put("activitisUserPageUrl", a.get("activityUserUrl"));
        out.put("activitiesUserMineMeetupListVos", m("inProgressMeetup", a.get("inProgressMeetup")));
        out.put("userShareConfig", st.share("activities_share", String.valueOf(uid), String.valueOf(uid)));
        return out;
    }

    /** Banners or operating slots whose cityCode is 0 (all cities) or the given city. */
    static List<Map<String, Object>> forCity(Object items, int cityCode) {
        return filter(list(items), b -> i(b.get("cityCode")) == 0 || i(b.get("cityCode")) == cityCode);
    }

    /** Chinese resident ID number: 18 characters with the ISO 7064 check digit. */
    static boolean idCard(String id) {
        if (!id.matches("\\d{17}[0-9X]")) return false;
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int k = 0; k < 17; k++) sum += (id.charAt(k) - '0') * w[k];
        return "10X98765432".charAt(sum % 11) == id.charAt(17);
    }
}
