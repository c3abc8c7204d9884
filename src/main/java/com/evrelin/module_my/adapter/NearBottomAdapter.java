/*
 * Shows nearby users as rows with a display name, age, sex icon and avatar, reading straight from
 * the list passed to the constructor. The adapter keeps that list reference rather than a copy, so
 * a caller that changes the list must also notify the adapter. A tap passes the user at the bound
 * position to the optional member listener.
 */
package com.evrelin.module_my.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.evrelin.lib_common.bean.user.NearUserInfo;
import com.evrelin.module_my.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class NearBottomAdapter extends RecyclerView.Adapter<NearBottomAdapter.NearPeopleViewHolder> {
    private Context mContext;
    private List<NearUserInfo> mData;

    public NearBottomAdapter(Context context, List<NearUserInfo> mList) {
        mContext = context;
        mData = mList;
    }

    @Override
    public NearPeopleViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_near_bottom_item, viewGroup, false);
        return new NearPeopleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(NearPeopleViewHolder holder, int position) {
        //如果成员备注存在显示备注名
        if (TextUtils.isEmpty(mData.get(position).getNicknameMarks())) {
            holder.tvName.setText(mData.get(position).getNickname());
        } else {
            holder.tvName.setText(mData.get(position).getNicknameMarks());
        }
        holder.tvAge.setText(String.valueOf(mData.get(position).getAge()));

        // Sex 1 gets the man icon, and every other value, including 0, gets the woman icon. The
        // icon is set as the background, not as the image source.
        if (mData.get(position).getSex() == 1) {
            holder.ivSex.setBackgroundResource(R.mipmap.icon_man);
        } else {
            holder.ivSex.setBackgroundResource(R.mipmap.icon_woman);
        }
        CircleImageView avatar = holder.avatar;
        // The tag holds the last requested avatar URL. A different URL clears the old Glide
        // request on this recycled view before the new load starts, and the tag is updated after
        // it.
        if (avatar.getTag() != null && !avatar.getTag().equals(mData.get(position).getPicture())) {
            Glide.with(mContext).clear(avatar);
        }
        Glide.with(mContext)
                .asBitmap()
                .load(mData.get(position).getPicture()).placeholder(R.drawable.default_avatar_circle)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(avatar);
        avatar.setTag(mData.get(position).getPicture());

        // position is captured at bind time, but the user is looked up in mData only when the row
        // is tapped, so the list must still hold that index at that moment.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onMemberClicked(mData.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return mData == null ? 0 : mData.size();
    }

    /**
     * Static, so holders keep no reference to the adapter; the child views are found once per
     * holder.
     */
    static class NearPeopleViewHolder extends RecyclerView.ViewHolder {
        public CircleImageView avatar;
        public TextView tvName;
        public TextView tvAge;
        public ImageView ivSex;

        public NearPeopleViewHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.avatar);
            tvName = itemView.findViewById(R.id.tv_name);
            tvAge = itemView.findViewById(R.id.tv_age);
            ivSex = itemView.findViewById(R.id.iv_sex);

        }
    }

    public interface OnMemberClickListener {

        void onMemberClicked(NearUserInfo bean);

    }

    /**
     * Optional; when null, a tap does nothing.
     */
    private OnMemberClickListener listener;

    public void setListener(OnMemberClickListener listener) {
        this.listener = listener;
    }
}
