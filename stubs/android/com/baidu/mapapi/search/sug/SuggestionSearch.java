/*
 * Stand-in for the Baidu search SDK's SuggestionSearch. requestSuggestion answers from the
 * stand-in place list (PlaceData): places whose name or address contains the keyword, those in
 * the option's city first (like the SDK, the city is a preference, not a limit). No match gives
 * NO_ERROR with an empty list. The answer comes later on the main thread, to the listener set at
 * that moment; a destroyed search answers nothing.
 */
package com.baidu.mapapi.search.sug;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.PlaceData;

public class SuggestionSearch {
    private OnGetSuggestionResultListener listener;
    private boolean destroyed;

    private SuggestionSearch() {
    }

    public static SuggestionSearch newInstance() {
        return new SuggestionSearch();
    }

    public void setOnGetSuggestionResultListener(OnGetSuggestionResultListener listener) {
        this.listener = listener;
    }

    /** @throws IllegalArgumentException when the option or its keyword is missing, as the SDK does. */
    public boolean requestSuggestion(SuggestionSearchOption option) {
        if (option == null || option.keyword == null) {
            throw new IllegalArgumentException("option or keyword can not be null");
        }
        if (destroyed) return false;
        SuggestionResult result = new SuggestionResult();
        for (PlaceData.Place p : PlaceData.match(option.keyword, option.city)) {
            SuggestionResult.SuggestionInfo info = new SuggestionResult.SuggestionInfo();
            info.key = p.name;
            info.city = p.city;
            info.district = p.district;
            info.uid = p.uid;
            info.address = p.address;
            info.pt = p.location;
            result.suggestions.add(info);
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!destroyed && listener != null) listener.onGetSuggestionResult(result);
        });
        return true;
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }
}
