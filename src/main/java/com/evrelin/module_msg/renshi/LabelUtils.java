/*
 * Keeps a list of search keys as one JSON string under the "search_history" key in shared
 * preferences. Every call reads and parses the whole stored list, and every write stores the whole
 * list again.
 */
package com.evrelin.module_msg.renshi;

import android.text.TextUtils;

import com.evrelin.lib_common.utils.FastJsonUtils;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.SPUtils;

public class LabelUtils {

    //存储历史搜索
    public static void putSearchedKey(String key) {
        List<String> historys;
        String historyStr = SPUtils.getInstance().getString("search_history", "");
        if (TextUtils.isEmpty(historyStr)) historys = new ArrayList<>();
        else historys = FastJsonUtils.jsonToList(historyStr);
        // A key already in the list is not added again, so a repeated search keeps its first
        // position and new keys go at the end.
        if (!historys.contains(key)) historys.add(key);
        SPUtils.getInstance().put("search_history", FastJsonUtils.objectToJson(historys));
    }

    //读取历史搜索
    public static List<String> getSearchedKeys() {
        List<String> historys;
        String historyStr = SPUtils.getInstance().getString("search_history", "");
        // An empty or missing stored string gives a new empty list instead of being parsed.
        if (TextUtils.isEmpty(historyStr)) historys = new ArrayList<>();
        else historys = FastJsonUtils.jsonToList(historyStr);
        return historys;
    }

    //清空历史搜索
    public static void clearSearchHistory() {
        String historyStr = SPUtils.getInstance().getString("search_history", "");
        // Clearing writes an empty string rather than removing the key, and both readers treat
        // that as an empty list.
        if (!TextUtils.isEmpty(historyStr))
            SPUtils.getInstance().put("search_history", "");
    }
}
