/*
 * Shows a row of sign-up user avatars with at most eight cells. When there are more than seven
 * photos, the eighth cell (position 7) shows a fixed "more people" image instead of a photo.
 * getItemCount sets the number of cells, and onBindViewHolder loads each photo URL through Glide
 * with a center crop and 6dp rounded corners. Taps are passed on by position to an optional
 * CustomClickListener set through setCustomClickListener.
 */
package com.evrelin.model_meetup.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.evrelin.lib_common.widget.stackavatar.DensityUtil;
import com.evrelin.model_meetup.R;

import java.util.List;

public class MeetupSignupUsersAdapter extends RecyclerView.Adapter<MeetupSignupUsersAdapter.VHolder> {


    /**
     * Photo URLs, held by reference. getItemCount treats null the same as an empty list.
     */
    private List<String> photos;
    private int itemWidth;

    /**
     * Optional; while it is null, taps on cells do nothing.
     */
    private CustomClickListener listener;

    public MeetupSignupUsersAdapter(List<String> photos, int itemWidth) {
        this.photos = photos;
        this.itemWidth = itemWidth;
    }

    @Override
    public VHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_signup_user_item, parent, false));
    }

    @Override
    public void onBindViewHolder(VHolder holder, int position) {
        // The listener reports the position that was bound when this holder was last bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener == null){
                    return;
                }
                listener.onItemClick(position);
            }
        });


        // Position 7 exists only when there are more than seven photos, so the eighth photo is
        // replaced. For example, 12 photos show photos 0 to 6 plus the "more" cell.
        if (position == 7) {
            Glide.with(holder.itemView.getContext())
                    .load(R.drawable.icon_more_people)
                    .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(DensityUtil.dip2px(holder.itemView.getContext(), 6)))).into(holder.iv_photo);
        } else {
            if (position < photos.size()) {
                Glide.with(holder.itemView.getContext()).load(photos.get(position)).placeholder(R.drawable.default_avatar_rec).apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(DensityUtil.dip2px(holder.itemView.getContext(), 6)))).into(holder.iv_photo);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Null or empty gives 0 cells, 1 to 7 photos give that many cells, and 8 or more give 8.
        // For example, 5 gives 5 and 20 gives 8.
        return photos != null && !photos.isEmpty() ? photos.size() > 7 ? 8 : photos.size() : 0;
    }

    static class VHolder extends RecyclerView.ViewHolder {

        private ImageView iv_photo;

        public VHolder(View itemView) {
            super(itemView);
            iv_photo = itemView.findViewById(R.id.iv_photo);
        }
    }

    public void setCustomClickListener(MeetupSignupUsersAdapter.CustomClickListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the tapped cell's position, including 7 for the "more" cell.
     */
    public interface CustomClickListener{
        public void onItemClick(int pos);
    }

}
