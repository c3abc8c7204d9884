/*
 * Shows join requests for a team. Each row has an avatar, a nickname, a reason (with fixed default
 * text when the reason is empty) and a status area: status 1 shows the agree button, and statuses
 * 2 to 5 show a fixed label instead. Tapping a row opens the requesting user's home route. Tapping
 * agree forwards the entry and its position to OnItemAgreeClickListener. A long press opens a
 * confirm dialog; on confirm, if a delete listener is set, the entry is reported and then removed
 * locally. Callers change data through update, clear, remove and updateItemStatus, and the last
 * two need update to have been called first.
 */
package com.evrelin.module_msg.renshi.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.evrelin.lib_common.dialog.CommonDialog;
import com.evrelin.lib_common.network.entity.base.TeamApplyBean;
import com.evrelin.lib_common.utils.ScreenUtils;
import com.evrelin.module_msg.R;

import java.util.ArrayList;
import java.util.List;

public class TeamRequestRecyclerAdapter extends RecyclerView.Adapter<TeamRequestRecyclerAdapter.ItemViewHolder> {

    private Context context;
    private List<TeamApplyBean> requestList;
    private OnItemAgreeClickListener itemAgreeClickListener;
    private OnItemLongClickListener itemLongClickListener;

    /**
     * Replaces all rows with a copy of the given list, which must not be null.
     */
    public void update(List<TeamApplyBean> list) {
        if (requestList == null) {
            requestList = new ArrayList<>();
        }

        requestList.clear();
        requestList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * notifyItemRemoved animates the removal. notifyItemRangeChanged then rebinds every remaining
     * row, so the positions captured in their listeners move down. For example, removing index 1
     * of 4 leaves 3 rows, and the row formerly at 2 rebinds with position 1.
     */
    public void remove(int pos) {
        requestList.remove(pos);
        TeamRequestRecyclerAdapter.this.notifyItemRemoved(pos);
        TeamRequestRecyclerAdapter.this.notifyItemRangeChanged(0, getItemCount());
    }

    /**
     * Mutates the stored entry in place and redraws only that row. For example, setting status 2
     * after an agree succeeds swaps the button for the agreed label.
     */
    public void updateItemStatus(int pos, int status) {
        TeamApplyBean teamApplyBean = requestList.get(pos);
        teamApplyBean.setStatus(status);
        TeamRequestRecyclerAdapter.this.notifyItemChanged(pos);
    }

    /**
     * Does nothing if update was never called.
     */
    public void clear() {
        if (requestList != null) {
            requestList.clear();
            notifyDataSetChanged();
        }
    }

    public TeamRequestRecyclerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_team_request_item, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // Null entries are skipped without rebinding the holder.
        TeamApplyBean bean = requestList.get(position);
        if (bean == null) {
            return;
        }
        ImageView image = holder.avatar;
        // Same tag scheme as the team list: the tag holds the picture last requested for this
        // view, and a stale load is cleared when the picture changes.
        if (image.getTag() != null && !image.getTag().equals(bean.getPicture())) {
            Glide.with(context).clear(image);
        }

        Glide.with(context).asBitmap()
                .load(bean.getPicture())
                .placeholder(R.drawable.default_avatar_circle)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dip2px(10))))
                .into(image);
        image.setTag(bean.getPicture());

        holder.tvNickName.setText(bean.getNickname());
        holder.tvMessage.setText(TextUtils.isEmpty(bean.getReason()) ? "申请加入群组" : bean.getReason());

        // Status 1 hides the label and shows the button; 2 to 5 set a label text and hide the
        // button. Any other value matches no case and leaves both views as they were last bound.
        switch (bean.getStatus()) {
            case 1: { //未处理
                holder.tvAgree.setVisibility(View.VISIBLE);
                holder.tvStatus.setVisibility(View.GONE);
                break;
            }

            case 2: { //同意
                holder.tvStatus.setText("已同意");
                holder.tvStatus.setVisibility(View.VISIBLE);
                holder.tvAgree.setVisibility(View.GONE);
                break;
            }

            case 3: { //直接通过
                holder.tvStatus.setText("自动通过");
                holder.tvStatus.setVisibility(View.VISIBLE);
                holder.tvAgree.setVisibility(View.GONE);
                break;
            }

            case 4: { //已过期
                holder.tvStatus.setText("已过期");
                holder.tvStatus.setVisibility(View.VISIBLE);
                holder.tvAgree.setVisibility(View.GONE);
                break;
            }

            case 5: {
                holder.tvStatus.setText("已失效");
                holder.tvStatus.setVisibility(View.VISIBLE);
                holder.tvAgree.setVisibility(View.GONE);
                break;
            }
        }

        // userId must be a decimal integer string, because it is parsed only on tap and parseInt
        // throws otherwise.
        holder.itemView.setOnClickListener(v -> ARouter.getInstance()
                .build("/mine/mine_home_index")
                .withInt("userId", Integer.parseInt(bean.getUserId()))
                .navigation());

        // The position is the one captured at this bind; remove rebinds every row, so these
        // captured positions stay current after a deletion.
        holder.tvAgree.setOnClickListener(v -> {
            if (itemAgreeClickListener != null) {
                itemAgreeClickListener.agree(bean, position);
            }
        });

        // Returning true consumes the long press, so the row's normal click does not also fire.
        // Confirm reports the entry before removing it, so the listener still sees it at that
        // position; the dialog is dismissed whether or not a listener is set.
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                CommonDialog.getInstance().showTwoButtonAndTitleDialog(((ItemViewHolder) holder).itemView.getContext(),
                        "温馨提示",
                        "确定要删除该条记录吗？",
                        "确定",
                        "取消",
                        view -> {
                            if (itemLongClickListener != null) {
                                itemLongClickListener.delete(requestList.get(position));
                                remove(position);
                            }
                            CommonDialog.getInstance().dismissDialog();
                        },
                        view -> CommonDialog.getInstance().dismissDialog());
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return requestList == null ? 0 : requestList.size();
    }

    /**
     * Caches the row's views once per inflated row.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {

        private ImageView avatar;
        private TextView tvNickName;
        private TextView tvMessage;
        private TextView tvStatus;
        private TextView tvAgree;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.iv_avatar);
            tvNickName = itemView.findViewById(R.id.tv_nick_name);
            tvMessage = itemView.findViewById(R.id.tv_message);
            tvStatus = itemView.findViewById(R.id.tv_status);
            tvAgree = itemView.findViewById(R.id.tv_agree);
        }
    }

    public void setOnItemAgreeClickListener(OnItemAgreeClickListener listener) {
        this.itemAgreeClickListener = listener;
    }

    /**
     * The position passed to agree is the index that updateItemStatus and remove expect.
     */
    public interface OnItemAgreeClickListener {
        void agree(TeamApplyBean bean, int pos);
    }

    public void setItemLongClickListener(OnItemLongClickListener listener) {
        this.itemLongClickListener = listener;
    }

    /**
     * delete receives the entry while it is still in the list; the adapter removes it right after
     * the call returns.
     */
    public interface OnItemLongClickListener {
        void delete(TeamApplyBean bean);
    }
}
