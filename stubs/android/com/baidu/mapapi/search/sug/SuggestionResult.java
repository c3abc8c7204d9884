/*
 * Stand-in for the Baidu search SDK's SuggestionResult: the places suggested for a keyword. The
 * list is a fresh mutable list (the app removes entries from it).
 */
package com.baidu.mapapi.search.sug;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

public class SuggestionResult extends SearchResult {

    public static class SuggestionInfo {
        public String key;
        public String city;
        public String district;
        public String uid;
        public String address;
        public LatLng pt;

        public LatLng getPt() {
            return pt;
        }

        public String getAddress() {
            return address;
        }
    }

    List<SuggestionInfo> suggestions = new ArrayList<>();

    public List<SuggestionInfo> getAllSuggestions() {
        return suggestions;
    }
}
