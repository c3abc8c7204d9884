/*
 * Shows a list of cities as text chips in a RecyclerView, one row per CityBean. setOpenCityList
 * replaces the whole list and redraws every row. onBindViewHolder picks a filled or outlined style
 * from each bean's check status and forwards taps to the listener given through setListener.
 */
package com.evrelin.model_meetup.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evrelin.lib_common.bean.meetup.CityBean;
import com.evrelin.lib_common.utils.ResUtils;
import com.evrelin.model_meetup.R;

import java.util.ArrayList;
import java.util.List;

public class OpenCityAdapter extends RecyclerView.Adapter<OpenCityAdapter.OpenCityViewHolder> {

    /**
     * Created empty and owned by the adapter, so getItemCount returns 0 until setOpenCityList is
     * called.
     */
    private List<CityBean> mData;
    private Context mContext;

    private OnItemClickListener listener;

    public OpenCityAdapter(Context context) {
        mContext = context;
        mData = new ArrayList<>();
    }

    /**
     * Copies the given items into the adapter's own list rather than keeping the caller's list,
     * then redraws every row; a null argument makes addAll throw.
     */
    public void setOpenCityList(List<CityBean> openCityList) {
        mData.clear();
        mData.addAll(openCityList);
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onCityClicked(int position, CityBean bean);
    }

    @NonNull
    @Override
    public OpenCityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_hot_city_item, parent, false);
        return new OpenCityViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OpenCityViewHolder holder, int position) {
        holder.tvCityName.setText(mData.get(position).getName());
        // The handler does nothing while no listener is set, so taps made before setListener are
        // dropped.
        holder.tvCityName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCityClicked(position, mData.get(position));
                }
            }
        });

        // Checked cities get the black background with white text, and every other city gets the
        // outlined background with the common text color, so each bind resets the style a recycled
        // row carried over.
        if (mData.get(position).isCheckStatus()) {
            holder.tvCityName.setBackground(ResUtils.getDrawable(R.drawable.bg_btn_black_10));
            holder.tvCityName.setTextColor(ResUtils.getColor(R.color.white));
        } else {
            holder.tvCityName.setBackground(ResUtils.getDrawable(R.drawable.bg_black_white_10));
            holder.tvCityName.setTextColor(ResUtils.getColor(R.color.common_text_color));

        }
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class OpenCityViewHolder extends RecyclerView.ViewHolder {

        private TextView tvCityName;

        public OpenCityViewHolder(View itemView) {
            super(itemView);
            tvCityName = itemView.findViewById(R.id.tv_city_name);
        }

    }
}
