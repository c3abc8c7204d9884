/*
 * Lists users who signed up, each with an avatar, nickname and signup time, and renders every row
 * in a mode chosen by the type field. The modes are pending audit, with pass and refuse controls,
 * or a read-only passed or refused label. The adapter owns its list: updateUserInfos replaces it,
 * appendUserInfos extends it and remove shrinks it, each followed by a matching RecyclerView
 * notification. User actions are not handled here but forwarded through the OnClickListeners
 * callback given to setListeners.
 */
package com.evrelin.module_my.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.evrelin.lib_common.bean.mine.SignupUserInfo;
import com.evrelin.lib_common.utils.TimeUtils;
import com.evrelin.module_my.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class ApplyAuditAdapter extends RecyclerView.Adapter<ApplyAuditAdapter.ApplyAuditViewHolder> {
    /**
     * Values for type; any other value binds only the avatar, name and time, leaving the controls
     * and label as the holder last had them.
     */
    public static final int TYPE_AUDIT = 1;
    public static final int TYPE_PASSED = 2;
    public static final int TYPE_REFUSED = 3;
    private Context mContext;
    private List<SignupUserInfo> mList;
    private OnClickListeners listeners;
    /**
     * Read on every bind; setType sends no notification, so set it before rows are bound or call a
     * notify method afterwards.
     */
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public ApplyAuditAdapter(Context context) {
        mContext = context;
        // Created once and never replaced, so it is never null, and callers' lists are copied into
        // it rather than shared.
        mList = new ArrayList<>();
    }

    /**
     * Replaces all rows; a null or empty list leaves the adapter empty and still refreshes the
     * whole view.
     */
    public void updateUserInfos(List<SignupUserInfo> list) {
        mList.clear();
        if (list != null && !list.isEmpty())
            mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Adds rows at the end and announces only the inserted range; for example, 10 existing rows
     * plus 5 new ones reports 5 insertions starting at position 10. Null or empty input changes
     * nothing and sends no notification.
     */
    public void appendUserInfos(List<SignupUserInfo> list) {
        if (list != null && !list.isEmpty()) {
            int oldSize = mList.size();
            mList.addAll(list);
            int newSize = mList.size();
            notifyItemRangeInserted(oldSize, list.size());
        }
    }

    /**
     * The position argument is not used; the row is found by equals on info, and only its first
     * occurrence is removed and reported at that index. Nothing happens if info is not in the
     * list.
     */
    public void remove(int position, SignupUserInfo info) {
        if (mList.contains(info)) {
            int index = mList.indexOf(info);
            mList.remove(info);
            notifyItemRemoved(index);
            notifyItemChanged(index);
        }
    }

    @NonNull
    @Override
    public ApplyAuditViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_apply_audit_item, parent, false);
        return new ApplyAuditViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ApplyAuditViewHolder holder, int position) {
        // A null entry binds nothing.
        if (mList.get(position) == null)
            return;
        final SignupUserInfo bean = mList.get(position);
        // The avatar tag holds the picture URL last requested for this view; if a recycled view
        // shows a different picture, its Glide request is cleared before the new load starts.
        if (holder.ivAvatar.getTag() != null
                &&
                !holder.ivAvatar.getTag().equals(bean.getPicture())) {
            Glide.with(mContext).clear(holder.ivAvatar);
        }
        Glide
                .with(mContext)
                .asBitmap()
                .load(bean.getPicture())
                .placeholder(R.drawable.default_avatar_circle)
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.ivAvatar);
        holder.ivAvatar.setTag(bean.getPicture());
        holder.tvName.setText(bean.getNickname());
        long timeStamp = bean.getSignupTimeStamp();
        holder.tvTime.setText(TimeUtils.timeStamp2HM(timeStamp));
        // Pending rows hide the status label and wire both controls and a long press to the
        // callbacks. Each callback receives the position as of this bind together with the bean
        // itself.
        if (getType() == TYPE_AUDIT) {
            holder.tvLabel.setVisibility(View.GONE);
            holder.btnPass.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listeners != null) {
                        listeners.onPassClicked(position, bean);
                    }
                }
            });
            holder.ivRefuse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listeners != null) {
                        listeners.onRefusedClicked(position, bean);
                    }
                }
            });
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (listeners != null) {
                        listeners.onDeleteClicked(position, bean);
                    }
                    // Returning false leaves the long press unconsumed.
                    return false;
                }
            });
        }
        // Decided rows hide both controls and show a fixed status text in the label instead.
        if (getType() == TYPE_PASSED) {
            holder.btnPass.setVisibility(View.GONE);
            holder.ivRefuse.setVisibility(View.GONE);
            holder.tvLabel.setVisibility(View.VISIBLE);
            holder.tvLabel.setText("已通过");
        }
        if (getType() == TYPE_REFUSED) {
            holder.btnPass.setVisibility(View.GONE);
            holder.ivRefuse.setVisibility(View.GONE);
            holder.tvLabel.setVisibility(View.VISIBLE);
            holder.tvLabel.setText("已拒绝");
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setListeners(OnClickListeners listeners) {
        this.listeners = listeners;
    }

    public interface OnClickListeners {
        void onPassClicked(int position, SignupUserInfo applyAuditBean);

        void onRefusedClicked(int position, SignupUserInfo applyAuditBean);

        void onDeleteClicked(int position, SignupUserInfo applyAuditBean);
    }

    static class ApplyAuditViewHolder extends RecyclerView.ViewHolder {
        CircleImageView ivAvatar;
        TextView tvName;
        TextView tvTime;
        ImageView ivRefuse;
        AppCompatButton btnPass;
        TextView tvLabel;

        ApplyAuditViewHolder(@NonNull View itemView) {
            super(itemView);
            ivAvatar = itemView.findViewById(R.id.iv_avatar);
            tvName = itemView.findViewById(R.id.tv_name);
            tvTime = itemView.findViewById(R.id.tv_time);
            btnPass = itemView.findViewById(R.id.btn_pass);
            ivRefuse = itemView.findViewById(R.id.iv_refuse);
            tvLabel = itemView.findViewById(R.id.tv_label);
        }
    }
}
