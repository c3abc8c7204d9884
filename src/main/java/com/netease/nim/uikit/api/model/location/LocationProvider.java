/*
 * A plugged-in location picker. requestLocation starts it, and Callback.onSuccess returns
 * longitude before latitude, then the address.
 */
package com.netease.nim.uikit.api.model.location;

import android.content.Context;

/**
 * Picks a place for a location message.
 */
public interface LocationProvider {

    /** Receives the picked place. */
    interface Callback {
        void onSuccess(double longitude, double latitude, String address);
    }

    void requestLocation(Context context, Callback callback);
}
