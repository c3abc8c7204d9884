/*
 * Part of the in-process stand-in for the NetEase IM SDK (not an SDK class): what the app's server puts into
 * NetEase's cloud through NetEase's server API - the teams it makes (meetup groups, group chats) with their
 * members, and the users' names and avatars. The backend stand-in (system property renshi.host) answers for them
 * at nim/team and nim/user; a team or user is brought into NimStore when the app looks it up.
 */
package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.model.TeamImpl;
import com.netease.nimlib.sdk.team.model.TeamMemberImpl;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class NimCloud {
    /** When each team or user was last brought in: lookups come in bursts (a list binding), one fetch a second serves them. */
    static final Map<String, Long> fetched = new HashMap<>();

    private NimCloud() {}

    /** Brings the server's team into NimStore: name, icon, owner, announcement, members. Nothing when the server does not know it. */
    public static void syncTeam(String tid) {
        JSONObject t = tid == null || recent("t" + tid) ? null : get("nim/team?tid=", tid);
        if (t == null) return;
        TeamImpl team = NimStore.teams.get(tid);
        if (team == null) {
            NimStore.teams.put(tid, team = new TeamImpl(tid, TeamTypeEnum.Advanced));
            team.createTime = NimStore.now();
        }
        team.name = t.optString("tname");
        team.icon = t.optString("icon");
        team.creator = t.optString("owner");
        team.announcement = t.optString("announcement");
        team.valid = t.optBoolean("valid", true);
        LinkedHashMap<String, TeamMemberImpl> members = NimStore.members.get(tid);
        if (members == null) NimStore.members.put(tid, members = new LinkedHashMap<>());
        Set<String> now = new HashSet<>();
        JSONArray ids = t.optJSONArray("members");
        for (int i = 0; ids != null && i < ids.length(); i++) {
            String account = ids.optString(i);
            now.add(account);
            if (!members.containsKey(account)) {
                members.put(account, new TeamMemberImpl(tid, account,
                        account.equals(team.creator) ? TeamMemberType.Owner : TeamMemberType.Normal, team.creator, NimStore.now()));
                syncUser(account);
            }
        }
        for (Iterator<TeamMemberImpl> it = members.values().iterator(); it.hasNext(); ) {
            TeamMemberImpl m = it.next();
            if (!now.contains(m.getAccount())) {
                m.inTeam = false;
                it.remove();
            }
        }
    }

    /** Brings the server's name and avatar of the account into NimStore. */
    public static void syncUser(String account) {
        JSONObject u = account == null || recent("u" + account) ? null : get("nim/user?account=", account);
        if (u != null) NimStore.putUser(account, u.optString("name"), u.optString("avatar"));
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
