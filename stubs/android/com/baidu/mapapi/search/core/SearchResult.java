/*
 * Stand-in for the Baidu search SDK's SearchResult: the base of every search answer, carrying its
 * error code.
 */
package com.baidu.mapapi.search.core;

public class SearchResult {
    /**
     * Only two codes exist here; the SDK's ERRORNO also has codes for network and key failures.
     */
    public enum ERRORNO {
        NO_ERROR,
        RESULT_NOT_FOUND
    }

    public ERRORNO error = ERRORNO.NO_ERROR;
}
