/*
 * Keeps a set of team ids as one JSON array string under the "reminder_closed" key in SPUtils, and
 * answers whether a team is in it. Each call reads and parses the stored string again.
 */
package com.evrelin.lib_common.utils;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.SPUtils;

public class SPHelper {

    private static void saveReminderClosed(String jsonStr){
        SPUtils.getInstance().put("reminder_closed", jsonStr);
    }

    private static List<String> getReminderClosedTeams(){
        String closedStr = SPUtils.getInstance().getString("reminder_closed");
        if(TextUtils.isEmpty(closedStr)){
            return null;
        }
        return FastJsonUtils.jsonToArray(closedStr, String.class);
    }

    public static boolean isInReminderClosed(String teamId){
        List<String> allList = getReminderClosedTeams();
        if(allList!=null){
            return allList.contains(teamId);
        }
        return false;
    }

    public static void addReminderClosed(String teamId){
        List<String> allList = getReminderClosedTeams();
        if(allList==null){
            allList = new ArrayList<>();
        }
        // Membership is checked by reading storage again, so an id that is already present is
        // never appended twice and nothing is written.
        if(!isInReminderClosed(teamId)){
            allList.add(teamId);
            saveReminderClosed(FastJsonUtils.objectToJson(allList));
        }
    }
}
