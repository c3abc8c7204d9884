/*
 * Filled in by TeamProvider.wrap from the IM service's RequestCallbackWrapper result.
 */
package com.netease.nim.uikit.api.model;

/**
 * The outcome of a kit request in one call: success, the result (null on failure) and the IM
 * result code (200 on success).
 */
public interface SimpleCallback<T> {
    void onResult(boolean success, T result, int code);
}
