/*
 * Wraps the search words as a list of strings, held as given, with no trimming, removal of
 * duplicates or check for an empty list.
 */
package com.evrelin.lib_common.network.entity.msg;

import java.io.Serializable;
import java.util.List;

/**
 * Search words for finding users.
 */
public class SearchFriendReq implements Serializable {
    private List<String> searchParams;

    public List<String> getSearchParams() {
        return searchParams;
    }

    public void setSearchParams(List<String> searchParams) {
        this.searchParams = searchParams;
    }

}
