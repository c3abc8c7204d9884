package com.evrelin.stub.server;

import com.evrelin.lib_common.utils.InviteCodeGenerateUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

/**
 * The stand-in's data, all in memory: the seed data read from /server-data/*.json and what the
 * app creates (users and their sessions, SMS codes, uploads, meetups and sign-ups, moments,
 * friendships and applications, teams). Records are maps keyed by the field names of the app's
 * beans, so a record (or a copy with computed fields) is what goes out in the envelope.
 * Every request runs while holding this object's lock.
 */
public final class Store {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final long SMS_TTL_MS = 5 * 60 * 1000L;
    private static final SecureRandom RANDOM = new SecureRandom();

    final String base;

    /* seed data */
    final List<Map<String, Object>> provinces;
    final List<Map<String, Object>> universities;
    final List<Map<String, Object>> realms;
    final List<Map<String, Object>> meetupTypes;
    final Map<String, Object> banners;
    final Map<String, Object> shareConfig;
    public final Map<String, Object> version;
    final Map<String, Object> appConfig;

    /** When set, the status check answers 55555 with this text (the service-down notice). */
    public String serverDown;

    /* what the app creates */
    public final Map<Integer, Map<String, Object>> users = new LinkedHashMap<>();
    final Map<String, Integer> tokens = new HashMap<>();
    /** phone → {code, expiresAt, sendTimes, fails}. */
    final Map<String, long[]> sms = new HashMap<>();
    final Map<String, Object[]> files = new HashMap<>();
    public final Map<Integer, Map<String, Object>> meetups = new LinkedHashMap<>();
    public final List<Map<String, Object>> signups = new ArrayList<>();
    public final List<Map<String, Object>> meetupComments = new ArrayList<>();
    public final List<Map<String, Object>> plans = new ArrayList<>();
    public final List<Map<String, Object>> tickets = new ArrayList<>();
    public final Map<Long, Map<String, Object>> moments = new LinkedHashMap<>();
    public final List<Map<String, Object>> momentNotices = new ArrayList<>();
    /** userId → friendId → {nicknameMarks, labels, createTime}. */
    public final Map<Integer, Map<Integer, Map<String, Object>>> friends = new HashMap<>();
    public final List<Map<String, Object>> friendApplies = new ArrayList<>();
    public final Map<Integer, Set<Integer>> blacklist = new HashMap<>();
    public final Map<Integer, List<Map<String, Object>>> addressBooks = new HashMap<>();
    public final Map<String, Map<String, Object>> teams = new LinkedHashMap<>();
    public final List<Map<String, Object>> teamApplies = new ArrayList<>();
    public final List<Map<String, Object>> feedback = new ArrayList<>();
    public final List<Map<String, Object>> imCards = new ArrayList<>();
    /** Custom notifications sent through NetEase's server API ({to, content}), held until the receiver's IM reads them. */
    public final List<Map<String, Object>> imNotices = new ArrayList<>();
    /** The SMS gateway's outbox: verification codes ({mobile, code, text, time}) and invitations. */
    public final List<Map<String, Object>> sentSms = new ArrayList<>();

    private int nextId = 1000;

    Store(String base) {
        this.base = base;
        provinces = list(seed("cities.json"));
        universities = list(seed("universities.json"));
        realms = list(seed("realms.json"));
        meetupTypes = list(seed("meetup_types.json"));
        banners = obj(seed("banners.json"));
        shareConfig = obj(seed("share_config.json"));
        version = obj(seed("version.json"));
        appConfig = obj(seed("app_config.json"));
    }

    /* ---------------------------------------------------------------- seed and JSON helpers */

