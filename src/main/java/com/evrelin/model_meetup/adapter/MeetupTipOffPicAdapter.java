/*
 * Backs a picture grid for a tip-off form that holds up to nine pictures, with an add cell in
 * front while fewer than nine are held. setData replaces the pictures and addData appends to them.
 * getItemCount and onBindViewHolder both use isFirstIsAddView to shift positions by one while the
 * add cell sits at position 0. Subclasses supply onAddBtnClick, which is told how many more
 * pictures fit, and onPreview, which is told the tapped picture's index in the data list.
 */
package com.evrelin.model_meetup.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.evrelin.lib_common.network.entity.meetup.MeetupActiveBean;
import com.evrelin.lib_common.widget.stackavatar.DensityUtil;
import com.evrelin.model_meetup.R;

import java.util.ArrayList;
import java.util.List;

public abstract class MeetupTipOffPicAdapter extends RecyclerView.Adapter<MeetupTipOffPicAdapter.VHolder> {
    /**
     * Owned list that is never null. getDatas hands out this same instance.
     */
    private ArrayList<MeetupActiveBean.MeetUpInfoDtoItem> datas;

    public MeetupTipOffPicAdapter() {
        datas = new ArrayList<>();
    }

    /***
     * 设置数据
     */
    public void setData(ArrayList<MeetupActiveBean.MeetUpInfoDtoItem> list) {
        // Clears first, so passing null leaves the grid showing only the add cell.
        datas.clear();
        if (list != null) {
            datas.addAll(list);
        }
        notifyDataSetChanged();
    }

    /***
     * 添加数据
     */
    public void addData(List<MeetupActiveBean.MeetUpInfoDtoItem> list) {
        if (list != null) {
            for (MeetupActiveBean.MeetUpInfoDtoItem item : list) {
                // Null items are skipped on append. The count is not capped at nine here.
                if (item == null) {
                    continue;
                }
                datas.add(item);
            }
            notifyDataSetChanged();
        }
    }

    /***
     * 获取数据
     */
    public ArrayList<MeetupActiveBean.MeetUpInfoDtoItem> getDatas() {
        return datas;
    }

    @Override
    public VHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pic_tip_off_meetup, parent, false));
    }

    @Override
    public void onBindViewHolder(VHolder holder, int position) {
        boolean isFirstIsAddView = isFirstIsAddView();
        if (isFirstIsAddView && position == 0) {
            //设置添加按钮
            holder.iv.setImageResource(R.drawable.ic_add_tip_off_meetup);
            holder.itemView.setOnClickListener(v -> {
                // Remaining capacity. For example, with 3 pictures the subclass is told that 6
                // more fit.
                onAddBtnClick(9 - datas.size());
            });
        } else {
            // While the add cell is shown, adapter position 1 maps to data index 0.
            MeetupActiveBean.MeetUpInfoDtoItem t = isFirstIsAddView ? datas.get(position - 1) : datas.get(position);
            if (t == null) {
                return;
            }
            Glide.with(holder.itemView.getContext()).load(t.getContent()).apply(RequestOptions.bitmapTransform(new RoundedCorners(DensityUtil.dip2px(holder.itemView.getContext(), 8)))).into(holder.iv);
            holder.itemView.setOnClickListener(v -> {
                // Passes the data index, not the adapter position.
                onPreview(isFirstIsAddView ? position - 1 : position);
            });
        }
    }

    @Override
    public int getItemCount() {
        // For example, 4 pictures give 5 cells (add cell plus pictures), and 9 pictures give 9
        // cells with no add cell.
        return isFirstIsAddView() ? datas.size() + 1 : datas.size();
    }

    /**
     * True while fewer than nine pictures are held; at nine the add cell disappears.
     */
    private boolean isFirstIsAddView() {
        return datas.size() < 9;
    }

    public abstract void onAddBtnClick(int sd);

    public abstract void onPreview(int position);


    static class VHolder extends RecyclerView.ViewHolder {
        ImageView iv;

        public VHolder(View itemView) {
            super(itemView);
            iv = itemView.findViewById(R.id.iv);
        }
    }
}
