/*
 * Shows a compact row of sign-up avatars taken from a list of photo URLs. At most six cells are
 * shown: up to five photos, and when more than five exist, a sixth cell with a "more" icon. Every
 * cell is forced to 28 dp square with 8 dp rounded corners. Taps on any cell, including the "more"
 * cell, report their position to the CustomClickListener if one is set.
 */
package com.evrelin.model_meetup.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.evrelin.lib_common.utils.ScreenUtils;
import com.evrelin.lib_common.widget.stackavatar.DensityUtil;
import com.evrelin.model_meetup.R;

import java.util.List;

public class MeetupSignUpUsersHomeAdapter extends RecyclerView.Adapter<MeetupSignUpUsersHomeAdapter.VHolder> {
    /**
     * Kept by reference; getItemCount treats null the same as empty.
     */
    private List<String> photos;

    public interface CustomClickListener{
        void onItemClick(int position);
    }

    private CustomClickListener listener;

    public MeetupSignUpUsersHomeAdapter(List<String> photos) {
        this.photos = photos;
    }

    @NonNull
    @Override
    public VHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_signup_user_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VHolder holder, @SuppressLint("RecyclerView") int position) {
        // Sets the avatar size on each bind, so the layout file's size is always replaced by 28
        // dp.
        ViewGroup.LayoutParams layoutParams = holder.iv_photo.getLayoutParams();
        layoutParams.width = ScreenUtils.dip2px(28);
        layoutParams.height = ScreenUtils.dip2px(28);
        holder.iv_photo.setLayoutParams(layoutParams);
        // The click is ignored until setCustomClickListener has been called.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener==null){
                    return;
                }
                listener.onItemClick(position);
            }
        });

        // Example: with 8 photos, positions 0 to 4 show photos and position 5 shows the "more"
        // icon, then returns so no photo is loaded over it.
        if (position == 5 || position == photos.size()) {
            //最后一个显示更多
            Glide.with(holder.itemView.getContext()).load(R.drawable.icon_more_people).apply(new RequestOptions()
                    .transform(new CenterCrop(),
                            new RoundedCorners(DensityUtil.dip2px(holder.itemView.getContext(), 8))))
                    .into(holder.iv_photo);
            return;
        }
        // Loads the photo at this position, center-cropped before the corners are rounded.
        if (position < photos.size()) {
            Glide.with(holder.itemView.getContext()).load(photos.get(position)).apply(new RequestOptions()
                    .transform(new CenterCrop(),
                            new RoundedCorners(DensityUtil.dip2px(holder.itemView.getContext(), 8))))
                    .into(holder.iv_photo);
        }

    }

    @Override
    public int getItemCount() {
        if (photos == null || photos.isEmpty()) {
            return 0;
        }
        // Example: 3 photos give 3 cells, 5 give 5, and 8 give 6, the extra one being the "more"
        // cell.
        return photos.size() > 5 ? 6 : photos.size();
    }

    static class VHolder extends RecyclerView.ViewHolder {
        private ImageView iv_photo;

        public VHolder(@NonNull View itemView) {
            super(itemView);
            this.iv_photo = itemView.findViewById(R.id.iv_photo);
        }
    }

    public void setCustomClickListener(CustomClickListener listener) {
        this.listener = listener;
    }

}