    private Object seed(String file) {
        InputStream in = Store.class.getResourceAsStream("/server-data/" + file);
        if (in == null) throw new IllegalStateException("seed file /server-data/" + file + " is not on the class path");
        try (InputStreamReader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return url(plain(JsonParser.parseReader(r)));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Seed image paths ("static/...") become URLs on this server. */
    private Object url(Object o) {
        if (o instanceof String && ((String) o).startsWith("static/")) return base + o;
        if (o instanceof List) {
            List<Object> l = new ArrayList<>();
            for (Object x : (List<?>) o) l.add(url(x));
            return l;
        }
        if (o instanceof Map) {
            Map<String, Object> m = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) m.put((String) e.getKey(), url(e.getValue()));
            return m;
        }
        return o;
    }

    /** JSON to plain Java values; whole numbers become Integer (or Long when large). */
    static Object plain(JsonElement e) {
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonArray()) {
            List<Object> l = new ArrayList<>();
            for (JsonElement x : (JsonArray) e) l.add(plain(x));
            return l;
        }
        if (e.isJsonObject()) {
            Map<String, Object> m = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> x : ((JsonObject) e).entrySet()) m.put(x.getKey(), plain(x.getValue()));
            return m;
        }
        if (e.getAsJsonPrimitive().isBoolean()) return e.getAsBoolean();
        if (e.getAsJsonPrimitive().isNumber()) {
            double d = e.getAsDouble();
            if (d == Math.rint(d) && !e.getAsString().contains(".")) {
                return Math.abs(d) < Integer.MAX_VALUE ? (Object) (int) d : (Object) (long) d;
            }
            return d;
        }
        return e.getAsString();
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> list(Object o) {
        return o == null ? new ArrayList<>() : (List<Map<String, Object>>) o;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> obj(Object o) {
        return o == null ? new LinkedHashMap<>() : (Map<String, Object>) o;
    }

    /** A map from key/value pairs. */
    static Map<String, Object> m(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** A shallow copy holding only the given keys. */
    static Map<String, Object> pick(Map<String, Object> src, String... keys) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (String k : keys) if (src.get(k) != null) m.put(k, src.get(k));
        return m;
    }

    static int i(Object o) {
        if (o == null) return 0;
        if (o instanceof Number) return ((Number) o).intValue();
        String s = o.toString().trim();
        if (s.isEmpty()) return 0;
        try {
            return (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String s(Object o) {
        return o == null ? null : o.toString();
    }

    static boolean blank(Object o) {
        return o == null || o.toString().trim().isEmpty();
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    static LocalDateTime time(Object s) {
        if (blank(s)) return null;
        String t = s.toString().trim().replace('T', ' ').replace('/', '-');
        if (t.length() == 10) t += " 00:00:00";
        if (t.length() == 16) t += ":00";
        try {
            return LocalDateTime.parse(t.substring(0, 19), TIME);
        } catch (RuntimeException e) {
            return null;
        }
    }

    int id() {
        return ++nextId;
    }

    static String code6() {
        return String.format("%06d", RANDOM.nextInt(1_000_000));
    }

    /** One page of a list in the PageInfo shape (pageNum from 1). */
    static Map<String, Object> page(List<?> all, int pageNum, int pageSize) {
        if (pageNum < 1) pageNum = 1;
        if (pageSize < 1) pageSize = 10;
        int from = Math.min(all.size(), (pageNum - 1) * pageSize), to = Math.min(all.size(), from + pageSize);
        return m("list", new ArrayList<>(all.subList(from, to)), "total", all.size(), "pageNum", pageNum, "pageSize", pageSize,
                "firstPage", pageNum == 1, "hasNextPage", to < all.size());
    }

    static <T> List<T> filter(Collection<T> c, Predicate<T> p) {
        List<T> out = new ArrayList<>();
        for (T t : c) if (p.test(t)) out.add(t);
        return out;
    }

    /* ---------------------------------------------------------------- files */

    /** Keeps an uploaded file and returns its URL on this server. */
    String saveFile(Req.Part p) {
        if (p.data.length == 0) throw new RenshiServer.Fail(5000, "上传的文件为空");
        String name = p.fileName == null || p.fileName.isEmpty() ? "file" : p.fileName.replaceAll("[^A-Za-z0-9._-]", "_");
        String key = "files/" + UUID.randomUUID().toString().replace("-", "").substring(0, 12) + "/" + name;
        files.put(key, new Object[]{p.contentType, p.data});
        return base + key;
    }

    List<String> saveFiles(Req r) {
        if (r.parts.isEmpty()) throw new RenshiServer.Fail(5000, "没有上传文件");
        List<String> urls = new ArrayList<>();
        for (Req.Part p : r.parts) urls.add(saveFile(p));
        return urls;
    }

    /** Content type and bytes of an uploaded file or a seed image; null when unknown. */
    String file(String path, byte[][] out) {
        synchronized (this) {
            Object[] f = files.get(path);
            if (f != null) {
                out[0] = (byte[]) f[1];
                return (String) f[0];
            }
        }
        if (path.matches("static/qrcode-\\d+\\.png")) { // a user's card: the link the app's scanner reads
            synchronized (this) {
                out[0] = qrCode(base + "card?page=1&inviteCode=" + userByCode(Integer.parseInt(path.replaceAll("\\D", ""))).get("inviteCode"));
            }
            return "image/png";
        }
        if (path.startsWith("static/") && path.endsWith(".png")) {
            try (InputStream in = Store.class.getResourceAsStream("/server-data/" + path)) { // shipped beside the seed data: the meetup types' pictures, each with its name
                out[0] = in != null ? in.readAllBytes() : placeholder(path);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return "image/png";
        }
        if (path.startsWith("static/")) {
            out[0] = ("stand-in file " + path).getBytes(StandardCharsets.UTF_8);
            return "application/octet-stream";
        }
        return null;
    }

    /** The other seed images are plain colour squares, the colour taken from the name. */
    private static byte[] placeholder(String name) {
        BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        Color c = Color.getHSBColor((name.hashCode() & 0xffff) / 65535f, 0.45f, 0.9f);
        for (int x = 0; x < 96; x++) for (int y = 0; y < 96; y++) img.setRGB(x, y, c.getRGB());
        return png(img);
    }

    private static byte[] qrCode(String text) {
        try {
            BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
            BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < m.getWidth(); x++) for (int y = 0; y < m.getHeight(); y++) img.setRGB(x, y, m.get(x, y) ? 0 : 0xFFFFFF);
            return png(img);
        } catch (WriterException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] png(BufferedImage img) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /* ---------------------------------------------------------------- users and sessions */

    Map<String, Object> userByToken(String token) {
        Integer id = token == null ? null : tokens.get(token);
        return id == null ? null : users.get(id);
    }

    Map<String, Object> user(int userId) {
        Map<String, Object> u = users.get(userId);
        if (u == null) throw new RenshiServer.Fail(5000, "用户不存在");
        return u;
    }

    Map<String, Object> userByCode(int userCode) {
        for (Map<String, Object> u : users.values()) if (i(u.get("userCode")) == userCode) return u;
        throw new RenshiServer.Fail(5000, "用户不存在");
    }

    Map<String, Object> userByMobile(String mobile) {
        for (Map<String, Object> u : users.values()) if (mobile.equals(u.get("mobile"))) return u;
        return null;
    }

    /** Sends (logs) a new 6-digit code to the phone; returns how many were sent today. */
    int sendSms(String phone) {
        long nowMs = System.currentTimeMillis();
        long[] prev = sms.get(phone);
        long sendTimes = prev != null && LocalDate.now().toEpochDay() == prev[4] ? prev[2] + 1 : 1;
        if (sendTimes > 10) throw new RenshiServer.Fail(40011, "验证码发送次数超限");
        String code = code6();
        sms.put(phone, new long[]{Long.parseLong(code), nowMs + SMS_TTL_MS, sendTimes, 0, LocalDate.now().toEpochDay()});
        // The code is only printed to standard output and kept in sentSms; unlike the real
        // service, no text message reaches the phone, so a test has to read the code from sentSms.
        System.out.println("SMS to " + phone + ": " + code);
        sentSms.add(m("mobile", phone, "code", code, "text", "【认识】验证码 " + code + "，5分钟内有效", "time", now()));
        return (int) sendTimes;
    }

    /** Checks a code sent to the phone; a good code is used up. */
    void checkSms(String phone, String code) {
        long[] e = sms.get(phone);
        if (e == null || e[0] < 0 || System.currentTimeMillis() > e[1]) throw new RenshiServer.Fail(40015, "验证码错误或已过期");
        if (code == null || !code.trim().matches("\\d{6}") || Long.parseLong(code.trim()) != e[0]) {
            if (++e[3] >= 5) {
                e[0] = -1;
                throw new RenshiServer.Fail(40016, "验证次数超限，请重新获取验证码");
            }
            throw new RenshiServer.Fail(40015, "验证码错误");
        }
        e[0] = -1;
    }

    /** The user with this phone, made on first login. */
    Map<String, Object> loginUser(String mobile) {
        Map<String, Object> u = userByMobile(mobile);
        if (u != null) return u;
        int id = users.isEmpty() ? 10001 : users.keySet().stream().mapToInt(Integer::intValue).max().getAsInt() + 1;
        u = m("userId", id, "userCode", 100000 + id, "mobile", mobile, "nickname", "用户" + mobile.substring(mobile.length() - 4),
                "picture", base + "static/avatar-default.png", "sex", 0, "birthday", "", "birthSecret", 0, "age", 0, "constellation", "",
                "province", "", "provinceCode", 0, "city", "", "cityCode", 0, "residentCity", "", "residentCityCode", "",
                "school", "", "schoolCode", "", "signature", "", "aboutMe", "", "enthusiasmForLife", "", "experienceBackground", "",
                "userRealm", new ArrayList<Integer>(), "backgroundImages", new ArrayList<String>(),
                "imToken", UUID.randomUUID().toString().replace("-", ""), "isNewUser", 1, "pageCompleteNum", 1,
                "realNameStatus", 0, "status", 1, "cancellationStatus", 0, "inviteUserId", 0,
                "inviteCode", InviteCodeGenerateUtil.generateInviteCode(id), "createTime", now(), // the code in the form the app decodes
                "settings", new LinkedHashMap<String, Object>(), "otherSettings", new LinkedHashMap<String, Object>(),
                "follows", new ArrayList<Integer>(), "collections", new ArrayList<Integer>(), "trips", new ArrayList<Map<String, Object>>());
        users.put(id, u);
        return u;
    }

    String newToken(Map<String, Object> u) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, i(u.get("userId")));
        return t;
    }

    void logout(Map<String, Object> u) {
        tokens.values().removeIf(id -> id == i(u.get("userId")));
    }

    /** True when the profile pages are all saved. */
    static boolean complete(Map<String, Object> u) {
        return i(u.get("pageCompleteNum")) >= 4;
    }

    /* ---------------------------------------------------------------- views of a user */

    Map<String, Object> baseDTO(Map<String, Object> u) {
        Map<String, Object> m = pick(u, "userId", "userCode", "nickname", "picture", "mobile", "inviteUserId", "status", "imToken",
                "cancellationStatus");
        m.put("isInfoComplete", complete(u) ? 1 : 0);
        m.put("pictureBigUrl", u.get("picture"));
        return m;
    }

    static Map<String, Object> baseInfoDTO(Map<String, Object> u) {
        return pick(u, "sex", "age", "birthday", "birthSecret", "constellation", "province", "provinceCode", "city", "cityCode",
                "residentCity", "residentCityCode", "school", "schoolCode", "signature", "aboutMe", "enthusiasmForLife", "experienceBackground");
    }

    /** The organizer ("activities user") side of a user: exists once the user has published a meetup. */
    Map<String, Object> activitiesDTO(Map<String, Object> u) {
        int uid = i(u.get("userId"));
        List<Map<String, Object>> mine = filter(meetups.values(), x -> i(x.get("userId")) == uid && i(x.get("status")) != 0);
        boolean has = !mine.isEmpty();
        return m("actUserId", has ? uid : 0, "actUserCode", has ? i(u.get("userCode")) : 0, "actUserCodeStr", has ? "A" + u.get("userCode") : "",
                "userId", has ? uid : 0, "nickname", u.get("nickname"), "picture", u.get("picture"),
                "bgPicture", firstOr(u.get("backgroundImages"), u.get("picture")), "introduction", u.get("signature"), "status", has ? 1 : 0,
                "activityUserUrl", base + "h5/activities/" + uid, "createActivityUrl", base + "h5/activities/create",
                "inProgressMeetup", filter(mine, x -> i(x.get("meetupStatus")) < 30).size(), "totalMeetup", mine.size());
    }

    private static Object firstOr(Object list, Object def) {
        return list instanceof List && !((List<?>) list).isEmpty() ? ((List<?>) list).get(0) : def;
    }

    List<Map<String, Object>> realmList(Map<String, Object> u) {
        List<Map<String, Object>> out = new ArrayList<>();
        List<?> chosen = (List<?>) u.get("userRealm");
        for (Map<String, Object> r : realms) {
            List<Map<String, Object>> sons = new ArrayList<>();
            for (Map<String, Object> son : list(r.get("sonUld"))) {
                if (chosen.contains(son.get("id"))) sons.add(m("labelDictionaryId", son.get("id"), "name", son.get("name")));
            }
            if (!sons.isEmpty() || chosen.contains(r.get("id"))) out.add(m("labelDictionaryId", r.get("id"), "name", r.get("name"), "sonUld", sons));
        }
        return out;
    }

    /** Where the home page starts: the resident city, with the dialog offering to switch to it. */
    Map<String, Object> residentCityIndex(Map<String, Object> u) {
        boolean set = !blank(u.get("residentCity"));
        List<Map<String, Object>> buttons = new ArrayList<>();
        if (set) {
            buttons.add(m("buttonText", "稍后再说", "city", "", "cityCode", ""));
            buttons.add(m("buttonText", "去看看", "city", u.get("residentCity"), "cityCode", s(u.get("residentCityCode"))));
        }
        return m("showIndex", set ? 1 : 0, "showCity", set ? u.get("residentCity") : "", "showCityCode", i(u.get("residentCityCode")),
                "title", set ? "欢迎来到" + u.get("residentCity") : "", "msg", set ? "去看看" + u.get("residentCity") + "城市团正在进行的约球吧" : "",
                "buttons", buttons);
    }

    /** LoginInfo; also the UserInfo of getUserInfo, which adds the completeness flag. */
    Map<String, Object> loginInfo(Map<String, Object> u, String token) {
        Map<String, Object> m = m("isNewUser", u.get("isNewUser"), "realNameStatus", u.get("realNameStatus"), "token", token,
                "pageCompleteNum", u.get("pageCompleteNum"), "userBaseDTO", baseDTO(u), "userBaseInfoDTO", baseInfoDTO(u),
                "activitiesUserDTO", activitiesDTO(u), "userRealmList", realmList(u), "backgroundImages", u.get("backgroundImages"),
                "residentCityIndex", residentCityIndex(u));
        m.put("userInfoCompleteFlag", complete(u) ? 1 : 0);
        return m;
    }

    /** Settings with their defaults (UserSettingsVO). */
    Map<String, Object> settings(Map<String, Object> u) {
        Map<String, Object> m = m("newMessageNotice", 1, "allowStrangerSendMessage", 1, "newMessageVoice", 1, "newMessageShock", 1,
                "showAddress", 1, "sharePosition", 1, "backgroundColorId", 1, "openHomePage", 1, "showRemarksButton", 1,
                "showBlacklistButton", 1, "showDeleteFriendButton", 1, "showReportButton", 1, "showIndexGroupChat", 1,
                "operative", new ArrayList<Integer>(), "userImRoleManageVo", new ArrayList<Object>());
        m.putAll(obj(u.get("settings")));
        return m;
    }

    /** Sends the user a custom notification, as the app reads it: {"type": 1 a friend request, 2 a like or comment, 3 a team request}. */
    void notice(int to, int type) {
        // The notice is only appended to imNotices; unlike the real service, no request is made to
        // NetEase's server API, so no IM client receives it.
        imNotices.add(m("to", to, "content", "{\"type\":" + type + "}"));
    }

    /** A short card of a user as lists show it. */
    Map<String, Object> card(int viewer, Map<String, Object> u) {
        int uid = i(u.get("userId"));
        Map<String, Object> f = friendship(viewer, uid);
        return m("userId", uid, "userCode", u.get("userCode"), "nickname", u.get("nickname"),
                "nicknameMarks", f == null ? "" : s(f.get("nicknameMarks")), "picture", u.get("picture"), "sex", u.get("sex"),
                "age", u.get("age"), "signature", u.get("signature"), "address", u.get("residentCity"));
    }

    /* ---------------------------------------------------------------- relations */

    public Map<String, Object> friendship(int a, int b) {
        Map<Integer, Map<String, Object>> f = friends.get(a);
        return f == null ? null : f.get(b);
    }

    public boolean isFriend(int a, int b) {
        return friendship(a, b) != null;
    }

    public void befriend(int a, int b, String marks, Object labels) {
        friends.computeIfAbsent(a, x -> new LinkedHashMap<>()).put(b, m("nicknameMarks", marks == null ? "" : marks,
                "labels", labels == null ? new ArrayList<>() : labels, "createTime", now()));
    }

    boolean blocked(int a, int b) {
        return blacklist.getOrDefault(a, Set.of()).contains(b);
    }

    Set<Integer> friendIds(int uid) {
        return new LinkedHashSet<>(friends.getOrDefault(uid, Map.of()).keySet());
    }

    String nameFor(int viewer, Map<String, Object> u) {
        Map<String, Object> f = friendship(viewer, i(u.get("userId")));
        return f != null && !blank(f.get("nicknameMarks")) ? s(f.get("nicknameMarks")) : s(u.get("nickname"));
    }

    /* ---------------------------------------------------------------- seed lookups */

    /** The seed city (with its province's name and code added) for a city code or one of its area codes. */
    Map<String, Object> city(int code) {
        for (Map<String, Object> c : allCities()) {
            if (i(c.get("code")) == code) return c;
            for (Map<String, Object> a : list(c.get("areas"))) if (i(a.get("code")) == code) return c;
        }
        return null;
    }

    Map<String, Object> province(int code) {
        for (Map<String, Object> p : provinces) if (i(p.get("code")) == code) return p;
        return null;
    }

    List<Map<String, Object>> allCities() {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> p : provinces) {
            for (Map<String, Object> c : list(p.get("cities"))) {
                Map<String, Object> x = new LinkedHashMap<>(c);
                x.put("province", p.get("name"));
                x.put("provinceCode", p.get("code"));
                out.add(x);
            }
        }
        return out;
    }

    Map<String, Object> meetupType(int id) {
        for (Map<String, Object> t : meetupTypes) if (i(t.get("meetupTypeId")) == id) return t;
        return null;
    }

    /** A share card config from share_config.json with {uid}/{businessId} filled in. */
    Map<String, Object> share(String type, String uid, String businessId) {
        Map<String, Object> c = obj(shareConfig.get(type));
        if (c.isEmpty()) throw new RenshiServer.Fail(5000, "没有这种分享配置: " + type);
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : c.entrySet()) {
            Object v = e.getValue();
            if (v instanceof String) {
                v = ((String) v).replace("{uid}", uid == null ? "" : uid).replace("{businessId}", businessId == null ? "" : businessId);
                if (((String) v).startsWith("h5/")) v = base + v;
            }
            out.put(e.getKey(), v);
        }
        out.put("uid", uid);
        out.put("businessId", businessId);
        return out;
    }
}
