/*
 * Shows a grid of square meetup-type tiles that the user toggles in and out of a multi-selection.
 * Each tile loads both an unchecked and a checked picture through Glide and shows only one of
 * them. The choice depends on whether selectedList holds an entry with the same meetupTypeId. A
 * tap adds or removes that entry, redraws the whole list and passes the live selectedList to the
 * OnSelectedListener. resetSelected and setSelectedList change the selection from outside.
 */
package com.evrelin.model_meetup.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.evrelin.lib_common.network.entity.meetup.MeetupTypeChoose;
import com.evrelin.model_meetup.R;

import java.util.ArrayList;
import java.util.List;

public class MeetupTypeChooseAdapter extends RecyclerView.Adapter<MeetupTypeChooseAdapter.TypeHolder> {
    private static final String TAG = "MeetupTypeChooseAdapter";
    /**
     * Backing list, held by reference. getItemCount reads its size, so it must be non-null.
     */
    private List<MeetupTypeChoose> mList;
    /**
     * Tile side length in dp, converted to pixels on every bind.
     */
    private int width;
    /**
     * Current selection, matched by meetupTypeId rather than by object identity. A different
     * instance with the same id therefore counts as selected.
     */
    private List<MeetupTypeChoose> selectedList;
    private OnSelectedListener listener;

    public MeetupTypeChooseAdapter(List<MeetupTypeChoose> list, int w) {
        mList = list;
        width = w;
        selectedList = new ArrayList<>();
    }

    public void resetSelected() {
        selectedList.clear();
        notifyDataSetChanged();
    }

    public List<MeetupTypeChoose> getSelectedList() {
        // Returns the live list, not a copy. The listener receives the same instance.
        return selectedList;
    }

    public void setSelectedList(List<MeetupTypeChoose> list) {
        // Copies the entries into the owned list. The argument must be non-null.
        selectedList.clear();
        selectedList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public TypeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_choose_type_item, parent, false);

        return new TypeHolder(view);
    }

    @Override
    public void onBindViewHolder(TypeHolder holder, int position) {
        final MeetupTypeChoose bean = mList.get(position);

        // Forces a square tile. For example, a width of 80 makes the tile 80dp by 80dp in pixels.
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        layoutParams.width = SizeUtils.dp2px(width);
        layoutParams.height = SizeUtils.dp2px(width);
        holder.itemView.setLayoutParams(layoutParams);

        // Both pictures are loaded on every bind, so changing the selection only swaps which
        // ImageView is visible.
        Glide.with(holder.itemView.getContext())
                .load(bean.getPicture())
                .error(R.drawable.nim_default_img_failed)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.ivNormal);

        Glide.with(holder.itemView.getContext())
                .load(bean.getPrctureChecked())
                .error(R.drawable.nim_default_img_failed)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.ivSelected);

        // Each bind sets both visibilities, so a recycled holder cannot keep the other tile's
        // state.
        if(isContainer(bean)){
            holder.ivNormal.setVisibility(View.GONE);
            holder.ivSelected.setVisibility(View.VISIBLE);
        }else{
            holder.ivNormal.setVisibility(View.VISIBLE);
            holder.ivSelected.setVisibility(View.GONE);
        }
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the tile. An unselected bean is appended as is, while a selected one is
                // removed by id.
                if(isContainer(bean)){
                    remove(bean);
                }else{
                    selectedList.add(bean);
                }
                // Redraws every tile, since any tile's checked state may depend on the changed
                // list.
                notifyDataSetChanged();
                if(listener != null){
                    listener.onSelected(selectedList);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }



    static class TypeHolder extends RecyclerView.ViewHolder{

        private RelativeLayout view;
        private ImageView ivNormal;
        private ImageView ivSelected;

        public TypeHolder(View itemView) {
            super(itemView);
            view = itemView.findViewById(R.id.item_view);
            ivNormal = itemView.findViewById(R.id.iv_normal);
            ivSelected = itemView.findViewById(R.id.iv_selected);
        }
    }

    public void setListener(OnSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Linear scan that compares ids with ==. Cost grows with the selection size on every bind.
     */
    private boolean isContainer(MeetupTypeChoose bean){
        for (MeetupTypeChoose container : selectedList) {
            if(bean.getMeetupTypeId() == container.getMeetupTypeId()){
                return true;
            }
        }
        return false;
    }

    private void remove(MeetupTypeChoose bean){
        for (MeetupTypeChoose container : selectedList) {
            if(bean.getMeetupTypeId() == container.getMeetupTypeId()){
                // Removes only the first entry with a matching id and returns at once, so the loop
                // never continues over the list after changing it.
                selectedList.remove(container);
                return;
            }
        }
        return;
    }
    public interface OnSelectedListener{
        void onSelected(List<MeetupTypeChoose> list);
    }

}
