/*
 * Shows friend requests in a RecyclerView, one row per request, with a rounded avatar, the
 * nickname, the request greeting or a fixed default line, and an agree button or a status label
 * chosen by the request status. The adapter keeps its own list: update replaces its contents,
 * clear empties it, and remove drops one row. Tapping a row routes to that user's home page.
 * Tapping agree routes to a verify screen and passes the request as JSON. A long press asks for
 * confirmation, and only when a long-click listener is set does confirming hand the request to it
 * and remove the row.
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
import com.evrelin.lib_common.network.entity.msg.FriendRequestListRes;
import com.evrelin.lib_common.utils.FastJsonUtils;
import com.evrelin.lib_common.utils.ScreenUtils;
import com.evrelin.module_msg.R;

import java.util.ArrayList;
import java.util.List;

public class FriendRequestRecyclerAdapter extends RecyclerView.Adapter<FriendRequestRecyclerAdapter.ItemViewHolder> {

    private Context context;

    /**
     * Stays null until the first update; getItemCount reports 0 and clear does nothing while it is
     * null.
     */
    private List<FriendRequestListRes.ListBean> requestList;

    /**
     * Clears and then copies the given elements into the adapter's own list, so later changes to
     * the caller's list do not reach the rows. A null argument throws from addAll after the old
     * contents were cleared.
     */
    public void update(List<FriendRequestListRes.ListBean> requestList) {
        if (this.requestList == null) {
            this.requestList = new ArrayList<>();
        }
        this.requestList.clear();
        this.requestList.addAll(requestList);
        notifyDataSetChanged();
    }

    /**
     * The position must be a valid index into a non-null list, or this throws. The full-range
     * change rebinds every remaining row so that listeners capture their new positions. For
     * example, removing position 1 from three rows leaves two, the range call covers rows 0 and 1,
     * and the row that moved from 2 to 1 now deletes index 1.
     */
    public void remove(int pos) {
        requestList.remove(pos);
        notifyItemRemoved(pos);
        notifyItemRangeChanged(0, getItemCount());
    }

    public void clear() {
        if (requestList != null) {
            requestList.clear();
            notifyDataSetChanged();
        }
    }

    public FriendRequestRecyclerAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.layout_friend_request_item, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        FriendRequestListRes.ListBean bean = requestList.get(position);
        if (bean == null) return;

        ImageView avatar = holder.avatar;
        // The tag holds the picture URL last loaded into this view. A recycled view that now needs
        // a different URL has its earlier Glide request cleared first, so the old image cannot
        // arrive late over the new row.
        if (avatar.getTag() != null && !avatar.getTag().equals(bean.getPicture())) {
            Glide.with(context).clear(avatar);
        }
        Glide.with(context)
                .asBitmap()
                .load(bean.getPicture())
                .placeholder(R.drawable.default_avatar_circle)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(new RequestOptions()
                        .transform(new CenterCrop(),
                                new RoundedCorners(ScreenUtils.dip2px(10))))
                .into(avatar);
        // Set after the load starts, so the next bind of this view compares against this URL.
        avatar.setTag(bean.getPicture());

        holder.tvNickName.setText(bean.getNickname());
        // A null or empty greeting is replaced by the built-in default text.
        holder.tvMessage.setText(TextUtils.isEmpty(bean.getSaySomething()) ? "-申请添加你为朋友" : bean.getSaySomething());

        // 1: pending (agree button shown), 2: accepted, 4: expired
        switch (bean.getStatus()) {
            case 1:
                holder.tvAgree.setVisibility(View.VISIBLE);
                holder.tvStatus.setVisibility(View.GONE);
                break;
            case 2:
                holder.tvStatus.setText("已同意");
                holder.tvStatus.setVisibility(View.VISIBLE);
                holder.tvAgree.setVisibility(View.GONE);
                break;
            case 4:
                holder.tvStatus.setText("已过期");
                holder.tvStatus.setVisibility(View.VISIBLE);
                holder.tvAgree.setVisibility(View.GONE);
                break;
            // For any other status, neither view's visibility is set here, so both keep what the
            // layout or this holder's previous binding left.
            default:
                break;
        }

        holder.itemView.setOnClickListener(v ->
                ARouter.getInstance().build("/mine/mine_home_index").withInt("userId", bean.getUserId()).navigation());

        // Sends the request's addFriendId as friend_id and the whole bean serialized by
        // FastJsonUtils as info.
        holder.tvAgree.setOnClickListener(v -> ARouter.getInstance().build("/message/renshi/ui/add_friend_verify")
                .withInt("friend_id", bean.getAddFriendId())
                .withString("info", FastJsonUtils.objectToJson(bean))
                .navigation());

        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Uses the row's own context for the dialog instead of the adapter's stored
                // context.
                CommonDialog.getInstance().showTwoButtonAndTitleDialog(
                        holder.itemView.getContext(),
                        "温馨提示",
                        "确定要删除该条记录吗？",
                        "确定",
                        "取消",
                        ok -> {
                            // Position is the index captured when this row was bound. remove keeps
                            // it current by rebinding every row after each deletion. The listener
                            // receives the bean before it leaves the list.
                            if (itemLongClickListener != null) {
                                itemLongClickListener.delete(requestList.get(position));
                                remove(position);
                            }
                            CommonDialog.getInstance().dismissDialog();
                        }, cancel -> CommonDialog.getInstance().dismissDialog());
                // Returning true consumes the long press, so the row's click listener does not
                // fire as well.
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return requestList == null ? 0 : requestList.size();
    }

    public interface OnItemLongClickListener {
        void delete(FriendRequestListRes.ListBean bean);
    }

    private OnItemLongClickListener itemLongClickListener;

    public void setItemLongClickListener(OnItemLongClickListener listener) {
        this.itemLongClickListener = listener;
    }

    /**
     * Looks up the five row views once, so binds reuse them.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {

        private ImageView avatar;
        private TextView tvNickName;
        private TextView tvMessage;
        private TextView tvStatus;
        private TextView tvAgree;

        public ItemViewHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.iv_avatar);
            tvNickName = itemView.findViewById(R.id.tv_nick_name);
            tvMessage = itemView.findViewById(R.id.tv_message);
            tvStatus = itemView.findViewById(R.id.tv_status);
            tvAgree = itemView.findViewById(R.id.tv_agree);
        }
    }
}
