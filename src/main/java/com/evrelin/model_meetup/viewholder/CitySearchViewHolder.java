/*
 * Holds the search row of a city list and exposes its root view so callers can attach listeners;
 * it binds no data itself.
 */
package com.evrelin.model_meetup.viewholder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class CitySearchViewHolder extends RecyclerView.ViewHolder {

    private View itemView;
    public CitySearchViewHolder(@NonNull View itemView) {
        super(itemView);
        this.itemView = itemView;
    }

    public View getItemView() {
        return itemView;
    }
}
