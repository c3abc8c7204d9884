/*
 * Wraps a row that holds its own nested grid of hot cities. The constructor builds a four-column
 * grid and its adapter, updateHotCityList pushes new data into that adapter, and a tap on a city
 * is forwarded to the listener set from outside. The listener is read at click time, so it may be
 * set after construction.
 */
package com.evrelin.model_meetup.viewholder;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evrelin.lib_common.bean.meetup.CityBean;
import com.evrelin.model_meetup.R;
import com.evrelin.model_meetup.adapter.HotCityAdapter;

import java.util.List;

public class CityHotViewHolder extends RecyclerView.ViewHolder {

    private View itemView;
    private RecyclerView recyclerView;
    private Context mContext;
    private HotCityAdapter hotCityAdapter;

    public CityHotViewHolder(@NonNull View itemView, Context context) {
        super(itemView);
        this.itemView = itemView;
        mContext = context;
        recyclerView = itemView.findViewById(R.id.recycler_view);
        initView();
    }

    private void initView() {
        recyclerView.setLayoutManager(new GridLayoutManager(mContext,4, RecyclerView.VERTICAL,false));
        hotCityAdapter = new HotCityAdapter(mContext);
        hotCityAdapter.setListener(new HotCityAdapter.OnItemClickListener() {
            @Override
            public void onCityClicked(int position, CityBean currentCity) {
               // Clicks that arrive before setListener is called, or while the listener is null,
               // are dropped silently.
               if(listener != null){
                   listener.onCitySelected(currentCity);
               }
            }
        });
        recyclerView.setAdapter(hotCityAdapter);
    }

    public View getItemView() {
        return itemView;
    }

    /**
     * Relies on initView, run from the constructor, to have created the adapter that this call
     * feeds.
     */
    public void updateHotCityList(List<CityBean> list){
        hotCityAdapter.setHotList(list);
    }

    public interface OnCityClickedListener {
        void onCitySelected(CityBean city);
    }

    private OnCityClickedListener listener;

    public void setListener(OnCityClickedListener listener) {
        this.listener = listener;
    }
}
