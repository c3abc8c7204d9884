/*
 * Holds one ordinary city row in a city list and keeps a reference to its name label, so
 * setCityName can fill it directly on each bind.
 */
package com.evrelin.model_meetup.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evrelin.model_meetup.R;

public class CityItemViewHolder extends RecyclerView.ViewHolder {

    private View itemView;
    private TextView tvCityName;
    public CityItemViewHolder(@NonNull View itemView) {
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
