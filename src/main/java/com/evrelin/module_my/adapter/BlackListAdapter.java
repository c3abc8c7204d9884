/*
 * Lists blacklisted users, showing each one's avatar and nickname with a remove button. The
 * backing list is owned by the adapter and replaced or extended through updateUserInfos and
 * appendUserInfos. removeUser deletes an entry and animates its removal. A tap on remove only
 * reports the position and user to the OnRemoveClickListener, which decides whether to call
 * removeUser.
 */
package com.evrelin.module_my.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.evrelin.lib_common.bean.user.BlackUserInfo;
import com.evrelin.lib_common.widget.stackavatar.DensityUtil;
import com.evrelin.module_my.R;

import java.util.ArrayList;
import java.util.List;

public class BlackListAdapter extends RecyclerView.Adapter<BlackListAdapter.BlacItemViewHolder> {
    private Context mContext;
    private List<BlackUserInfo> blackUserInfoList;
    private OnRemoveClickListener listener;

    public BlackListAdapter(Context context) {
        this.mContext = context;
        blackUserInfoList = new ArrayList<>();
    }

    @Override
    public BlacItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_black_item, parent, false);
        return new BlacItemViewHolder(view);
    }

    public void updateUserInfos(List<BlackUserInfo> userInfos) {
        blackUserInfoList.clear();
        blackUserInfoList.addAll(userInfos);
        notifyDataSetChanged();
    }

    /**
     * New items go after the existing ones; for example, with 20 existing and 10 new entries,
     * positions 20 to 29 are reported as inserted.
     */
    public void appendUserInfos(List<BlackUserInfo> userInfos) {
        int start = blackUserInfoList.size();
        blackUserInfoList.addAll(userInfos);
        notifyItemRangeInserted(start, userInfos.size());
        notifyItemRangeChanged(start, userInfos.size());
    }

    /**
     * The entry is found with equals through indexOf, and the position argument is not used. A
     * user that is not in the list is ignored.
     */
    public void removeUser(int position, BlackUserInfo blackUserInfo) {
        if (blackUserInfoList.contains(blackUserInfo)) {
            int indexPosition = blackUserInfoList.indexOf(blackUserInfo);
            blackUserInfoList.remove(blackUserInfo);
            notifyItemRemoved(indexPosition);
            notifyItemChanged(indexPosition);
        }

    }

    @Override
    public void onBindViewHolder(BlacItemViewHolder holder, int position) {
        // A null entry keeps whatever the recycled holder showed last.
        if (blackUserInfoList.get(position) == null) {
            return;
        }
        BlackUserInfo bean = blackUserInfoList.get(position);
        AppCompatImageView avatar = holder.ivAvatar;
        // The tag holds the URL last loaded into this view. When the holder is reused for a
        // different URL, the earlier Glide request is cleared first so its image cannot arrive in
        // the wrong row.
        if (avatar.getTag() != null && !avatar.getTag().equals(bean.getPicture())) {
            Glide.with(mContext).clear(avatar);
        }
        Glide.with(mContext).asBitmap()
                .load(bean.getPicture())
                .placeholder(R.drawable.default_avatar_circle)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(DensityUtil.dip2px(holder.itemView.getContext(), 10))))
                .into(avatar);
        avatar.setTag(bean.getPicture());
        holder.tvName.setText(bean.getNickname());
        holder.tvRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // Both position and bean are captured at bind time, so after other rows are
                    // removed the position may be out of date. The bean is the reliable key for
                    // removeUser.
                    listener.remove(position, bean);
                }
            }
        });


    }

    public void setListener(OnRemoveClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return blackUserInfoList.size();
    }

    class BlacItemViewHolder extends RecyclerView.ViewHolder {
        private AppCompatImageView ivAvatar;
        private TextView tvName;
        private TextView tvRemove;

        public BlacItemViewHolder(View itemView) {
            super(itemView);
            ivAvatar = itemView.findViewById(R.id.iv_avatar);
            tvName = itemView.findViewById(R.id.tv_name);
            tvRemove = itemView.findViewById(R.id.tv_remove);
        }

    }


    public interface OnRemoveClickListener {
        /**
         * remove black list
         *
         * @param position
         * @param blackUserInfo
         */
        void remove(int position, BlackUserInfo blackUserInfo);
    }
}
