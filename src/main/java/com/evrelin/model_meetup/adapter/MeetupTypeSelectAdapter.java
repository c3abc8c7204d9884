/*
 * Shows a single-choice row of circular type icons, with the selection kept as an index,
 * selectPos, that starts at 0. A click moves selectPos and calls the subclass's onTypeSelect with
 * the tapped type and whether the index changed. It then redraws the row so only the selected item
 * gets the ring background. The list constructor reports the initial selection at once, while
 * setData resets the selection to the first item without calling onTypeSelect.
 */
package com.evrelin.model_meetup.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.evrelin.lib_common.network.entity.meetup.MeetupType;
import com.evrelin.model_meetup.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/***
 * 圈子类型选择 Adapter
 */
public abstract class MeetupTypeSelectAdapter extends RecyclerView.Adapter<MeetupTypeSelectAdapter.VHolder> {

    private List<MeetupType> datas;
    /**
     * Index into datas. It stays 0 even when the list is empty, and getSelectType handles that
     * case.
     */
    private int selectPos = 0;

    public MeetupTypeSelectAdapter() {
        datas = new ArrayList<>();
    }

    /**
     * The passed list is held by reference, not copied.
     */
    public MeetupTypeSelectAdapter(List<MeetupType> _datas) {
        selectPos = 0;
        if (_datas == null) {
            datas = new ArrayList<>();
        } else {
            datas = _datas;
        }
        try {
            // Reports the first item, or null when the list is empty, as changed during
            // construction. Exceptions from the subclass are printed and swallowed.
            onTypeSelect(getSelectType(), true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void setData(List<MeetupType> _datas) {
        if (datas == null) {
            datas = new ArrayList<>();
        }
        // If the caller passes the adapter's own list, it is copied first. Otherwise clear() below
        // would empty the source before addAll.
        if (_datas == datas) {
            _datas = new ArrayList<>(_datas);
        }
        datas.clear();
        selectPos = 0;
        if (_datas != null) {
            datas.addAll(_datas);
        }
        notifyDataSetChanged();
    }

    /**
     * Appends without touching selectPos, so the current selection is kept.
     */
    public void addData(MeetupType... _datas) {
        if (datas == null) {
            datas = new ArrayList<>();
        }
        if (_datas == null || _datas.length < 1) return;
        datas.addAll(Arrays.asList(_datas));
        notifyDataSetChanged();
    }


    public MeetupType getSelectType() {
        try {
            // Returns null for an empty list. An out-of-range selectPos is caught below and also
            // gives null.
            if (datas == null || datas.size() < 1) return null;
            return datas.get(selectPos);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    @Override
    public VHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_meetup_type_select, parent, false));
    }

    @Override
    public void onBindViewHolder(VHolder holder, int position) {
        MeetupType t = datas.get(position);
        Glide.with(holder.itemView.getContext()).load(t.getPicture())
                .apply(RequestOptions.circleCropTransform().placeholder(R.drawable.shape_d8d8d8_oval).error(R.drawable.shape_d8d8d8_oval))
                .into(holder.iv);
        holder.itemView.setOnClickListener((v) -> {
            // For example, with item 2 selected, tapping 2 passes isChanged false and tapping 4
            // passes true. The callback fires either way.
            int oriPos = selectPos;
            selectPos = position;
            onTypeSelect(t, oriPos != position);
            notifyDataSetChanged();
        });

        // Both branches set the background, so a recycled holder cannot keep a stale ring.
        if (position == selectPos) {
            holder.iv.setBackgroundResource(R.drawable.shape_oval_stork_black_3);
        } else {
            holder.iv.setBackgroundResource(R.color.transparent);
        }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public abstract void onTypeSelect(MeetupType type, boolean isChanged);

    static class VHolder extends RecyclerView.ViewHolder {

        AppCompatImageView iv;

        public VHolder(View itemView) {
            super(itemView);
            iv = itemView.findViewById(R.id.iv);
        }
    }
}
