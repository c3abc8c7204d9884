/*
 * Lists hot cities as text items and reports which city was tapped, together with its position.
 * setHotList copies the given cities into the adapter's own list. The caller's list can change
 * afterwards without affecting the display until the next setHotList, and the argument must not be
 * null. Only the city name text view handles taps, not the whole row.
 */
package com.evrelin.model_meetup.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrelin.lib_common.bean.meetup.CityBean;
import com.evrelin.model_meetup.R;

import java.util.ArrayList;
import java.util.List;

public class HotCityAdapter extends RecyclerView.Adapter<HotCityAdapter.HotCityViewHolder> {

    private Context mContext;
    private List<CityBean> mData;
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onCityClicked(int position, CityBean city);
    }

    public HotCityAdapter(Context context) {
        mContext = context;
        // Starts with an empty list, so getItemCount returns 0 before any cities are set.
        mData = new ArrayList<>();
    }

    public void setHotList(List<CityBean> list) {
        // Clearing before adding replaces the old cities instead of appending to them.
        mData.clear();
        mData.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public
    HotCityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.layout_hot_city_item, parent, false);
        return new HotCityViewHolder(contentView);
    }

    @Override
    public void onBindViewHolder( HotCityViewHolder holder, int position) {
        holder.tvCityName.setText(mData.get(position).getName());
        holder.tvCityName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // position is the value captured when the row was bound; the city is read from
                    // mData at tap time.
                    listener.onCityClicked(position, mData.get(position));
                }
            }
        });
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class HotCityViewHolder extends RecyclerView.ViewHolder {
        private TextView tvCityName;

        public HotCityViewHolder(View itemView) {
            super(itemView);
            tvCityName = (TextView) itemView.findViewById(R.id.tv_city_name);
        }
    }
}
