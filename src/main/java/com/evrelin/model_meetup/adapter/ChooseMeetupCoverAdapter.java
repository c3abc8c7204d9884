/*
 * Shows meetup type choices that the user can add to or remove from a multi-selection. Each row
 * loads both a normal and a checked image with Glide and shows only one of them, depending on
 * whether the item is in selectedList. A tap toggles the item's membership, redraws every row and
 * passes the whole selection to the optional listener. Membership checks use contains and remove,
 * so they rely on MeetupTypeChoose equality.
 */
package com.evrelin.model_meetup.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.evrelin.lib_common.network.entity.meetup.MeetupTypeChoose;
import com.evrelin.model_meetup.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述:  约拍选择类型  内容适配器
 */
public class ChooseMeetupCoverAdapter extends RecyclerView.Adapter<ChooseMeetupCoverAdapter.CoverHolder> {

    private List<MeetupTypeChoose> mList;
    /**
     * Kept in tap order. An item cannot appear twice, because tapping an item that is already
     * selected removes it.
     */
    private List<MeetupTypeChoose> selectedList;
    private OnSelectedListener listener;

    public ChooseMeetupCoverAdapter(List<MeetupTypeChoose> mList) {
        this.mList = mList;
        selectedList = new ArrayList<>();
    }

    /**
     * Empties the selection and redraws every row without calling the listener.
     */
    public void resetSelected() {
        selectedList.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, so later toggles show up in what the caller holds.
     */
    public List<MeetupTypeChoose> getSelectedList() {
        return selectedList;
    }

    @Override
    public CoverHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_choose_type_item,
                viewGroup, false);
        return new CoverHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull CoverHolder holder, int position) {
        final MeetupTypeChoose bean = mList.get(position);
        // Both images are loaded on every bind, so a toggle only swaps which one is visible.
        Glide.with(holder.itemView.getContext()).load(bean.getPicture()).error(R.drawable.nim_default_img_failed).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.ivNormal);
        Glide.with(holder.itemView.getContext()).load(bean.getPrctureChecked()).error(R.drawable.nim_default_img_failed).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.ivSelected);
        holder.ivNormal.setVisibility(selectedList.contains(bean) ? View.GONE : View.VISIBLE);
        holder.ivSelected.setVisibility(selectedList.contains(bean) ? View.VISIBLE : View.GONE);
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A full refresh re-runs binding for every row, which flips the two images of the
                // tapped item.
                if (selectedList.contains(bean)) {
                    selectedList.remove(bean);
                    notifyDataSetChanged();
                } else {
                    selectedList.add(bean);
                    notifyDataSetChanged();
                }
                if (listener != null) {
                    // The listener gets the same list object that the adapter keeps changing, not
                    // a snapshot.
                    listener.onSelected(selectedList);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setListener(OnSelectedListener listener) {
        this.listener = listener;
    }

    static class CoverHolder extends RecyclerView.ViewHolder {

        private RelativeLayout view;
        private ImageView ivNormal, ivSelected;

        public CoverHolder(View itemView) {
            super(itemView);
            view = itemView.findViewById(R.id.item_view);
            ivNormal = itemView.findViewById(R.id.iv_normal);
            ivSelected = itemView.findViewById(R.id.iv_selected);
        }
    }

    public interface OnSelectedListener {
        void onSelected(List<MeetupTypeChoose> selected);
    }


}
