/*
 * Part of the in-process stand-in for the NetEase IM SDK (not an SDK class): what the app's server puts into
 * NetEase's cloud through NetEase's server API - the teams it makes (meetup groups, group chats) with their
 * members, and the users' names and avatars. The backend stand-in (system property renshi.host) answers for them
 * at nim/team and nim/user; a team or user is brought into NimStore when the app looks it up, and (the SDK's long
 * connection) the teams this device knows are read again each second once the app observes team changes, what the
 * server changed in them being told to the observers as NetEase's pushes would; the cards the server sends into chats
 * (nim/messages) arrive then too, and the custom notifications it sent to the logged-in account (nim/notices, held
 * there while the account is away). A team changed in the IM (joined, left, dismissed, handed over) is reported to the
 * server (nim/team/...) as NetEase's callbacks to the app's server would. The black lists are the ones the server keeps
 * (nim/blacklist), read on each lookup.
 */
package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessageImpl;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.constant.VerifyTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.nimlib.sdk.team.model.TeamImpl;
import com.netease.nimlib.sdk.team.model.TeamMemberImpl;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class NimCloud {
    /** When each team or user was last brought in: lookups come in bursts (a list binding), one fetch a second serves them. */
    static final Map<String, Long> fetched = new HashMap<>();

    private NimCloud() {}

    /** The connection's re-reading, while it is due on the main looper (a new test's looper drops it: it connects again). */
    private static Handler handler;
    private static Runnable reading;

    /** Starts the connection's re-reading of the known teams, unless it is running. */
    public static void connect() {
        if (reading != null && handler.hasCallbacks(reading)) return;
        handler = new Handler(Looper.getMainLooper());
        reading = new Runnable() {
            @Override
            public void run() {
                for (String tid : new ArrayList<>(NimStore.teams.keySet())) syncTeam(tid);
                receiveCards();
                receiveNotices();
                handler.postDelayed(this, 1000);
            }
        };
        handler.postDelayed(reading, 1000);
    }

    /**
     * Brings the server's team into NimStore: name, icon, owner, announcement, join mode, ext, members. Nothing when the server does
     * not know it. Changes to a team this device knew are told to the team and member observers.
     */
    public static void syncTeam(String tid) {
        JSONObject t = tid == null || recent("t" + tid) ? null : get("nim/team?tid=", tid);
        if (t == null) return;
        TeamImpl team = NimStore.teams.get(tid);
        boolean known = team != null;
        if (team == null) {
            NimStore.teams.put(tid, team = new TeamImpl(tid, TeamTypeEnum.Advanced));
            team.createTime = NimStore.now();
        }
        String before = team.name + "|" + team.icon + "|" + team.creator + "|" + team.announcement + "|" + team.valid;
        List<TeamMember> joined = new ArrayList<>(), left = new ArrayList<>(); // joined: new or changed members
        team.name = t.optString("tname");
        team.icon = t.optString("icon");
        team.creator = t.optString("owner");
        team.announcement = t.optString("announcement");
        team.verifyType = t.optInt("joinMode") == 0 ? VerifyTypeEnum.Free : VerifyTypeEnum.Apply;
        team.valid = t.optBoolean("valid", true);
        team.extServer = t.optString("extServer");
        LinkedHashMap<String, TeamMemberImpl> members = NimStore.members.get(tid);
        if (members == null) NimStore.members.put(tid, members = new LinkedHashMap<>());
        Set<String> now = new HashSet<>();
        JSONArray ids = t.optJSONArray("members");
        for (int i = 0; ids != null && i < ids.length(); i++) {
            String account = ids.optString(i);
            now.add(account);
            TeamMemberType type = account.equals(team.creator) ? TeamMemberType.Owner : TeamMemberType.Normal;
            TeamMemberImpl m = members.get(account);
            if (m == null) {
                members.put(account, m = new TeamMemberImpl(tid, account, type, team.creator, NimStore.now()));
                joined.add(m);
                syncUser(account);
            } else if ((m.type == TeamMemberType.Owner) != (type == TeamMemberType.Owner)) {
                m.type = type; // the owner the server moved the team to
                joined.add(m);
            }
        }
        for (Iterator<TeamMemberImpl> it = members.values().iterator(); it.hasNext(); ) {
            TeamMemberImpl m = it.next();
            if (!now.contains(m.getAccount())) {
                m.inTeam = false;
                left.add(m);
                it.remove();
            }
        }
        if (!known) return;
        if (!before.equals(team.name + "|" + team.icon + "|" + team.creator + "|" + team.announcement + "|" + team.valid)) {
            NimStore.tell(NimStore.teamUpdateObservers, Collections.<Team>singletonList(team));
        }
        if (!joined.isEmpty()) NimStore.tell(NimStore.memberUpdateObservers, joined);
        if (!left.isEmpty()) NimStore.tell(NimStore.memberRemoveObservers, left);
    }

    /** How many of the server's cards have arrived. */
    private static int cardsRead;

    /** The cards the server sent since the last call, kept and told as received custom messages (a notice with no type: a text). */
    static void receiveCards() {
        JSONObject o = get("nim/messages?after=", String.valueOf(cardsRead));
        JSONArray list = o == null ? null : o.optJSONArray("list");
        if (list == null) return;
        cardsRead = o.optInt("next", cardsRead);
        for (int i = 0; i < list.length(); i++) {
            JSONObject c = list.optJSONObject(i);
            boolean team = c.optBoolean("team");
            if (team) syncTeam(c.optString("to"));
            boolean text = !c.has("type");
            String json = "{\"type\":" + c.optInt("type") + ",\"data\":" + c.optJSONObject("data") + "}";
            IMMessageImpl m = new IMMessageImpl(c.optString("to"), team ? SessionTypeEnum.Team : SessionTypeEnum.P2P, text ? MsgTypeEnum.text : MsgTypeEnum.custom);
            m.fromAccount = c.optString("from");
            m.senderNoSense = c.optBoolean("senderNoSense");
            m.attachJson = text ? null : json;
            m.content = text ? c.optJSONObject("data").optString("text") : json;
            m.time = NimStore.now();
            m.status = MsgStatusEnum.success;
            if (m.senderNoSense && m.fromAccount.equals(NimStore.account())) NimStore.store(m); // not the sender's to see
            else NimStore.receive(m);
        }
    }

    /** The custom notifications the server holds for the logged-in account (each handed over once), told to the observers. */
    static void receiveNotices() {
        JSONObject o = NimStore.account() == null ? null : get("nim/notices?to=", NimStore.account());
        JSONArray list = o == null ? null : o.optJSONArray("list");
        for (int i = 0; list != null && i < list.length(); i++) {
            NimStore.tell(NimStore.customNotificationObservers, new CustomNotification(list.optString(i)));
        }
    }

    /** Tells the server of a team changed in the IM: "join", "leave" or "owner" with the account, "dismiss". */
    public static void report(String what, String tid, String account) {
        get("nim/team/" + what + "?account=" + (account == null ? "" : account) + "&tid=", tid);
    }

    /** Brings the server's name and avatar of the account into NimStore. */
    public static void syncUser(String account) {
        JSONObject u = account == null || recent("u" + account) ? null : get("nim/user?account=", account);
        if (u != null) NimStore.putUser(account, u.optString("name"), u.optString("avatar"));
    }

    /** The logged-in account's alias for a friend, as the server holds it (read on each lookup), or null when not friends. */
    public static String alias(String account) {
        JSONObject u = account == null || NimStore.account() == null ? null : get("nim/user?viewer=" + NimStore.account() + "&account=", account);
        return u == null || !u.has("alias") ? null : u.optString("alias");
    }

    /** The account's black list as the server keeps it in the IM cloud, read into NimStore on each lookup; left as it was when the server does not answer. */
    public static LinkedHashSet<String> blackList(String account) {
        LinkedHashSet<String> black = NimStore.blackLists.computeIfAbsent(account, k -> new LinkedHashSet<>());
        JSONObject o = get("nim/blacklist?account=", account);
        JSONArray list = o == null ? null : o.optJSONArray("list");
        if (list != null) black.clear();
        for (int i = 0; list != null && i < list.length(); i++) black.add(list.optString(i));
        return black;
    }

    private static boolean recent(String key) {
        long now = System.currentTimeMillis();
        Long last = fetched.put(key, now);
        return last != null && now - last < 1000;
    }

    /** The data of the server's {code, message, data} answer, or null. */
    private static JSONObject get(String path, String arg) {
        String host = System.getProperty("renshi.host");
        if (host == null) return null;
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(host + path + URLEncoder.encode(arg, "UTF-8")).openConnection();
            c.setConnectTimeout(2000);
            c.setReadTimeout(2000);
            if (c.getResponseCode() != 200) return null;
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = c.getInputStream()) {
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) body.write(buf, 0, n);
            }
            JSONObject o = new JSONObject(body.toString("UTF-8"));
            return o.optInt("code") == 200 ? o.optJSONObject("data") : null;
        } catch (Exception e) {
            return null;
        }
    }
}
