/*
 * Stores a fixed latitude and longitude at construction, and on each click passes them, together
 * with the clicked view, to the activity's onSelectPos.
 */
package com.evrelin.model_meetup.ui;

import android.view.View;

public final class SelectPosClickListener implements View.OnClickListener {
    private final AddrMapSelectActivity activity;
    private final double latitude;
    private final double longitude;

    public SelectPosClickListener(AddrMapSelectActivity activity, double latitude, double longitude) {
        this.activity = activity;
        this.latitude = latitude;
        this.longitude  = longitude;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onSelectPos(this.latitude, this.longitude, view);
    }
}
