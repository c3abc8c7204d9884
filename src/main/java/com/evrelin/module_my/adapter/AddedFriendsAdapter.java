/*
 * Shows contact users as rows with an avatar, a display name, an optional recent location and a
 * divider, and opens a user's home page when a row is tapped. The list given to the constructor is
 * kept by reference, so the caller owns it and must call the adapter's notify methods after
 * changing it. Each bind reads every field from the row's ContactUserInfo. The avatar view's tag
 * remembers which picture URL was last requested for that recycled view.
 */
package com.evrelin.module_my.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.evrelin.lib_common.network.entity.base.ContactUserInfo;
import com.evrelin.lib_common.utils.ScreenUtils;
import com.evrelin.lib_router.core.Router;
import com.evrelin.module_my.R;
import com.netease.nim.uikit.common.ui.imageview.HeadRoundImageView;

import java.util.List;

public class AddedFriendsAdapter extends RecyclerView.Adapter<AddedFriendsAdapter.BaseViewHolder> {

    /**
     * Held as given, not copied, and may be null, in which case getItemCount reports zero rows.
     */
    List<ContactUserInfo> list;
    private Context mContext;


    public AddedFriendsAdapter(Context context, List<ContactUserInfo> list) {
        this.list = list;
        this.mContext = context;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_item_added_friends, viewGroup, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The divider is hidden only on the last row; for example, with 4 items the row at
        // position 3 has no line below it.
        holder.view_line.setVisibility(list.size() - 1 == position ? View.GONE : View.VISIBLE);
        //昵称加粗
        holder.friend_nickname.getPaint().setFakeBoldText(true);
        // A non-empty remark name from getNicknameMarks takes precedence over the plain nickname.
        if (!TextUtils.isEmpty(list.get(position).getNicknameMarks()))
            holder.friend_nickname.setText(String.valueOf(list.get(position).getNicknameMarks()));
        else
            holder.friend_nickname.setText(String.valueOf(list.get(position).getNickname()));
        // The tag stores the picture URL last requested for this view. When a recycled view was
        // showing another user's picture, its Glide request is cleared first so the old image
        // cannot land in this row. A fresh view has no tag and skips the clear.
        if (holder.friend_avatar.getTag() != null
                &&
                !holder.friend_avatar.getTag().equals(list.get(position).getPicture())) {
            Glide.with(mContext).clear(holder.friend_avatar);
        }
        Glide
                .with(mContext)
                .asBitmap()
                .load(list.get(position).getPicture())
                .placeholder(R.drawable.default_avatar_circle)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dip2px(10f))))
                .into(holder.friend_avatar);
        // Recorded after the load starts so the next bind of this view can compare against it.
        holder.friend_avatar.setTag(list.get(position).getPicture());
        // The literal text "null" counts as a missing address and hides the location line.
        if (TextUtils.isEmpty(list.get(position).getAddress()) || "null".equals(list.get(position).getAddress())) {
            holder.location.setVisibility(View.GONE);
        } else {
            holder.location.setVisibility(View.VISIBLE);
            holder.location.setText("最近在:  " + list.get(position).getAddress());
        }
        // Navigates through the router to the mine home page, passing the row's user id as the
        // userId extra.
        holder.itemView.setOnClickListener(v -> {
            new Router("/mine/mine_home_index")
                    .build()
                    .withInt("userId", list.get(position).getUserId())
                    .navigation();
        });
    }


    @Override
    public int getItemCount() {
        return (list != null && list.size() > 0) ? list.size() : 0;
    }

    public class BaseViewHolder extends RecyclerView.ViewHolder {
        public HeadRoundImageView friend_avatar;
        public AppCompatTextView friend_nickname;
        public AppCompatTextView location;
        public View view_line;

        public BaseViewHolder(View itemView) {
            super(itemView);
            friend_avatar = (HeadRoundImageView) itemView.findViewById(R.id.friend_avatar);
            friend_nickname = (AppCompatTextView) itemView.findViewById(R.id.friend_nickname);
            location = (AppCompatTextView) itemView.findViewById(R.id.location);
            view_line = itemView.findViewById(R.id.view_line);
        }
    }

}
