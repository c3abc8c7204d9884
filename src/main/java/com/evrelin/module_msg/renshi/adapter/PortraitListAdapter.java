/*
 * Shows a strip of avatar images for the users currently chosen, for two kinds of data picked by
 * the type given at construction: ContactUserInfo for AddressBook and
 * ToDelAndTransferGroupUsers.ListBean for GroupUser. updatePortrait adds or removes one item as a
 * selection is toggled, relying on the element's equals for contains and indexOf. setmData swaps
 * in a list without notifying, so refresh must follow it.
 */
package com.evrelin.module_msg.renshi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.evrelin.lib_common.network.entity.base.ContactUserInfo;
import com.evrelin.lib_common.network.entity.friend.ToDelAndTransferGroupUsers;
import com.evrelin.lib_common.utils.ScreenUtils;
import com.evrelin.module_msg.R;

import java.util.ArrayList;
import java.util.List;

public class PortraitListAdapter<T> extends RecyclerView.Adapter<PortraitListAdapter.PortraitHolder> {

    private Context mContext;
    private List<T> mData;
    /**
     * Chooses the cast in onBindViewHolder: T must match it or binding throws ClassCastException,
     * and any value other than the two constants binds nothing.
     */
    private int type;
    public static final int AddressBook = 1;
    public static final int GroupUser = 2;

    public PortraitListAdapter(Context context, int type) {
        this.mContext = context;
        this.type = type;
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    /**
     * Adopts the caller's list without copying or notifying.
     */
    public void setmData(List<T> mData) {
        this.mData = mData;
    }

    /**
     * When flag is true, t is appended unless an equal element is already present; when it is
     * false, the first equal element is removed. With 3 items, adding a fourth inserts at position
     * 3, and removing the item at index 1 announces removal of position 1.
     */
    public void updatePortrait(boolean flag, T t) {
        if (mData == null)
            mData = new ArrayList<>();
        if (flag) {
            if (!mData.contains(t)) {
                mData.add(t);
                notifyItemInserted(mData.size() - 1);
                notifyItemChanged(mData.size() - 1);
            }
        } else {
            if (mData.contains(t)) {
                // The index is taken before removal because afterwards the element is gone and
                // indexOf would return -1.
                int index = mData.indexOf(t);
                mData.remove(t);
                notifyItemRemoved(index);
                notifyItemChanged(index);
            }
        }
    }

    @NonNull
    @Override
    public PortraitHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.portrait_item_layout, parent, false);
        return new PortraitHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PortraitHolder holder, int position) {
        // Nothing is bound for a null list or entry.
        if (mData == null || mData.get(position) == null) {
            return;
        }
        if (type == AddressBook) {
            ContactUserInfo user = (ContactUserInfo) mData.get(position);
            // The view tag keeps the last picture URL requested, so a recycled holder cancels its
            // Glide load only when the URL differs; both branches load with the default circle
            // placeholder, center crop, 10dp corners and full disk caching.
            if (holder.portrait.getTag() != null && !holder.portrait.getTag().equals(user.getPicture())) {
                Glide.with(mContext).clear(holder.portrait);
            }
            Glide.with(mContext).asBitmap().load(user.getPicture())
                    .placeholder(R.drawable.default_avatar_circle)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .apply(
                            new RequestOptions()
                                    .transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dip2px(10)))
                    )
                    .into(holder.portrait);
            holder.portrait.setTag(user.getPicture());
        }
        // A separate if rather than else, but the two constants differ, so at most one branch
        // runs.
        if (type == GroupUser) {
            ToDelAndTransferGroupUsers.ListBean user = (ToDelAndTransferGroupUsers.ListBean) mData.get(position);
            if (holder.portrait.getTag() != null && !holder.portrait.getTag().equals(user.getPicture())) {
                Glide.with(mContext).clear(holder.portrait);
            }
            Glide.with(mContext).asBitmap().load(user.getPicture())
                    .placeholder(R.drawable.default_avatar_circle)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .apply(
                            new RequestOptions()
                                    .transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dip2px(10)))
                    )
                    .into(holder.portrait);
            holder.portrait.setTag(user.getPicture());
        }

    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    static class PortraitHolder extends RecyclerView.ViewHolder {
        private ImageView portrait;

        public PortraitHolder(@NonNull View itemView) {
            super(itemView);
            portrait = itemView.findViewById(R.id.iv_portrait);
        }
    }

}
