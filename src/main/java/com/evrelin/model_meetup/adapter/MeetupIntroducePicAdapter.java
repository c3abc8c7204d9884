/*
 * Shows a meetup's introduction items as images with 12 dp rounded corners. Each item's content
 * value is handed straight to Glide as the image source. Taps go to the subclass's onItemClick
 * with the item and its position.
 */
package com.evrelin.model_meetup.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.evrelin.lib_common.network.entity.meetup.MeetupActiveBean;
import com.evrelin.lib_common.widget.stackavatar.DensityUtil;
import com.evrelin.model_meetup.R;

import java.util.List;

public abstract class MeetupIntroducePicAdapter extends RecyclerView.Adapter<MeetupIntroducePicAdapter.VHolder> {
    /**
     * The list passed in, kept by reference; the adapter has no method of its own to change it.
     */
    private List<MeetupActiveBean.MeetUpInfoDtoItem> datas;

    public MeetupIntroducePicAdapter(List<MeetupActiveBean.MeetUpInfoDtoItem> datas) {
        this.datas = datas;
    }

    @NonNull
    @Override
    public VHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_media_meetup_active, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VHolder holder, @SuppressLint("RecyclerView") int position) {
        MeetupActiveBean.MeetUpInfoDtoItem t = datas.get(position);

        // Uses RoundedCorners only, with no crop, so the image keeps the scaling that the layout
        // gives it.
        Glide.with(holder.itemView.getContext()).load(t.getContent()).apply(new RequestOptions()
                .transform(new RoundedCorners(DensityUtil.dip2px(holder.itemView.getContext(),12))))
                .into(holder.ivPic);
        // The item and position are captured at bind time, so a click reports the values from that
        // bind.
        holder.itemView.setOnClickListener(v -> onItemClick(t,position));


    }

    @Override
    public int getItemCount() {
        // Requires a non-null list, since size() is called directly.
        return datas.size();
    }

    public abstract void onItemClick(MeetupActiveBean.MeetUpInfoDtoItem entity, int position);

    static class VHolder extends RecyclerView.ViewHolder {

        AppCompatImageView ivPic;
        View videoMark;

        public VHolder(@NonNull View itemView) {
            super(itemView);
            this.ivPic = itemView.findViewById(R.id.iv_pic);
            this.videoMark = itemView.findViewById(R.id.iv_video_mark);
        }
    }




}
