/*
 * Lists the groups returned in MineTeamManagerBean, one row per group with its icon and a name
 * plus member count. updateTeams copies the data in and redraws. onBindViewHolder builds the
 * label, loads the icon through Glide and shows a total-count footer only on the last row. Tapping
 * a row posts a HomeEvent of type TYPE_TO_TEAM_CHAT carrying the group's tid on RxBus, so whatever
 * listens on that bus opens the chat.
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
import com.evrelin.lib_common.network.entity.msg.MineTeamManagerBean;
import com.evrelin.lib_common.utils.ScreenUtils;
import com.evrelin.module_msg.R;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.bus.RxBus;

public class MineTeamAdapter extends RecyclerView.Adapter<MineTeamAdapter.MineTeanViewHolder> {

    Context mContext;
    private ArrayList<MineTeamManagerBean.UserMemberGroupChatBean> mList;


    public MineTeamAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Creates the list on first use and copies the elements in; until then getItemCount is zero.
     */
    public void updateTeams(List<MineTeamManagerBean.UserMemberGroupChatBean> mList) {
        if (this.mList == null) {
            this.mList = new ArrayList<>();
        }
        this.mList.clear();
        this.mList.addAll(mList);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MineTeanViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.layout_team_item, parent, false);
        return new MineTeanViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MineTeanViewHolder holder, int position) {
        if (mList == null || mList.get(position) == null) {
            return;
        }
        MineTeamManagerBean.UserMemberGroupChatBean item = mList.get(position);
        StringBuilder tags = new StringBuilder();
        // Names longer than 16 characters keep their first 16 and gain "...", so a 20-character
        // name becomes 16 characters, "...", then " (number)". getTname must not return null, and
        // the cut counts UTF-16 units.
        if (item.getTname().length() > 16) {
            tags.append(item.getTname().substring(0, 16)).append("...")
                    .append(" (").append(item.getNumber()).append(")");
            holder.tvName.setText(tags);
        } else {
            tags.append(item.getTname()).append(" (").append(item.getNumber()).append(")");
            holder.tvName.setText(tags);
        }
        // The view tag stores the last icon URL requested for this ImageView, so a recycled row
        // clears its Glide load only when the URL differs.
        if (holder.ivAvatar.getTag() != null && !holder.ivAvatar.getTag().equals(item.getIcon())) {
            Glide.with(mContext).clear(holder.ivAvatar);
        }
        Glide.with(mContext).asBitmap().load(item.getIcon())
                .placeholder(R.drawable.default_avatar_circle)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(
                        new RequestOptions()
                                .transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dip2px(10)))
                )
                .into(holder.ivAvatar);
        holder.ivAvatar.setTag(item.getIcon());

        // Every row gets the footer text, but only the last row shows it.
        holder.tvTotalNum.setText("- 共" + mList.size() + "个群组 -");
        // With 5 groups, position 4 hides its divider and shows "- 共5个群组 -", while positions 0 to
        // 3 show the divider instead.
        if (position == mList.size() - 1) {
            holder.dividerLine.setVisibility(View.GONE);
            holder.tvTotalNum.setVisibility(View.VISIBLE);
        } else {
            holder.dividerLine.setVisibility(View.VISIBLE);
            holder.tvTotalNum.setVisibility(View.GONE);
        }

        // Setting a listener makes the footer clickable, so taps on it are consumed here instead
        // of reaching the row's listener below.
        holder.tvTotalNum.setOnClickListener(v -> {

        });

        // The tid is read from mList at tap time using the bind-time position.
        holder.itemView.setOnClickListener(v -> {
            HomeEvent event = new HomeEvent();
            event.setType(HomeEvent.TYPE_TO_TEAM_CHAT);
            event.setMessage(mList.get(position).getTid());
            RxBus.getDefault().post(event);
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }


    static class MineTeanViewHolder extends RecyclerView.ViewHolder {
        private AppCompatImageView ivAvatar;
        private TextView tvName, tvTotalNum;
        private View dividerLine;

        public MineTeanViewHolder(@NonNull View itemView) {
            super(itemView);
            ivAvatar = itemView.findViewById(R.id.iv_avatar);
            tvName = itemView.findViewById(R.id.tv_name);
            dividerLine = itemView.findViewById(R.id.divider_line);
            tvTotalNum = itemView.findViewById(R.id.tv_total_num);
        }
    }
}
