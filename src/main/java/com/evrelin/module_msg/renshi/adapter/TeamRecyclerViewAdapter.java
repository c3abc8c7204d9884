/*
 * Lists NIM SDK Team objects as rows with a name and a rounded avatar. Only the last row shows a
 * footer with the total team count. Data is replaced through updateTeams. A tap posts an event on
 * RxBus, and the field set by setType decides which event: type 1 posts a TeamEvent carrying the
 * team id, and any other value, including the default 0, posts a HomeEvent asking to open that
 * team's chat.
 */
package com.evrelin.module_msg.renshi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.evrelin.lib_common.event.HomeEvent;
import com.evrelin.lib_common.event.TeamEvent;
import com.evrelin.lib_common.utils.ScreenUtils;
import com.evrelin.module_msg.R;
import com.netease.nimlib.sdk.team.model.Team;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.bus.RxBus;

public class TeamRecyclerViewAdapter extends RecyclerView.Adapter<TeamRecyclerViewAdapter.TeamItemHolder> {

    private Context mContext;
    private List<Team> mList;
    /**
     * Set through setType and read when a row is clicked, not when it is bound; 1 selects
     * TeamEvent, and all other values select HomeEvent.
     */
    private int type;

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public TeamRecyclerViewAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Replaces all rows with a copy of the given list; the list must not be null.
     */
    public void updateTeams(List<Team> list) {
        if (mList == null) {
            mList = new ArrayList<>();
        }

        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public TeamRecyclerViewAdapter.TeamItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_team_item, parent, false);
        return new TeamItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TeamRecyclerViewAdapter.TeamItemHolder holder, int position) {
        if (mList == null || mList.get(position) == null) {
            return;
        }

        Team bean = mList.get(position);
        holder.tvName.setText(bean.getName());

        AppCompatImageView image = holder.ivAvatar;

        // The view tag holds the icon last requested for this recycled view. When it differs from
        // this row's icon, the earlier Glide load is cleared before the new one starts.
        if (image.getTag() != null && !image.getTag().equals(bean.getIcon())) {
            Glide.with(mContext).clear(image);
        }
        // Loads the icon as a bitmap, center-cropped with 10dp rounded corners, cached on disk,
        // with the default avatar shown while loading.
        Glide.with(mContext).asBitmap()
                .load(bean.getIcon())
                .placeholder(R.drawable.default_avatar_circle)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dip2px(10))))
                .into(image);
        image.setTag(bean.getIcon());
        // The footer shows the size of the whole list, not the position; for example, 7 teams give
        // 7 between the fixed prefix and suffix.
        holder.tvTotalNum.setText("- " + mList.size() + "个群组 -");
        // Both branches set both views, because recycled holders otherwise keep the footer or
        // divider state of the row they last showed.
        if (position == mList.size() - 1) {
            holder.dividerLine.setVisibility(View.GONE);
            holder.tvTotalNum.setVisibility(View.VISIBLE);
        } else {
            holder.dividerLine.setVisibility(View.VISIBLE);
            holder.tvTotalNum.setVisibility(View.GONE);
        }

        holder.tvTotalNum.setOnClickListener(v -> {

        });
        // Looks up the team by the position captured at bind time when the tap happens.
        holder.itemView.setOnClickListener(v -> {
            if (getType() == 1) {
                TeamEvent teamEvent = new TeamEvent();
                teamEvent.setType(1);
                teamEvent.settId(mList.get(position).getId());
                RxBus.getDefault().post(teamEvent);
            } else {
                HomeEvent homeEvent = new HomeEvent();
                homeEvent.setType(HomeEvent.TYPE_TO_TEAM_CHAT);
                homeEvent.setMessage(mList.get(position).getId());
                RxBus.getDefault().post(homeEvent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * Caches the row's views; the name is capped at half the screen width, for example 540px on a
     * 1080px-wide screen.
     */
    static class TeamItemHolder extends RecyclerView.ViewHolder {

        private AppCompatImageView ivAvatar;
        private TextView tvName;
        private View dividerLine;
        private TextView tvTotalNum;

        public TeamItemHolder(@NonNull View itemView) {
            super(itemView);
            ivAvatar = itemView.findViewById(R.id.iv_avatar);
            tvName = itemView.findViewById(R.id.tv_name);
            tvName.setMaxWidth(ScreenUtils.getScreenWidth() / 2);
            dividerLine = itemView.findViewById(R.id.divider_line);
            tvTotalNum = itemView.findViewById(R.id.tv_total_num);
        }
    }
}
