/*
 * Holds the row view for the current city in a city list and caches its name label, so setCityName
 * can set the text without repeated view lookups.
 */
package com.evrelin.model_meetup.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evrelin.model_meetup.R;

public class CityCurrentViewHolder extends RecyclerView.ViewHolder {

    private View itemView;
    private TextView tvCityName;
    public CityCurrentViewHolder(@NonNull View itemView) {
        super(itemView);
        this.itemView = itemView;
        tvCityName = itemView.findViewById(R.id.tv_city_name);
    }

    public View getItemView() {
        return itemView;
    }

    public void setCityName(String cityName){
        tvCityName.setText(cityName);
    }
}
