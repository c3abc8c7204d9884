/*
 * Lists team chats as rows of icon and name. Long names are truncated and the search key is
 * highlighted in them. updateTeams replaces the whole list and redraws it, while setKey takes
 * effect only on the next bind. A tap hands that row's team bean to the listener.
 */
package com.evrelin.module_msg.renshi.adapter;

import android.content.Context;
import android.text.Html;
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
import com.evrelin.lib_common.network.entity.msg.MineTeamManagerBean;
import com.evrelin.lib_common.utils.ScreenUtils;
import com.evrelin.module_msg.R;

import java.util.ArrayList;
import java.util.List;

public class ForwardTeamAdapter extends RecyclerView.Adapter<ForwardTeamAdapter.MineTeamViewHolder> {

    Context mContext;
    /**
     * Created by the first updateTeams call; until then getItemCount reports 0, so no row is
     * bound.
     */
    private ArrayList<MineTeamManagerBean.UserMemberGroupChatBean> mList;
    private OnItemClickListener itemClickListener;
    private String key = "";


    public void setKey(String key) {
        this.key = key;
    }



    public ForwardTeamAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Copies the given teams into the adapter's own list and redraws every row.
     */
    public void updateTeams(List<MineTeamManagerBean.UserMemberGroupChatBean> userMemberGroupChats) {
        if (mList == null) {
            mList = new ArrayList<>();
        }
        mList.clear();
        mList.addAll(userMemberGroupChats);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MineTeamViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_team_item, parent, false);
        return new MineTeamViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MineTeamViewHolder holder, int position) {
        // Guards against a missing list and skips null entries in it.
        if (null == mList || mList.get(position) == null) {
            return;
        }

        MineTeamManagerBean.UserMemberGroupChatBean bean = mList.get(position);
        String name = "";
        // Names longer than 13 characters are cut to their first 13 plus "...", so a 20-character
        // name shows as 16 characters. Highlighting runs on this cut text, so a key matching only
        // the removed tail is not marked.
        if (bean.getTname().length() > 13) {
            name = bean.getTname().substring(0, 13) + "...";
        } else {
            name = bean.getTname();
        }
        // 搜索关键字高亮
        String showName = name;
        // Checks the key as typed, then upper case, then lower case, and highlights only the first
        // variant found. If none matches, the name is shown unmarked.
        if (name.contains(key)) {
            showName = name.replace(key, "<font color='" + "#5773B9" + "'>" + key + "</font>");
        } else if (name.contains(key.toUpperCase())) {
            showName = name.replace(key.toUpperCase(), "<font color='" + "#5773B9" + "'>" + key.toUpperCase() + "</font>");
        } else if (name.contains(key.toLowerCase())) {
            showName = name.replace(key.toLowerCase(), "<font color='" + "#5773B9" + "'>" + key.toLowerCase() + "</font>");
        }
        holder.tvName.setText(Html.fromHtml(showName));
        AppCompatImageView imageView = holder.ivAvatar;
        // The tag keeps the last requested icon URL; a different URL clears the earlier load so a
        // recycled row does not show another team's icon.
        if (imageView.getTag() != null && !imageView.getTag().equals(bean.getIcon())) {
            Glide.with(mContext).clear(imageView);
        }
        // The icon is center-cropped and rounded by 10 dp converted to pixels, with the default
        // circle drawable while loading.
        Glide.with(mContext)
                .asBitmap()
                .load(bean.getIcon())
                .placeholder(R.drawable.default_avatar_circle)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dip2px(10))))
                .into(imageView);
        imageView.setTag(bean.getIcon());
        // The last row hides its divider with INVISIBLE, which keeps its space, and every other
        // row shows it again because holders are recycled.
        if (position == mList.size() - 1) {
            holder.dividerLine.setVisibility(View.INVISIBLE);
        } else {
            holder.dividerLine.setVisibility(View.VISIBLE);
        }
        // The count view in the shared team layout is never shown in this list.
        holder.tvTotalNum.setVisibility(View.GONE);
        holder.tvTotalNum.setOnClickListener(v -> {

        });
        // Hands the whole team bean to the listener, which is read at click time.
        holder.itemView.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onPortraitClick(bean);
            }
        });
    }


    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onPortraitClick(MineTeamManagerBean.UserMemberGroupChatBean item);
    }

    static class MineTeamViewHolder extends RecyclerView.ViewHolder {
        private AppCompatImageView ivAvatar;
        private TextView tvName;
        private View dividerLine;
        private TextView tvTotalNum;

        public MineTeamViewHolder(View itemView) {
            super(itemView);
            ivAvatar = itemView.findViewById(R.id.iv_avatar);
            tvName = itemView.findViewById(R.id.tv_name);
            dividerLine = itemView.findViewById(R.id.divider_line);
            tvTotalNum = itemView.findViewById(R.id.tv_total_num);
        }
    }
}
